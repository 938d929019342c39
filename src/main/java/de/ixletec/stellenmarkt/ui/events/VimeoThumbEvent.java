/*
 * Holds a video view only through a weak reference, so the event does not keep the view alive.
 * getVideoView returns null once that view has been garbage collected, so callers must check for
 * null.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.ui.views.MVideoView;

import java.lang.ref.WeakReference;

public class VimeoThumbEvent {

    private WeakReference<MVideoView> mVideoView;

    public VimeoThumbEvent(MVideoView inMVideoView) {
        mVideoView = new WeakReference<>(inMVideoView);
    }

    public MVideoView getVideoView() {
        return mVideoView.get();
    }

}
