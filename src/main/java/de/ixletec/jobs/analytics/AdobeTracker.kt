/*
 * Sends a fragment's screen name to Adobe as a tracked state, with no context data, after logging
 * it. Fragments whose screen name fails the null check are skipped.
 */
package de.ixletec.jobs.analytics

import com.adobe.marketing.mobile.MobileCore

import de.ixletec.jobs.ui.base.interfaces.FragmentTracking
import de.ixletec.jobs.utils.Utils

import timber.log.Timber

class AdobeTracker {
    companion object {
        @JvmStatic
        fun trackScreen(fragmentTracking: FragmentTracking) {
            if (Utils.notNull(fragmentTracking.screenName)) {
                Timber.tag("###ADOBE###").d("track screen/state %s", fragmentTracking.screenName)
                MobileCore.trackState(fragmentTracking.screenName, null)
            }
        }
    }
}
