// Stand-in for com.localytics.android.MessagingListenerAdapter of the Localytics SDK (not served by any registry).
package com.localytics.android;

import android.support.v4.app.NotificationCompat;

public class MessagingListenerAdapter implements MessagingListener {
    @Override
    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder inBuilder, PushCampaign inCampaign) {
        return inBuilder;
    }
}
