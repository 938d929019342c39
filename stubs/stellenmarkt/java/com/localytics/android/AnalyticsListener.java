// Stand-in for com.localytics.android.AnalyticsListener of the Localytics SDK (not served by any registry).
package com.localytics.android;

public interface AnalyticsListener {
    void localyticsSessionWillOpen(boolean inIsFirst, boolean inIsUpgrade, boolean inIsResume);

    void localyticsSessionDidOpen(boolean inIsFirst, boolean inIsUpgrade, boolean inIsResume);

    void localyticsSessionWillClose();
}
