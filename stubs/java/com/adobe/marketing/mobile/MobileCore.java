// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile),
// written for this project. Keeps the application, app id, registered extensions, lifecycle
// state, privacy status and the tracked states and actions in memory; with OPT_OUT nothing is
// tracked.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MobileCore {

    /** One trackState or trackAction call: its name and context data. */
    public static final class Hit {
        public final String name;
        public final Map<String, String> data;

        Hit(String name, Map<String, String> data) {
            this.name = name;
            this.data = data;
        }

        @Override public String toString() { return name + " " + data; }
    }

    private static Application application;
    private static String appId;
    private static boolean started;
    private static boolean lifecycleRunning;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.OPT_IN;
    private static final Set<String> extensions = new LinkedHashSet<>();
    private static final List<Hit> states = new ArrayList<>();
    private static final List<Hit> actions = new ArrayList<>();

    private MobileCore() {}

    public static synchronized void setApplication(Application app) { application = app; }

    static synchronized void registerExtension(String name) throws InvalidInitException {
        if (application == null) throw new InvalidInitException("MobileCore.setApplication must be called before registering " + name);
        extensions.add(name);
    }

    public static synchronized Set<String> getRegisteredExtensions() { return new LinkedHashSet<>(extensions); }

    /** Starts the core with the registered extensions and then calls back (here at once). */
    public static void start(AdobeCallback<Object> callback) {
        synchronized (MobileCore.class) { started = true; }
        if (callback != null) callback.call(null);
    }

    /**
     * Only stores the id; the Adobe SDK uses it to download the app's remote configuration.
     */
    public static synchronized void configureWithAppID(String id) { appId = id; }

    public static synchronized String getAppId() { return appId; }

    /**
     * Only sets a flag and ignores the context data, whereas the Adobe SDK adds that data to the
     * lifecycle data it sends.
     */
    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) { lifecycleRunning = true; }

    public static synchronized void lifecyclePause() { lifecycleRunning = false; }

    public static synchronized boolean isLifecycleRunning() { return lifecycleRunning; }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) { privacyStatus = status; }

    public static void getPrivacyStatus(AdobeCallback<MobilePrivacyStatus> callback) {
        MobilePrivacyStatus status;
        synchronized (MobileCore.class) { status = privacyStatus; }
        callback.call(status);
    }

    /**
     * Hits are only kept in memory and never sent, unlike the Adobe SDK, which passes them to
     * Analytics to send.
     */
    public static synchronized void trackState(String state, Map<String, String> contextData) { track(states, state, contextData); }

    public static synchronized void trackAction(String action, Map<String, String> contextData) { track(actions, action, contextData); }

    public static synchronized List<Hit> getTrackedStates() { return new ArrayList<>(states); }

    public static synchronized List<Hit> getTrackedActions() { return new ArrayList<>(actions); }

    private static void track(List<Hit> into, String name, Map<String, String> contextData) {
        if (privacyStatus == MobilePrivacyStatus.OPT_OUT) return;
        Map<String, String> copy = contextData == null ? new LinkedHashMap<>() : new LinkedHashMap<>(contextData);
        into.add(new Hit(name, Collections.unmodifiableMap(copy)));
    }
}
