// Stand-in for interrogare's survey SDK (de.interrogare.lib), which no registry serves.
package de.interrogare.lib;

import android.app.Activity;

public final class IRLSession {
    private IRLSession() {
    }

    public static void initIRLSession(Activity inActivity, String inApplicationIdentifier, boolean inDebug) {
    }

    public static void startSession() {
    }

    public static void terminateSession() {
    }
}
