package io.objectbox.query;

import io.objectbox.internal.CallWithHandle;

public final class QueryRemoveCall implements CallWithHandle {
    public final Query query;

    public QueryRemoveCall(Query query) {
        this.query = query;
    }

    /**
     * Passes the wrapped query's own handle along with the supplied handle to nativeRemove, then
     * boxes the long result.
     */
    @Override
    public final Object call(long cursorHandle) {
        return Long.valueOf(this.query.nativeRemove(this.query.handle, cursorHandle));
    }
}
