// Stand-in for the Localytics Android SDK (com.localytics.android:library 3.x/4.x), which no registry
// serves: it keeps what the app hands it (customer id, options, listeners, tagged events and screens)
// in memory and sends nothing.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {

    private static final String TAG = "Localytics";

    private static String sCustomerId;
    private static String sPushSenderId;
    private static final Map<String, Object> sOptions = new HashMap<>();
    private static final List<String> sTaggedEvents = Collections.synchronizedList(new ArrayList<String>());
    private static final List<String> sTaggedScreens = Collections.synchronizedList(new ArrayList<String>());
    private static MessagingListener sMessagingListener;
    private static AnalyticsListener sAnalyticsListener;

    private Localytics() {
    }

    public static void autoIntegrate(Application inApplication) {
    }

    public static void setOptions(Map<String, Object> inOptions) {
        sOptions.putAll(inOptions);
    }

    public static void setMessagingListener(MessagingListener inListener) {
        sMessagingListener = inListener;
    }

    public static void setAnalyticsListener(AnalyticsListener inListener) {
        sAnalyticsListener = inListener;
    }

    public static void registerPush(String inSenderId) {
        sPushSenderId = inSenderId;
    }

    public static void setCustomerId(String inCustomerId) {
        sCustomerId = inCustomerId;
    }

    public static String getCustomerId() {
        return sCustomerId;
    }

    public static void tagEvent(String inEventName) {
        tagEvent(inEventName, null, 0L);
    }

    public static void tagEvent(String inEventName, Map<String, String> inAttributes) {
        tagEvent(inEventName, inAttributes, 0L);
    }

    public static void tagEvent(String inEventName, Map<String, String> inAttributes, long inCustomerValueIncrease) {
        sTaggedEvents.add(inEventName);
        Log.d(TAG, "event " + inEventName + (inAttributes == null ? "" : " " + inAttributes));
    }

    public static void tagScreen(String inScreen) {
        sTaggedScreens.add(inScreen);
    }

    public static void onNewIntent(Activity inActivity, Intent inIntent) {
    }

    public static List<String> getTaggedEvents() {
        return new ArrayList<>(sTaggedEvents);
    }

    public static List<String> getTaggedScreens() {
        return new ArrayList<>(sTaggedScreens);
    }

    /** Closes the session as the SDK does when the app goes away: the analytics listener hears it. */
    public static void closeSession() {
        if (sAnalyticsListener != null) {
            sAnalyticsListener.localyticsSessionWillClose();
        }
    }
}
