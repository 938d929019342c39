/*
 * Forwards each received broadcast, unchanged, first to the Distimo install referrer receiver and
 * then to the Localytics referral receiver, using a fresh instance of each.
 */
package de.ixletec.stellenmarkt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.localytics.android.ReferralReceiver;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context inContext, Intent inIntent) {
        new com.distimo.sdk.InstallReferrerReceiver().onReceive(inContext, inIntent);
        new ReferralReceiver().onReceive(inContext, inIntent);
    }
}
