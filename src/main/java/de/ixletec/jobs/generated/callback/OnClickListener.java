/*
 * Bridges Android's View.OnClickListener to a shared Listener. Each instance holds a source id,
 * and a click passes that id and the clicked view on, so one Listener can serve several views and
 * tell them apart.
 */
package de.ixletec.jobs.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * Handed back unchanged on every click; its meaning is up to the Listener.
     */
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback listener interface
    public interface Listener {
        /**
         * Gets the id given at construction plus the view that was clicked.
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
