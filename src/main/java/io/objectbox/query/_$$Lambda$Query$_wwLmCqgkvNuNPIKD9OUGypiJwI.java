package io.objectbox.query;

import io.objectbox.internal.CallWithHandle;

public final class _$$Lambda$Query$_wwLmCqgkvNuNPIKD9OUGypiJwI implements CallWithHandle {
    public final Query f$0;

    public _$$Lambda$Query$_wwLmCqgkvNuNPIKD9OUGypiJwI(Query query) {
        this.f$0 = query;
    }

    /**
     * Passes the wrapped query's own handle along with the supplied handle to nativeCount, then
     * boxes the long result.
     */
    @Override
    public final Object call(long j) {
        return Long.valueOf(this.f$0.nativeCount(this.f$0.handle, j));
    }
}
