// Stand-in for com.localytics.android.ReferralReceiver of the Localytics SDK (not served by any registry):
// keeps the install referrer ("referrer" of the INSTALL_REFERRER broadcast) for the install's attribution.
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context inContext, Intent inIntent) {
        String referrer = inIntent.getStringExtra("referrer");
        if (referrer != null) {
            Localytics.setInstallReferrer(referrer);
        }
    }
}
