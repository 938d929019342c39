// Stand-in for com.localytics.android.MessagingListener of the Localytics SDK (not served by any registry).
package com.localytics.android;

import android.support.v4.app.NotificationCompat;

public interface MessagingListener {
    NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder inBuilder, PushCampaign inCampaign);
}
