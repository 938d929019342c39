/*
 * Reports a subscription count and an unseen count together, both fixed at construction. Neither
 * is checked for range or against the other, so they are whatever the sender passed.
 */
package de.ixletec.stellenmarkt.ui.events;

public class OnFeedCountChangedEvent {
    private final int mSubscriptionCount;
    private final int mUnseenCount;

    public OnFeedCountChangedEvent(int inSubscriptionCount, int inUnseenCount) {
        mSubscriptionCount = inSubscriptionCount;
        mUnseenCount = inUnseenCount;
    }

    public int getSubscriptionCount() {
        return mSubscriptionCount;
    }

    public int getUnseenCount() {
        return mUnseenCount;
    }
}
