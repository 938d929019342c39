/*
 * Loads the user's saved job searches from the API in pages of 25 and tells the view to prepare
 * its list, fill it, mark it complete, or show an empty or network error state. One
 * currentlyLoading flag blocks overlapping requests: it is set before each request and cleared on
 * success, on error, or when there is no network. nextPage is reset to 0 by loadSearches and goes
 * up only after a page succeeds, so only the first page prepares the adapter or reports no
 * results. Every request subscription is added to one CompositeDisposable, which onDestroy clears.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.JobSearchesResponse
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.ui.common.presenters.FragmentInputPresenter
import de.ixletec.jobs.utils.Utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SearchHistoryFragmentPresenter @AssistedInject constructor(
    private val api: ApiClient,
    @Assisted private val view: View
) : FragmentInputPresenter() {

    interface View {
        fun showDialog()
        fun hideDialog()
        fun closeCab()
        fun noResults()
        fun prepareAdapter(maxPages: Int)
        fun showResults(entries: List<JobSearchEntry>)
        fun markAllPagesLoaded()
        fun showNetworkConnectionError()
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): SearchHistoryFragmentPresenter
    }

    private var disposeOnDestroy = CompositeDisposable()

    private var maxPages: Int = 0
    private var maxEntries: Int = 0
    private var currentlyLoading: Boolean = false
    private var nextPage: Int = 0

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()

        view.showNetworkConnectionError()
        currentlyLoading = false
    }

    private fun handleSearchHistory(jobSearchesResponse: JobSearchesResponse?) {
        val jobSearches = jobSearchesResponse?.jobSearches
        val entries = jobSearches?.entries

        if (jobSearchesResponse != null && jobSearches != null && entries != null && entries.isNotEmpty()) {
            maxEntries = jobSearches.totalCount
            // Rounds up: a totalCount of 60 gives 60 / 25.0 = 2.4, so 3 pages.
            maxPages = Math.ceil(jobSearches.totalCount / NUMBER_ENTRIES_TO_LOAD.toDouble()).toInt()
            if (nextPage == 0) {
                view.prepareAdapter(maxPages)
            }
            view.showResults(entries)
            if (maxPages == 1) {
                view.markAllPagesLoaded()
            }
        } else if (nextPage == 0) {
            view.noResults()
        } else {
            view.markAllPagesLoaded()
        }

        currentlyLoading = false
    }

    private fun loadSearchHistory(page: Int) {
        if (currentlyLoading) return

        currentlyLoading = true

        if (Utils.hasNetworkConnection()) {
            val jobSearches: Disposable = api.getJobSearches(
                    NUMBER_ENTRIES_TO_LOAD,
                    NUMBER_ENTRIES_TO_LOAD * page,
                    { response ->
                        handleSearchHistory(response)
                        // Runs after handleSearchHistory, so that method still sees 0 while it
                        // handles the first page.
                        nextPage++
                    },
                    { throwable -> handleError(throwable) }
            )

            disposeOnDestroy.add(jobSearches)
        } else {
            // Cleared here because no callback will run to reset it.
            currentlyLoading = false
            view.showNetworkConnectionError()
        }
    }

    /**
     * The offset is 25 times the page the caller passes; nextPage is not used here.
     */
    fun loadNextPage(page: Int) {
        loadSearchHistory(page)
    }

    fun loadSearches() {
        if (currentlyLoading) return

        nextPage = 0
        this.loadSearchHistory(nextPage)
    }

    override fun networkChangedEvent() {
        if (Utils.hasNetworkConnection()) {
            this.loadSearches()
        }
    }

    fun onDestroy() {
        disposeOnDestroy.clear()
    }

    fun removeNotSubscribedSearches(selectedItems: MutableList<JobSearchEntry>) {
        // Subscribed entries are filtered out, so only unsubscribed ones are removed.
        removeSearches(selectedItems.filterNot { it.isSubscribed }.toMutableList())
    }

    fun removeSearches(searchEntries: MutableList<JobSearchEntry>) {
        view.showDialog()

        val disposable = api.removeSearches(searchEntries)

        // The request is only kept for disposal, and the contextual bar is closed without waiting
        // for its result.
        disposeOnDestroy.add(disposable)

        view.closeCab()
    }

    fun subscribeSearches(selectedItems: MutableList<JobSearchEntry>) {
        view.showDialog()

        val disposable = api.subscribeSearches(selectedItems)

        disposeOnDestroy.add(disposable)

        view.closeCab()
    }

    companion object {
        // Page size used for loading the search history
        private const val NUMBER_ENTRIES_TO_LOAD = 25
    }
}
