// Stand-in for net.hockeyapp.android.UpdateManager of HockeyApp's SDK (not served by any registry): no
// update checks.
package net.hockeyapp.android;

import android.app.Activity;

public final class UpdateManager {
    private UpdateManager() {
    }

    public static void register(Activity inActivity, String inAppIdentifier) {
    }

    public static void unregister() {
    }
}
