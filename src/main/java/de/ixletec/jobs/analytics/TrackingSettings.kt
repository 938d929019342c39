/*
 * Keeps one opt-in flag per tracking SDK in SharedPreferences and applies each change to that SDK.
 * Each getter only reads the stored flag, defaulting to true, so a fresh install reports every
 * tracker as enabled, and reading a flag never pushes its state to the SDK. Each setter first
 * switches the SDK. For Firebase, Adobe and Localytics it also records an opted-out custom
 * dimension. It then saves the flag with apply, which updates the in-memory value at once and
 * writes to disk in the background.
 */
package de.ixletec.jobs.analytics

import android.content.SharedPreferences

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.localytics.androidx.Localytics

import de.ixletec.jobs.App

import io.branch.referral.Branch

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackingSettings @Inject constructor(private val prefs: SharedPreferences) {

    companion object {
        private const val TRACKER_FIREBASE = "setting_tracker_firebase"
        private const val TRACKER_ADOBE = "setting_tracker_adobe"
        private const val TRACKER_LOCALYTICS = "setting_tracker_localytics"
        private const val TRACKER_BRANCH = "setting_tracker_branch"
    }

    var firebase: Boolean
        get() = prefs.getBoolean(TRACKER_FIREBASE, true)
        set(value) {
            FirebaseAnalytics.getInstance(App.context).setAnalyticsCollectionEnabled(value)
            // The dimension records opting out, so it is the inverse of the flag: true is stored
            // as "no" and false as "yes".
            LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_FIREBASE_OPTED_OUT, if (value) "no" else "yes")
            prefs.edit().putBoolean(TRACKER_FIREBASE, value).apply()
        }

    var adobe: Boolean
        get() = prefs.getBoolean(TRACKER_ADOBE, true)
        set(value) {
            LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_ADOBE_OPTED_OUT, if (value) "no" else "yes")
            MobileCore.setPrivacyStatus(if (value) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)
            prefs.edit().putBoolean(TRACKER_ADOBE, value).apply()
        }

    var localytics: Boolean
        get() = prefs.getBoolean(TRACKER_LOCALYTICS, true)
        set(value) {
            // The SDK takes an opted-out flag, so enabling tracking passes false.
            Localytics.setOptedOut(!value)
            LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_LOCALYTICS_OPTED_OUT, if (value) "no" else "yes")
            prefs.edit().putBoolean(TRACKER_LOCALYTICS, value).apply()
        }

    var branch: Boolean
        get() = prefs.getBoolean(TRACKER_BRANCH, true)
        set(value) {
            // disableTracking also takes the inverse flag, and unlike the other setters no
            // Localytics dimension is recorded for this tracker.
            Branch.getInstance().disableTracking(!value)
            prefs.edit().putBoolean(TRACKER_BRANCH, value).apply()
        }

}
