package io.objectbox.query;

import io.objectbox.internal.CallWithHandle;

public final class _$$Lambda$Query$z4UyUxKhoFBi_lP86XskjIq7gfc implements CallWithHandle {
    public final Query f$0;

    public _$$Lambda$Query$z4UyUxKhoFBi_lP86XskjIq7gfc(Query query) {
        this.f$0 = query;
    }

    /**
     * Passes the wrapped query's own handle along with the supplied handle to nativeRemove, then
     * boxes the long result.
     */
    @Override
    public final Object call(long j) {
        return Long.valueOf(this.f$0.nativeRemove(this.f$0.handle, j));
    }
}
