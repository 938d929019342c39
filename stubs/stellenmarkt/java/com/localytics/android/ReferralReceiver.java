// Stand-in for com.localytics.android.ReferralReceiver of the Localytics SDK (not served by any registry).
package com.localytics.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context inContext, Intent inIntent) {
    }
}
