// Stand-in for INFOnline's measurement SDK (de.infonline.lib), which no registry serves: it records
// the session state and logged events in memory and sends nothing.
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class IOLSession {
    private static boolean sActive;
    private static final List<String> sEvents = new ArrayList<>();

    private IOLSession() {
    }

    public static void initIOLSession(Context inContext, String inOfferIdentifier, boolean inDebug) {
    }

    public static void onActivityStart() {
        sActive = true;
    }

    public static void onActivityStop() {
        sActive = false;
    }

    public static void terminateSession() {
        sActive = false;
    }

    public static synchronized void logEvent(IOLEventType inType, String inCode, String inComment) {
        sEvents.add(inType + ":" + inCode);
    }

    public static boolean isActive() {
        return sActive;
    }
}
