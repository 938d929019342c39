/*
 * Keeps three running counts (applications, search subscriptions, bookmarks) in the injected
 * SharedPreferences and mirrors each new value to a custom dimension through LocalyticsTracker.
 * Each increase or decrease reads the count through its getter, writes the value plus or minus one
 * through the matching setter, then logs the getter again. The setters are the only write path, so
 * the stored count and the dimension move together. A missing value reads as 0.
 */
package de.ixletec.jobs.utils

import android.content.SharedPreferences
import de.ixletec.jobs.analytics.LocalyticsConstants
import de.ixletec.jobs.analytics.LocalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AnalyticsCounter @Inject constructor(val prefs: SharedPreferences) {

    companion object {

        /**
         * These preference keys hold the stored counts; after renaming one, the old value is no
         * longer read.
         */
        private const val COUNT_APPLICATIONS = "count_applications"
        private const val COUNT_SEARCH_SUBSCRIPTIONS = "count_subscriptions"
        private const val COUNT_BOOKMARKS = "count_bookmarks"
    }

    // applications count

    fun decreaseApplicationsCount() {
        // No lower bound is applied, so a decrease from 0 stores -1.
        setApplicationsCount(applicationsCount - 1)
        // apply() updates the in-memory preferences at once, so this logs the new count.
        Timber.d("decreased applications count %s", applicationsCount)
    }

    val applicationsCount: Int
        get() = prefs.getInt(COUNT_APPLICATIONS, 0)

    fun increaseApplicationsCount() {
        setApplicationsCount(applicationsCount + 1)
        Timber.d("increased applications count %s", applicationsCount)
    }

    fun setApplicationsCount(totalCount: Int) {
        // The value is written to disk asynchronously and sent as a decimal string, e.g. 3 becomes
        // "3".
        prefs.edit().putInt(COUNT_APPLICATIONS, totalCount).apply()
        LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_APPLICATIONS, totalCount.toString())
    }

    // subscriptions count

    fun decreaseSearchSubscriptionsCount() {
        setSearchSubscriptionsCount(searchSubscriptionsCount - 1)
        Timber.d("decreased subscriptions count %s", searchSubscriptionsCount)
    }

    val searchSubscriptionsCount: Int
        get() = prefs.getInt(COUNT_SEARCH_SUBSCRIPTIONS, 0)

    fun increaseSearchSubscriptionsCount() {
        setSearchSubscriptionsCount(searchSubscriptionsCount + 1)
        Timber.d("increased subscriptions count %s", searchSubscriptionsCount)
    }

    fun setSearchSubscriptionsCount(totalCount: Int) {
        prefs.edit().putInt(COUNT_SEARCH_SUBSCRIPTIONS, totalCount).apply()
        // The subscription count is reported under DIMENSION_FEED.
        LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_FEED, totalCount.toString())
    }

    // bookmarks count

    fun decreaseBookmarksCount() {
        setBookmarksCount(bookmarksCount - 1)
        Timber.d("decreased bookmarks count %s", bookmarksCount)
    }

    val bookmarksCount: Int
        get() = prefs.getInt(COUNT_BOOKMARKS, 0)

    fun increaseBookmarksCount() {
        setBookmarksCount(bookmarksCount + 1)
        Timber.d("increased bookmarks count %s", bookmarksCount)
    }

    /**
     * An explicit total overwrites the stored count, and any later increase starts from it.
     */
    fun setBookmarksCount(totalCount: Int) {
        prefs.edit().putInt(COUNT_BOOKMARKS, totalCount).apply()
        LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_BOOKMARKS, totalCount.toString())
    }
}
