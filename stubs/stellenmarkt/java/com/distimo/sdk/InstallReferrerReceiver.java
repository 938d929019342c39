// Stand-in for com.distimo.sdk.InstallReferrerReceiver of the Distimo SDK (not served by any registry).
package com.distimo.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context inContext, Intent inIntent) {
    }
}
