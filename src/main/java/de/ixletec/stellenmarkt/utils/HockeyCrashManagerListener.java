package de.ixletec.stellenmarkt.utils;

import net.hockeyapp.android.CrashManagerListener;

/**
 * Sends crash reports without asking the user.
 */
public class HockeyCrashManagerListener extends CrashManagerListener {

    @Override
    public boolean shouldAutoUploadCrashes() {
        return true;
    }
}
