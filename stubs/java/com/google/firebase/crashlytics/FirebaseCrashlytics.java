// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), written for this project:
// the real one needs an initialised FirebaseApp, which a Robolectric run doesn't have. Keeps the
// collection flag, user id, custom keys and recorded exceptions in memory; sendUnsentReports moves
// the recorded ones to the sent list.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;
    private String userId;
    private final Map<String, Object> customKeys = new HashMap<>();
    private final List<Throwable> unsent = new ArrayList<>();
    private final List<Throwable> sent = new ArrayList<>();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public synchronized void setUserId(String id) { userId = id; }

    public synchronized String getUserId() { return userId; }

    public synchronized void setCustomKey(String key, int value) { customKeys.put(key, value); }

    public synchronized void setCustomKey(String key, String value) { customKeys.put(key, value); }

    public synchronized Object getCustomKey(String key) { return customKeys.get(key); }

    public synchronized void recordException(Throwable throwable) { unsent.add(throwable); }

    public synchronized void sendUnsentReports() {
        if (!collectionEnabled) return;
        sent.addAll(unsent);
        unsent.clear();
    }

    /** Recorded exceptions, sent or not, in the order they came. */
    public synchronized List<Throwable> getRecordedExceptions() {
        List<Throwable> all = new ArrayList<>(sent);
        all.addAll(unsent);
        return all;
    }
}
