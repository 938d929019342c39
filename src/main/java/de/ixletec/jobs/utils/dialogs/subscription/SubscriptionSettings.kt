package de.ixletec.jobs.utils.dialogs.subscription

import com.google.gson.annotations.SerializedName

/**
 * Holds the subscription settings for the user.
 *
 * @property isSubscribedPush Whether the user is subscribed to push notifications.
 * @property isSubscribedEmail Whether the user is subscribed to email notifications.
 * @property email The email used for subscription.
 */

data class SubscriptionSettings(
        @SerializedName("is_notified_push")
        val isNotifiedPush: Boolean = false,

        @SerializedName("is_notified_email")
        val isNotifiedEmail: Boolean = false,

        @SerializedName("is_subscribed_push")
        val isSubscribedPush: Boolean = false,

        @SerializedName("is_subscribed_email")
        val isSubscribedEmail: Boolean = false,

        val email: String? = null
)
