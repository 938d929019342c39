/*
 * Describes one analytics tag: an event name, its attribute map, whether navigate-away information
 * should be added, and whether and by how much the LTV should be increased. The shorter
 * constructors all pass through to the full one, setting omitted flags to false and the increment
 * to 0. The attribute map is kept by reference, so addNavigateAwayInfo also changes the caller's
 * map, and that map must be mutable.
 */
package de.ixletec.stellenmarkt.ui.events;

import java.util.Map;

public class LocalyticsTagEvent {
    private final String mEventName;
    private final Map<String, String> mAttributes;
    private final boolean mShouldHaveNavigateAwayInfo;
    private final boolean mShouldIncreaseLTV;
    private final int mLtvIncrement;

    public LocalyticsTagEvent(String inEventName, Map<String, String> inAttributes, boolean inShouldHaveNavigateAwayInfo, boolean inShouldIncreaseLTV, int inLtvIncrement) {
        mEventName = inEventName;
        mAttributes = inAttributes;
        mShouldHaveNavigateAwayInfo = inShouldHaveNavigateAwayInfo;
        mShouldIncreaseLTV = inShouldIncreaseLTV;
        mLtvIncrement = inLtvIncrement;
    }

    public LocalyticsTagEvent(String inEventName, Map<String, String> inAttributes, boolean inShouldIncreaseLTV, int inLtvIncrement) {
        // For example, ("name", attrs, true, 5) becomes ("name", attrs, false, true, 5), with no
        // navigate-away info and an increment of 5.
        this(inEventName, inAttributes, false, inShouldIncreaseLTV, inLtvIncrement);
    }

    public LocalyticsTagEvent(String inEventName, Map<String, String> inAttributes, boolean inShouldHaveNavigateAwayInfo) {
        this(inEventName, inAttributes, inShouldHaveNavigateAwayInfo, false, 0);
    }

    public LocalyticsTagEvent(String inEventName, Map<String, String> inAttributes) {
        this(inEventName, inAttributes, false, false, 0);
    }

    public String getEventName() {
        return mEventName;
    }

    public Map<String, String> getAttributes() {
        return mAttributes;
    }

    public boolean shouldHaveNavigateAwayInfo() {
        return mShouldHaveNavigateAwayInfo;
    }

    public boolean shouldIncreaseLTV() {
        return mShouldIncreaseLTV;
    }

    public int getLtvIncrement() {
        return mLtvIncrement;
    }

    public void addNavigateAwayInfo(String inNavigateAway) {
        // Map.put replaces any earlier value under this key, so a second call overwrites the
        // first; a null map passed to a constructor makes this throw NullPointerException.
        mAttributes.put("Action to Navigate Away", inNavigateAway);
    }
}
