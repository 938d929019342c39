/*
 * Carries one flag, set at construction, which shouldShowNoContentContainer returns unchanged.
 */
package de.ixletec.stellenmarkt.ui.events;

public class NoSubscriptionsResultEvent {

    private final boolean mNoContent;

    public NoSubscriptionsResultEvent(boolean inNoContent) {
        mNoContent = inNoContent;
    }

    public boolean shouldShowNoContentContainer() {
        return mNoContent;
    }
}
