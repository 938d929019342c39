package io.objectbox.query;

import io.objectbox.reactive.DataObserver;

public final class QueryPublisherObserver implements DataObserver {
    public final QueryPublisher publisher;

    public QueryPublisherObserver(QueryPublisher queryPublisher) {
        this.publisher = queryPublisher;
    }

    /**
     * Ignores the incoming data object and always calls publish on the wrapped publisher.
     */
    @Override
    public final void onData(Object data) {
        this.publisher.publish();
    }
}
