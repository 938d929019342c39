/*
 * Acts as the base activity for the main screens. It routes results from child activities to the
 * inherited open navigation methods, holds an EventBus registration between onStart and onStop,
 * and clears sticky bookmark-change events on each resume. setupTracker passes the stored tracking
 * choices to Localytics, Adobe MobileCore and Branch. It also records an app launch when no sticky
 * OpenEvent is present, and the injected settings it reads must be set before it is called.
 */
package de.ixletec.jobs.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.localytics.androidx.Localytics

import de.ixletec.jobs.analytics.LocalyticsConstants
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.analytics.TrackingSettings
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment

import io.branch.referral.Branch

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@SuppressLint("Registered")
open class BaseMainActivity : BaseActivity() {

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var developmentSettings: DevelopmentSettings

    @Inject
    lateinit var trackingSettings: TrackingSettings

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

        // JOB_DETAIL_REQUEST checks only the open-application flag and always returns here. The other
        // open flags are ignored for this code.
        if (requestCode == JOB_DETAIL_REQUEST && resultCode == Activity.RESULT_OK) {
            val isReturnToApplications = data.getBooleanExtra(
                "BUNDLE_OPEN_APPLICATION",
                false
            )
            if (isReturnToApplications) {
                openApplicationsFromApplicationActivity()
            }
            return
        }
        // Any result not handled above continues only with RESULT_OK. The flags are then checked
        // in a fixed order and the first true one wins, so data with both BUNDLE_OPEN_BOOKMARKS
        // and BUNDLE_OPEN_NEWS set opens only bookmarks.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data.getBooleanExtra("BUNDLE_OPEN_APPLICATION", false)) {
            openApplications()
        } else if (data.getBooleanExtra("BUNDLE_OPEN_BOOKMARKS", false)) {
            openBookmarks()
        } else if (data.getBooleanExtra("BUNDLE_OPEN_NEWS", false)) {
            openNews()
        } else if (data.getBooleanExtra("BUNDLE_OPEN_SETTINGS", false)) {
            openSettings()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is also handed to Localytics.
        Localytics.onNewIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()
        // remove sticky bookmark change events
        EventBus.getDefault().removeStickyEvent(BookmarksFragment.BookmarkChangeEvent::class.java)
    }

    override fun onStart() {
        super.onStart()
        // The registration is undone in onStop, so subscribers in this activity and its subclasses
        // receive events only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun setupTracker() {
        Localytics.registerPush()

        // Both dimensions are plain "yes"/"no" strings. The opt-out dimension is the inverse of
        // the Localytics setting, so localytics = true reports "no".
        LocalyticsTracker.setCustomDimension(
            LocalyticsConstants.DIMENSION_ONBOARDING_COMPLETE,
            if (locationSettings.onboardingScreenShown) "yes" else "no"
        )

        // tracking opt-out
        LocalyticsTracker.setCustomDimension(
            LocalyticsConstants.DIMENSION_LOCALYTICS_OPTED_OUT,
            if (trackingSettings.localytics) "no" else "yes"
        )

        // set tracker settings
        setTrackingStatus()

        // track app launch (if OpenEvent not set)
        if (EventBus.getDefault().getStickyEvent(BaseActivity.OpenEvent::class.java) == null) {
            // The sticky OpenEvent is only read here, not removed.
            analytics.trackAppLaunch("direct")
        }
    }

    private fun setTrackingStatus() {
        Timber.d("Set Tracker Status: Localytics (enabled = %s)", trackingSettings.localytics)
        // Localytics and Branch take opt-out or disable flags, hence the negation. Adobe's setting
        // is mapped to OPT_IN or OPT_OUT and then read back asynchronously, only for logging.
        Localytics.setOptedOut(!trackingSettings.localytics)
        MobileCore.setPrivacyStatus(if (trackingSettings.adobe) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)
        MobileCore.getPrivacyStatus { status: MobilePrivacyStatus? -> Timber.d("Set Tracker Status: Adobe (enabled = %s)", status) }
        Timber.d("Set Tracker Status: Branch (enabled = %s)", trackingSettings.branch)
        Branch.getInstance().disableTracking(!trackingSettings.branch)
    }
}
