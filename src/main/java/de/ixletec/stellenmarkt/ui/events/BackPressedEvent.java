/*
 * Event carrying one final flag, set at construction and read back by isFromActivity, that tells
 * whether the back press came from the activity.
 */
package de.ixletec.stellenmarkt.ui.events;

public class BackPressedEvent {
    private final boolean mFromActivity;

    public BackPressedEvent(boolean inFromActivity) {
        mFromActivity = inFromActivity;
    }

    public boolean isFromActivity() {
        return mFromActivity;
    }
}
