// Stand-in for net.hockeyapp.android.CrashManagerListener of HockeyApp's SDK (not served by any registry).
package net.hockeyapp.android;

public abstract class CrashManagerListener {
    public boolean shouldAutoUploadCrashes() {
        return false;
    }
}
