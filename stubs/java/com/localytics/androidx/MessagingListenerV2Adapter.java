// Stand-in for the Localytics SDK's MessagingListenerV2Adapter (com.localytics.androidx), written
// for this project. The hook an app overrides to style a push notification before it is shown; by
// default the builder is returned unchanged.
package com.localytics.androidx;

import androidx.core.app.NotificationCompat;

public class MessagingListenerV2Adapter {

    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
        return builder;
    }
}
