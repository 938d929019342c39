/*
 * Forwards profile attributes, custom dimensions, events and screen names to the Localytics SDK,
 * logging each call through Timber under one shared tag first. saveProfile writes the user's
 * contact fields at organization scope. trackLastJob writes two custom dimensions and five profile
 * attributes about the job just viewed at application scope. The object holds no state, so calls
 * can come in any order, and other classes such as TrackingSettings call setCustomDimension
 * directly.
 */
package de.ixletec.jobs.analytics

import com.localytics.androidx.Localytics

import de.ixletec.jobs.api.models.ContactData
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.UserApplicationStatus
import de.ixletec.jobs.ui.base.interfaces.FragmentTracking
import de.ixletec.jobs.ui.base.interfaces.HasScreenName
import de.ixletec.jobs.utils.Utils

import timber.log.Timber

object LocalyticsTracker {

    /**
     * Every profile write in this object goes through this helper, so each one is logged with its
     * key, value and scope name before the value, possibly null, is passed on unchanged.
     */
    private fun setProfileAttribute(key: String, value: String?, scope: Localytics.ProfileScope) {
        Timber.tag("###LOCALYTICS###").d("set profile attribute %s => %s (scope: %s)", key, value, scope.scope)
        Localytics.setProfileAttribute(key, value, scope)
    }

    fun saveProfile(contactData: ContactData) {
        val scope = Localytics.ProfileScope.ORGANIZATION
        // The backslash keeps Kotlin from reading the dollar sign as a string template, so the key
        // sent starts with a literal dollar sign.
        setProfileAttribute("\$email", contactData.emailAddress?.email, scope)
        setProfileAttribute("phone", contactData.phoneNumber?.phoneNumber, scope)
        setProfileAttribute("\$first_name", contactData.firstName?.name, scope)
        setProfileAttribute("\$last_name", contactData.lastName?.name, scope)
        setProfileAttribute("gender", contactData.title.trackingValue, scope)
    }

    fun setCustomDimension(key: Int, value: String?) {
        Timber.tag("###LOCALYTICS###").d("set custom dimension %s => %s", key, value)
        Localytics.setCustomDimension(key, value)
    }

    fun trackEvent(generalTracker: GeneralTracker) {
        // The attributes are read once, so the log line and tagEvent use the same map.
        val localyticsAttributes = generalTracker.localyticsAttributes
        Timber.tag("###LOCALYTICS###").d("track event %s => %s", generalTracker, localyticsAttributes)
        Localytics.tagEvent(generalTracker.eventName, localyticsAttributes)
    }

    // this function will automatically update the Localytics profile
    fun trackLastJob(job: Job, forceApplied: Boolean = false) {
        setCustomDimension(LocalyticsConstants.DIMENSION_LAST_EMPLOYER, job.companyName)
        setCustomDimension(LocalyticsConstants.DIMENSION_LAST_JOBTITLE, job.title)
        // A missing application or status counts as NOT_APPLIED; for example, with forceApplied
        // false and a null status this gives false, while any other status, or forceApplied true,
        // gives true.
        val hasApplied = forceApplied || (job.jobApplication?.userApplication?.status ?: UserApplicationStatus.NOT_APPLIED) != UserApplicationStatus.NOT_APPLIED
        val applied = hasApplied.toString()
        val scope = Localytics.ProfileScope.APPLICATION
        setProfileAttribute("LastJobTitleViewed", job.title, scope)
        setProfileAttribute("LastCompanyViewed", job.companyName, scope)
        setProfileAttribute("LastJobIdViewed", job.id.toString(), scope)
        setProfileAttribute("LastCityJobViewed", job.region, scope)
        setProfileAttribute("LastJobApplied", applied, scope)
    }

    fun trackScreen(hasScreenName: HasScreenName) {
        // Unlike the String overload below, this overload sends nothing when Utils.notNull rejects
        // the screen name.
        if (!Utils.notNull(hasScreenName.screenName)) return
        Timber.tag("###LOCALYTICS###").d("track screen %s", hasScreenName.screenName)
        Localytics.tagScreen(hasScreenName.screenName)
    }

    fun trackScreen(screenName: String?) {
        Timber.tag("###LOCALYTICS###").d("track screen %s", screenName)
        Localytics.tagScreen(screenName)
    }

    fun trackScreen(fragmentTracking: FragmentTracking) {
        if (!Utils.notNull(fragmentTracking.screenName)) return
        Timber.tag("###LOCALYTICS###").d("track screen %s", fragmentTracking.screenName)
        Localytics.tagScreen(fragmentTracking.screenName)
    }

}
