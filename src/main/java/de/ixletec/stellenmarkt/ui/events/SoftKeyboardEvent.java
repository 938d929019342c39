/*
 * Carries one flag telling whether the soft keyboard should open or close.
 */
package de.ixletec.stellenmarkt.ui.events;

public class SoftKeyboardEvent {

    private final boolean mOpen;

    public SoftKeyboardEvent(boolean inOpen) {
        mOpen = inOpen;
    }

    public boolean shouldOpen() {
        return mOpen;
    }
}
