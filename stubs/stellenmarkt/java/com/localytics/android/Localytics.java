// Stand-in for the Localytics Android SDK (com.localytics.android:library 3.x/4.x), which no registry
// serves: it keeps what the app hands it (customer id, options, listeners, tagged events and screens,
// install referrers) in memory and sends nothing; a push handed to displayPushNotification is shown
// as the SDK shows one.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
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
    private static Application sApplication;
    private static final List<String> sInstallReferrers = Collections.synchronizedList(new ArrayList<String>());
    private static int sNotificationId;

    private Localytics() {
    }

    public static void autoIntegrate(Application inApplication) {
        sApplication = inApplication;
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

    /**
     * Shows a received push message as the SDK does: its data ("message" the text, every entry one
     * of the campaign's attributes) becomes a notification that the messaging listener may change
     * before it is posted.
     */
    public static void displayPushNotification(Bundle inData) {
        Map<String, String> attributes = new HashMap<>();
        for (String key : inData.keySet()) {
            attributes.put(key, String.valueOf(inData.get(key)));
        }
        NotificationManager manager = (NotificationManager) sApplication.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("localytics", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(sApplication, "localytics")
                .setContentTitle(sApplication.getApplicationInfo().loadLabel(sApplication.getPackageManager()))
                .setContentText(inData.getString("message"))
                .setAutoCancel(true);
        if (sMessagingListener != null) {
            builder = sMessagingListener.localyticsWillShowPushNotification(builder, new PushCampaign(attributes));
        }
        manager.notify(++sNotificationId, builder.build());
    }

    /** Keeps the referrer of the install for its attribution, as ReferralReceiver hands it on. */
    static void setInstallReferrer(String inReferrer) {
        sInstallReferrers.add(inReferrer);
    }

    public static List<String> getInstallReferrers() {
        return new ArrayList<>(sInstallReferrers);
    }

    /** Closes the session as the SDK does when the app goes away: the analytics listener hears it. */
    public static void closeSession() {
        if (sAnalyticsListener != null) {
            sAnalyticsListener.localyticsSessionWillClose();
        }
    }
}
