/*
 * Event carrying a video URL string, fixed at construction and read back via getVideoUrl.
 */
package de.ixletec.stellenmarkt.ui.events;

public class NewVideoFragmentEvent {

    private final String mVideoUrl;

    public NewVideoFragmentEvent(String inVideoUrl) {
        mVideoUrl = inVideoUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }
}
