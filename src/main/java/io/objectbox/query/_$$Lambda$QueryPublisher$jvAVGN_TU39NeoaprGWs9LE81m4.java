package io.objectbox.query;

import io.objectbox.reactive.DataObserver;

public final class _$$Lambda$QueryPublisher$jvAVGN_TU39NeoaprGWs9LE81m4 implements DataObserver {
    public final QueryPublisher f$0;

    public _$$Lambda$QueryPublisher$jvAVGN_TU39NeoaprGWs9LE81m4(QueryPublisher queryPublisher) {
        this.f$0 = queryPublisher;
    }

    /**
     * Ignores the incoming data object and always calls publish on the wrapped publisher.
     */
    @Override
    public final void onData(Object obj) {
        this.f$0.publish();
    }
}
