/*
 * Presenter for the main screen that drives a View through the unseen-jobs feed label, the
 * collapsing-toolbar logo and shadow, city and categories setup, login status and a merged history
 * of viewed jobs and searches. History comes either from a SetupResult already in hand or from two
 * zipped API requests. Both paths end in handleHistory, which sorts the entries and posts them as
 * a sticky HistoryUpdatedEvent on RxBus instead of passing them to the View. Network subscriptions
 * collect in one CompositeDisposable that onDestroy clears.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import com.google.android.material.appbar.AppBarLayout
import com.localytics.androidx.Localytics
import com.ridi.books.rxbus.RxBus
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.JobSearchesFeedResult
import de.ixletec.jobs.api.models.JobSearchesResponse
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.api.models.ViewedJobs
import de.ixletec.jobs.api.models.ViewedJobsResult
import de.ixletec.jobs.api.models.jobsearches.JobSearches
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryUpdatedEvent
import de.ixletec.jobs.ui.common.fragments.main.models.HistoryJobItem
import de.ixletec.jobs.ui.common.fragments.main.models.HistoryItem
import de.ixletec.jobs.ui.common.fragments.main.models.HistorySearchItem
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.roundToInt

class MainFragmentPresenter @AssistedInject constructor(
        private val api: ApiClient,
        private val locationSettings: LocationSettings,
        private val profileManager: ProfileManager,
        @Assisted private val view: View
) {

    /**
     * Last height sent to setLogoHeight. It starts at 0, so the first computed height is sent
     * unless it rounds to 0.
     */
    private var mLogoCalculate: Int = 0
    private val disposeOnDestroy = CompositeDisposable()

    private fun handleFeedError(throwable: Throwable) {
        // The Localytics unread count is read on a new thread, so showFeed and hideFeed are called
        // from that thread rather than the main thread. If unread inbox campaigns exist, the feed
        // is still shown after the error, with an unseen count of 0.
        thread {
            if (Localytics.getInboxCampaignsUnreadCount() > 0) {
                view.showFeed(0, Localytics.getInboxCampaignsUnreadCount())
            } else {
                throwable.printStackTrace()
                view.hideFeed()
            }
        }
    }

    private fun handleFeedResult(jobSearchesFeedResult: JobSearchesFeedResult) {
        thread {
            // Set count for unseen messages
            if (Localytics.getInboxCampaignsUnreadCount() > 0) {
                view.showFeed(jobSearchesFeedResult.feed.unseenCount, Localytics.getInboxCampaignsUnreadCount())
            } else {
                view.showFeed(jobSearchesFeedResult.feed.unseenCount, Localytics.getInboxCampaignsUnreadCount())
            }
        }
    }

    fun calculateLogo(appBarLayout: AppBarLayout, verticalOffset: Int) {

        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            view.showToolbarShadow(true)
        } else {
            view.showToolbarShadow(false)
        }

        val defaultHeight = Utils.dpToPx(40)
        val end = (Utils.getActionBarHeight() shr 1).toFloat()
        val start = defaultHeight.toFloat()
        // The height moves linearly from 40dp toward half the action bar height as the offset goes
        // negative. Example: with start 120px and end 84px, the divisor is 326/36 ≈ 9.06. An
        // offset of -1 gives 120px and -327 gives 84px.
        val offsetImageHeight = start + (verticalOffset + 1) / (326 / (start - end))

        val imageNewHeight = offsetImageHeight.roundToInt()
        // Only a changed rounded height reaches the View, so offsets that round to the same height
        // trigger no call.
        if (imageNewHeight != mLogoCalculate) {
            view.setLogoHeight(imageNewHeight)
            mLogoCalculate = imageNewHeight
        }
    }

    fun loadFeed() {
        // Set job search feed label
        if (Utils.hasNetworkConnection()) {
            val disposable = api.getUnseenJobCount({ handleFeedResult(it) }, { handleFeedError(it) })
            disposeOnDestroy.add(disposable)
        } else {
            view.hideFeed()
        }
    }

    /**
     * This path uses history that arrived with a setup result. If the result, its searches or its
     * viewed jobs are null, the tabs are hidden and no event is posted.
     */
    fun loadHistory(config: SetupResult?) {
        val jobSearches = config?.jobSearches
        val viewedJobs = config?.viewedJobs

        if (jobSearches != null && viewedJobs != null) {
            handleHistory(CombinedHistory(jobSearches, viewedJobs))
        } else {
            view.hideHistoryTabs()
        }
    }

    fun onDestroy() {
        // clear disposes the pending requests but keeps the container usable, so later loads can
        // still add to it.
        disposeOnDestroy.clear()
    }

    fun prepareViews() {
        view.setCity(locationSettings.city)
        view.setCategoriesAdapter()
    }

    fun reloadUserStatus() {
        view.showUserStatus(profileManager.hasAuthToken())
    }

    fun loadHistory() {
        // zip waits for both requests and pairs their results into one CombinedHistory. If either
        // request fails, the error is only logged.
        val disposable = Observable.zip(
                api.getJobSearches(5, 0),
                api.getViewedJobs(5),
                BiFunction { response: JobSearchesResponse, result: ViewedJobsResult -> CombinedHistory(response, result) }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleHistory(it) }, { handleHistoryError(it) })
        disposeOnDestroy.add(disposable)
    }


    private fun handleHistoryError(throwable: Throwable) {
        // We don't show any error here yet.
        throwable.printStackTrace()
    }

    private fun handleHistory(combinedHistory: CombinedHistory) {
        val historyItems = ArrayList<HistoryItem>()

        if (combinedHistory.viewedJobs.entries.isEmpty()
                && combinedHistory.jobSearches.entries.isEmpty()
        ) {
            // Nothing is posted here, so any earlier sticky HistoryUpdatedEvent stays in place.
            view.hideHistoryTabs()

        } else {
            view.showHistoryTabs()

            // put history into combined list and sort
            combinedHistory.viewedJobs.entries.reversed().forEach {
                historyItems.add(HistoryJobItem(it))
            }
            combinedHistory.jobSearches.entries.reversed().forEach {
                historyItems.add(HistorySearchItem(it))
            }

            if (historyItems.size > 1) {
                historyItems.sortBy {
                    when (it) {
                        is HistoryJobItem -> it.job.lastViewedAt
                        is HistorySearchItem -> it.jobSearchEntry.lastSearchedAt
                        else -> 0L
                    }
                }
            }
            // The old sticky event is removed before the new one is posted, so late subscribers
            // get only this list. toList hands them a copy of the ArrayList.
            RxBus.removeStickyEvent(HistoryUpdatedEvent::class.java)
            RxBus.postSticky(HistoryUpdatedEvent(historyItems.toList()))
        }
    }

    interface View {
        fun showToolbarShadow(show: Boolean)
        fun setLogoHeight(height: Int)
        fun showFeed(unseenCount: Int, inboxCampaignsUnreadCount: Int)
        fun hideFeed()
        fun setCity(city: City)
        fun setCategoriesAdapter()
        fun hideHistoryTabs()
        fun showHistoryTabs()
        fun showUserStatus(isLoggedIn: Boolean)
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): MainFragmentPresenter
    }

    data class CombinedHistory(val jobSearches: JobSearches, val viewedJobs: ViewedJobs) {
        /**
         * Used by the zipped API path to unwrap the searches and viewed jobs from their response
         * objects.
         */
        constructor(
                jobSearchesResponse: JobSearchesResponse, viewedJobsResult: ViewedJobsResult
        ) : this(jobSearches = jobSearchesResponse.jobSearches, viewedJobs = viewedJobsResult.viewedJobs)
    }
}
