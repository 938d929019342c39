/*
 * Gathers event attributes under integer keys and, on trackEvent, converts the same set into two
 * naming schemes. Localytics uses names looked up in TrackingConstants, and Adobe uses evar or
 * prop keys. Attributes must be added before trackEvent, since each getter builds a new map from
 * the current contents.
 */
package de.ixletec.jobs.analytics

import android.app.Activity
import android.util.SparseArray

import com.adobe.marketing.mobile.MobileCore
import com.localytics.androidx.Localytics

import de.ixletec.jobs.ui.base.interfaces.HasScreenName

import timber.log.Timber

/**
 * Collects event attributes and sends the event to Localytics and Adobe.
 */
class GeneralTracker(val eventName: String) {

    /**
     * SparseArray keeps keys in ascending order, and putting an existing key replaces its value,
     * so the last addAttribute for a key wins.
     */
    private val attributes: SparseArray<String> = SparseArray()

    /**
     * Example: key 0 becomes "evar1" and key 4 becomes "prop5", so keys other than 0 are shifted
     * up by one.
     */
    private val adobeAttributes: HashMap<String, String>
        get() {
            val map = HashMap<String, String>()
            attributes.let {
                val count = it.size()
                val keys = (0..(count - 1)).map { index -> it.keyAt(index) }
                val values = (0..(count - 1)).map { index -> it.valueAt(index) }

                // key 0 is sent as evar1, every other key n as prop(n + 1)
                keys.forEachIndexed { index, number ->
                    map[when (number) {
                        0 -> "evar1"
                        else -> "prop${number + 1}"
                    }] = values[index]
                }
                return map
            }
        }

    fun addAttribute(key: Int, value: String?) {
        attributes.put(key, value)
    }

    /**
     * Each integer key is looked up in localyticsAttributeName, so every key used must have an
     * entry there.
     */
    val localyticsAttributes: HashMap<String, String>
        get() {
            val map = HashMap<String, String>()
            val count = attributes.size()

            val keys = (0..(count - 1)).map { index -> attributes.keyAt(index)}
            val values = (0..(count - 1)).map { index -> attributes.valueAt(index)}

            keys.forEachIndexed { index, number ->
                map[TrackingConstants.localyticsAttributeName[number]] = values[index]
            }
            return map
        }

    /**
     * Localytics receives the tracker itself, while Adobe gets the event name with a "msjob."
     * prefix, for example "Search" becomes "msjob.Search".
     */
    fun trackEvent() {
        Timber.d("###TRACKER### Tracking GeneralTrackingEvent %s", this)
        LocalyticsTracker.trackEvent(this)
        val attributesForAdobe = adobeAttributes
        Timber.d("###ADOBE### %s => %s", "msjob.$eventName", attributesForAdobe)
        MobileCore.trackAction("msjob.$eventName", attributesForAdobe)
    }

    companion object {

        /**
         * Resumes the Localytics session for the activity before recording its screen, so the
         * screen is counted in the active session.
         */
        fun initializeTracker(activity: Activity, hasScreenName: HasScreenName) {
            Localytics.onActivityResume(activity)
            LocalyticsTracker.trackScreen(hasScreenName)
        }
    }
}
