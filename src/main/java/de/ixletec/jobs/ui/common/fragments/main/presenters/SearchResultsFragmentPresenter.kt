/*
 * Loads job search results for the View, either for an ad-hoc SearchQuery or for a saved search's
 * feed, and splits each page into premium and partner lists. The public querySearch,
 * loadSearchFeed, changeSort and loadNextPage pick the source and offset, call ApiClient, and
 * route the callbacks into handleSearchResult or handleError. currentPage decides both the request
 * offset and whether analytics records a first search or a paging event. Request disposables
 * collect in one container that onDestroyView clears. The last result is kept so openJob and
 * toggleSubscription can read its counts, view id and search id.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.App
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.analytics.stepstone.PaginationInfo
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.ApiClient.Companion.DEFAULT_LOAD_LIMIT
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.JobSearchResult
import de.ixletec.jobs.api.models.RelatedJobs
import de.ixletec.jobs.api.models.contact.EmailAddress
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.util.BookmarkStorage
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionSettings

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * @suppress
 */
@Suppress("MagicNumber")
class SearchResultsFragmentPresenter @AssistedInject constructor(
        private val api: ApiClient,
        private val analytics: Analytics,
        @Assisted private val view: View,
        ) : JobsPresenter(api = api, analytics = analytics) {

    /**
     * Checked and set only by the private querySearch, so feed loads are never blocked by it and
     * can overlap.
     */
    private var currentlyLoading = false
    /**
     * Zero-based page index. Only loadNextPage and resetCurrentPage change it, so a new search
     * starts at page 0 only if resetCurrentPage was called first.
     */
    private var currentPage = 0

    /**
     * Set to true once any page contains such jobs and never set back to false here. openJob reads
     * both flags to shift adapter positions.
     */
    private var hasPremium = false
    private var hasPartner = false

    /**
     * Holds in-flight request subscriptions so onDestroyView can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    interface View : JobDetailView {
        fun initializeResults(totalCount: Int, relatedJobs: RelatedJobs?)
        fun showPremiumSearchResults(premiumJobList: List<Job>)
        fun showPartnerSearchResults(partnerJobList: List<Job>)
        @Suppress("unused")
        fun setSearchUUID(id: String?)
        fun showError(message: String?)
        fun markAllPageLoaded()
        fun prepareViews()
        fun updateSearchSubscription(subscribed: Boolean)
        fun showSubscriptionLoader()
        fun showNoResults()
        fun showNoResults(radius: Int, totalCount: Int)
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): SearchResultsFragmentPresenter
    }

    private var jobSearchEntry: JobSearchEntry? = null

    /**
     * Clearing the flag lets the next querySearch go through. The user sees the same fixed message
     * whatever the throwable was.
     */
    private fun handleError(throwable: Throwable) {
        currentlyLoading = false
        throwable.printStackTrace()
        view.showError("Wir hatten Probleme den Server zu erreichen. Bitte versuche es erneut.")
    }

    private var searchQuery: SearchQuery? = null
    private var jobSearchResult: JobSearchResult? = null

    /**
     * A feed result takes priority over a jobs result. Bookmarks are synced for every entry, and
     * results are shown before the zero-count checks run. currentlyLoading is cleared on both exit
     * paths.
     */
    private fun handleSearchResult(searchResult: JobSearchResult) {
        jobSearchResult = searchResult

        val jobs: List<Job>
        val totalCount: Int

        // Feed item?
        if (searchResult.feed != null) {
            jobs = searchResult.feed?.entries ?: emptyList()
            totalCount = searchResult.feed?.totalCount ?: 0

            if (currentPage == 0) {
                jobSearchEntry?.let {
                    analytics.trackSearchFeedResultsEvent(it, totalCount)
                }
            }
        } else if (searchResult.jobs != null) {

            jobs = searchResult.jobs?.entries ?: emptyList()
            totalCount = searchResult.jobs?.totalCount ?: 0

            // A local copy of the mutable property, so the null check below holds for the call
            // that follows.
            val searchQuery = this.searchQuery
            if (currentPage == 0 && searchQuery != null) {
                // Analytics
                analytics.trackSearchResultsEvent(searchQuery, totalCount)

                analytics.ssaTracker.trackSearchEvent(searchResult.search.id, this.searchQuery, searchResult.jobs?.entries ?: emptyList())
                view.setSearchUUID(searchResult.search.id)
            } else {
                // Analytics pagination
                val paginationInfo = PaginationInfo(currentPage, DEFAULT_LOAD_LIMIT, searchResult.jobs!!.totalCount)
                // This branch also runs on page 0 when searchQuery is null, so such a result is
                // tracked as paging, not as a new search.
                analytics.ssaTracker.trackSearchPaging(paginationInfo, searchResult.search.id, searchResult.jobs!!.entries)
            }
        } else {
            totalCount = 0
            jobs = emptyList()
        }

        // Seeds BookmarkStorage with the server's bookmark state, so later toggles start from what
        // the server reported.
        for (job in jobs) {
            BookmarkStorage.set(job.id, job.isBookmarked)
        }

        // The subscription switch is only updated for plain searches that report a subscription
        // flag. Feeds never update it.
        if (jobSearchResult?.feed == null && jobSearchResult?.search?.isSubscribed != null) {
            view.updateSearchSubscription(searchResult.search.isSubscribed)
        }

        if (jobSearchResult?.feed != null) {
            // Feed entries all go to the premium list without any ad-type split.
            view.showPremiumSearchResults(searchResult.feed!!.entries)
        } else {
            // Split up premium and partner entries
            jobs.forEach { job ->
                Timber.d("Job: %s", job)
            }

            // Jobs whose adType is none of PREMIUM, BASIC or STANDARD end up in neither list and
            // are not shown.
            jobs.filter {
                it.adType == AdType.PREMIUM
            }.let {
                Timber.d("premiumJobs after filter: %s", it.size)
                if (it.isNotEmpty()) {
                    view.showPremiumSearchResults(it)
                    hasPremium = true
                }
            }

            jobs.filter {
                (it.adType == AdType.BASIC) || (it.adType == AdType.STANDARD)
            }.let {
                if (it.isNotEmpty()) {
                    view.showPartnerSearchResults(it)
                    hasPartner = true
                }
            }
        }

        // Empty-result handling applies only to query searches. An empty feed just reaches
        // initializeResults with count 0.
        if (searchQuery != null) {
            if (totalCount == 0) {

                // If related jobs exist, the no-results views are skipped and the method returns
                // early. Otherwise a no-results state is shown, using the expanded-search radius
                // and count when offered, and the code falls through with a count of 0.
                if (searchResult.relatedJobs?.entries?.isNotEmpty() == true) {
                    currentlyLoading = false
                    view.initializeResults(totalCount, searchQuery?.let { searchResult.relatedJobs })
                    return
                } else {
                    if (searchResult.expandedSearch != null) {
                        view.showNoResults(searchResult.expandedSearch!!.radius, searchResult.expandedSearch!!.totalCount)
                    } else {
                        view.showNoResults()
                    }
                }
            }
        }

        currentlyLoading = false
        // Related jobs are passed only for query searches. Feed results always pass null.
        view.initializeResults(totalCount, searchQuery?.let { searchResult.relatedJobs })
    }

    private fun handleSearchSubscription(isSubscribed: Boolean) {
        view.updateSearchSubscription(isSubscribed)
    }

    /**
     * Sets the query source without clearing jobSearchEntry. loadNextPage still prefers this
     * query, because it checks searchQuery first.
     */
    fun querySearch(searchQuery: SearchQuery?) {
        this.searchQuery = searchQuery
        querySearch(DEFAULT_LOAD_LIMIT, 0)
    }

    fun loadSearchFeed(jobSearchEntry: JobSearchEntry?) {
        this.jobSearchEntry = jobSearchEntry
        loadSearchFeed(DEFAULT_LOAD_LIMIT, 0)
    }

    fun loadNextPage(nextPage: Int) {
        // The page number passed in is the page to load. With 25 per page, nextPage 1 gives
        // offset 25.
        currentPage = nextPage
        Timber.d("Load next page %s", currentPage)

        // Page n starts at n times the limit. For example, page 2 with a limit of 20 requests
        // offset 40.
        val offset = (currentPage * DEFAULT_LOAD_LIMIT)
        if (searchQuery != null) {
            querySearch(DEFAULT_LOAD_LIMIT, offset)
        } else {
            loadSearchFeed(DEFAULT_LOAD_LIMIT, offset)
        }
    }

    /**
     * Marks the end once the current page's last slot reaches the total. With a limit of 20 and 75
     * entries, page 2 gives 60 (keep loading) and page 3 gives 80 (all loaded).
     */
    fun loadedPage(maxEntries: Int) {
        if (((currentPage * DEFAULT_LOAD_LIMIT) + DEFAULT_LOAD_LIMIT) >= maxEntries) {
            view.markAllPageLoaded()
        }
    }

    fun resetCurrentPage() {
        this.currentPage = 0
    }

    fun onDestroyView() {
        // clear() disposes running requests but keeps the container usable. The flag is reset
        // because a cancelled search never clears it, and the re-created view searches again.
        compositeDisposable.clear()
        currentlyLoading = false
    }

    /**
     * Mutates the existing query and reloads from offset 0. With no query, the sort is only
     * tracked and nothing is requested. A reload is also dropped while another query request is
     * running.
     */
    fun changeSort(sort: Sort) {
        analytics.trackSortChange(sort)
        searchQuery?.sort = sort
        querySearch(DEFAULT_LOAD_LIMIT, 0)
    }

    // region Network operations

    private fun loadSearchFeed(limit: Int, offset: Int) {
        // Without a jobSearchEntry, nothing is requested and no error is shown.
        if (Utils.hasNetworkConnection()) {
            jobSearchEntry?.let { jobSearchEntry ->
                api.getSearchFeed(jobSearchEntry, limit, offset, { jobSearchResult ->
                    handleSearchResult(jobSearchResult)
                }, { throwable: Throwable ->
                    handleError(throwable)
                }).let {
                    // Registered so the request can be cancelled when the view is destroyed.
                    compositeDisposable.add(it)
                }
            }
        } else {
            view.showNetworkConnectionError()
        }
    }

    private fun querySearch(limit: Int, offset: Int) {
        // Drops a request while another is in flight. The flag is cleared in handleSearchResult,
        // in handleError, in onDestroyView, or when the device is offline.
        if (currentlyLoading) {
            return
        }

        // Set only when a query exists, so a call with a null query can never leave the flag
        // stuck.
        currentlyLoading = searchQuery != null
        if (Utils.hasNetworkConnection()) {
            searchQuery?.let { searchQuery ->
                api.getJobs(searchQuery, limit, offset, { jobSearchResult ->
                    handleSearchResult(jobSearchResult)
                }, { throwable: Throwable ->
                    handleError(throwable)
                }).let {
                    compositeDisposable.add(it)
                }
            }
        } else {
            // Offline, no request starts, so the flag is cleared here to keep later searches
            // possible.
            currentlyLoading = false
            view.showNetworkConnectionError()
        }
    }

    // endregion

    override fun networkChangedEvent() {
        super.networkChangedEvent()
        // The base class handles the event first, then the View rebuilds its layout.
        view.prepareViews()
    }

    fun openJob(adapterPosition: Int, item: Job) {
        // The jobs total wins over the feed total. The count is 0 when no result has arrived yet.
        val jobCount = jobSearchResult?.jobs?.totalCount ?: jobSearchResult?.feed?.totalCount ?: 0

        // Subtracts one when a non-premium item follows a premium section, or when the position
        // passes jobCount and partners exist. For example, a BASIC job at position 5 with
        // hasPremium opens as position 4.
        val fixedPosition = if (((item.adType != AdType.PREMIUM) && hasPremium) || (jobCount < adapterPosition && hasPartner)) {
            adapterPosition - 1
        } else {
            adapterPosition
        }
        // viewId falls back to 0 when no search result is stored.
        openJob(adapterPosition = fixedPosition, view = view, job = item, viewId = jobSearchResult?.viewId
                ?: 0)
    }

    fun saveSubscription(jobSearchId: String, subscriptionSettings: SubscriptionSettings? = null, mailAddress: EmailAddress? = null) {
        Timber.d("saveSubscription: %s, %s, %s", jobSearchId, subscriptionSettings, mailAddress)

        // A supplied mail address is sent as the settings' email.
        val settings = mailAddress?.email?.let { (subscriptionSettings ?: SubscriptionSettings()).copy(email = it) } ?: subscriptionSettings
        // This request is not added to compositeDisposable, so onDestroyView does not cancel it.
        // Failures are only logged.
        api.subscribeSearch(jobSearchId, settings, {
            Timber.d("subscribe settings changed %s", jobSearchId)
        }, {
            Timber.e(it, "subscribe failed")
        })
    }

    fun toggleBookmark(job: Job) {
        toggleBookmark(view, job)
    }

    fun toggleSubscription(isChecked: Boolean) {
        if (Utils.hasNetworkConnection()) {
            val searchId = jobSearchResult?.search?.id
            // No stored search id means no search has returned yet, so the toggle is silently
            // ignored.
            if (searchId == null) {
                return
            }

            // For feed results nothing is sent, tracked or shown as loading.
            if (jobSearchResult?.feed == null) {
                if (isChecked) {
                    api.subscribeSearch(jobSearchResult!!.search.id!!, null, {
                        // The switch is set from the server outcome. On failure, handleError shows
                        // a message but leaves the switch as the user set it.
                        handleSearchSubscription(true)
                    }, { throwable: Throwable ->
                        handleError(throwable)
                    }).let {
                        compositeDisposable.add(it)
                    }
                } else {
                    api.unsubscribeSearch(jobSearchResult!!.search.id!!, {
                        handleSearchSubscription(false)
                    }, { throwable: Throwable ->
                        handleError(throwable)
                    }).let {
                        compositeDisposable.add(it)
                    }
                }
                searchQuery?.let {
                    // The first argument is always false here, and tracking is skipped when no
                    // query is set.
                    analytics.trackToggleSubscription(false, isChecked, it)
                }
                view.showSubscriptionLoader()
            }


        } else {
            // Offline, the switch is flipped back to its previous state before the error appears.
            view.updateSearchSubscription(!isChecked)
            view.showError(App.context.getString(R.string.network_connection_error))
        }
    }
}
