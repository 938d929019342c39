// Stand-in for com.localytics.android.AnalyticsListenerAdapter of the Localytics SDK (not served by any registry).
package com.localytics.android;

public class AnalyticsListenerAdapter implements AnalyticsListener {
    @Override
    public void localyticsSessionWillOpen(boolean inIsFirst, boolean inIsUpgrade, boolean inIsResume) {
    }

    @Override
    public void localyticsSessionDidOpen(boolean inIsFirst, boolean inIsUpgrade, boolean inIsResume) {
    }

    @Override
    public void localyticsSessionWillClose() {
    }
}
