// Stand-in for HockeyApp's SDK (net.hockeyapp.android), which no registry serves: no crash reports are sent.
package net.hockeyapp.android;

import android.content.Context;

public final class CrashManager {
    private CrashManager() {
    }

    public static void register(Context inContext, String inAppIdentifier, CrashManagerListener inListener) {
    }
}
