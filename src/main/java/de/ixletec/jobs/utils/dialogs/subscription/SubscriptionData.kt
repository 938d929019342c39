package de.ixletec.jobs.utils.dialogs.subscription

/**
 * Holds the subscription data of a job search.
 *
 * @property jobSearchId The searchId of the JobSearch this is for.
 * @property settings The [SubscriptionSettings] of this [jobSearchId].
 */

data class SubscriptionData(
    val jobSearchId: String,
    val isSubscribedEmail: Boolean = false,
    val settings: SubscriptionSettings? = null
) {

    /**
     * Push and mail flags become the settings' notified flags; its subscribed flags and email keep
     * their defaults.
     */
    companion object {
        fun build(
            jobSearchId: String,
            pushEnabled: Boolean,
            mailEnabled: Boolean,
            isSubscribedEmail: Boolean
        ) = SubscriptionData(
            jobSearchId = jobSearchId,
            isSubscribedEmail = isSubscribedEmail,
            settings = SubscriptionSettings(
                isNotifiedPush = pushEnabled,
                isNotifiedEmail = mailEnabled
            )
        )
    }
}
