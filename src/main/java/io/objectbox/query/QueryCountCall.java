package io.objectbox.query;

import io.objectbox.internal.CallWithHandle;

public final class QueryCountCall implements CallWithHandle {
    public final Query query;

    public QueryCountCall(Query query) {
        this.query = query;
    }

    /**
     * Passes the wrapped query's own handle along with the supplied handle to nativeCount, then
     * boxes the long result.
     */
    @Override
    public final Object call(long cursorHandle) {
        return Long.valueOf(this.query.nativeCount(this.query.handle, cursorHandle));
    }
}
