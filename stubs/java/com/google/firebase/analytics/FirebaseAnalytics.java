// Stand-in for Firebase Analytics (com.google.firebase.analytics), written for this project: the
// real one needs an initialised FirebaseApp, which a Robolectric run doesn't have. Keeps the
// collection flag in memory.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public boolean isAnalyticsCollectionEnabled() { return collectionEnabled; }
}
