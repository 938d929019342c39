/*
 * Loads the user's job applications page by page through ApiClient and pushes the growing list to
 * a View. loadPage(0) clears state and fetches the first page. Later pages go through
 * loadNextPage, which compares against the total count that handleResults stores from each
 * non-empty response. currentlyLoading blocks overlapping first-page reloads and is reset after a
 * result, an error, or a missing network. Request subscriptions are collected in disposeOnDestroy,
 * which onDestroyView clears.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import android.view.MenuItem

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.ApiClient.Companion.DEFAULT_LOAD_LIMIT
import de.ixletec.jobs.api.models.JobApplicationResult
import de.ixletec.jobs.api.models.JobApplications
import de.ixletec.jobs.api.models.UserJobApplication
import de.ixletec.jobs.utils.AnalyticsCounter
import de.ixletec.jobs.utils.NetworkManager

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class ApplicationsFragmentPresenter @AssistedInject constructor(
    private val api: ApiClient,
    private val counter: AnalyticsCounter,
    private val networkManager: NetworkManager,
    @Assisted private val view: View
) {

    /**
     * Assisted-injection factory: the caller supplies only the view, and the injector provides the
     * API, counter and network manager.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): ApplicationsFragmentPresenter
    }

    interface View {
        fun showResults(results: List<UserJobApplication>)
        fun showNetworkConnectionError()
        fun noResults()
        fun showError(message: String)
        fun showDialog()
        fun hideDialog()
        fun markPageLoaded()
        fun markAllPagesLoaded()
        fun closeCab()
    }

    /**
     * Only the first-page path in loadPage checks and sets this flag; next-page loads ignore it.
     */
    private var currentlyLoading = false
    private var currentPage = 0

    /**
     * maxEntries is the total from the last non-empty response and drives paging. maxPages is
     * derived from it but is only logged.
     */
    private var maxEntries = 0
    private var maxPages = 0

    private val disposeOnDestroy = CompositeDisposable()
    /**
     * Collects every loaded page, and the same list instance is passed to showResults each time.
     */
    private val applicationList = mutableListOf<UserJobApplication>()

    /**
     * An empty page is treated as the end of the data, so the view gets noResults and paging
     * stops, even if earlier pages already filled the list.
     */
    private fun handleApplications(jobApplications: JobApplications) {
        if (jobApplications.jobApplication.jobApplications.isNotEmpty()) {
            handleResults(jobApplications.jobApplication)
        } else {
            view.noResults()
            view.markAllPagesLoaded()
        }
        currentlyLoading = false
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        currentlyLoading = false
        view.showError(throwable.localizedMessage)
    }

    private fun handleResults(jobApplicationResult: JobApplicationResult) {
        maxEntries = jobApplicationResult.totalCount
        counter.setApplicationsCount(maxEntries)
        // The division is done in Double so ceil can round up; with a limit of 25 and 51 entries
        // this gives ceil(2.04) = 3 pages.
        maxPages = Math.ceil(maxEntries / DEFAULT_LOAD_LIMIT.toDouble()).toInt()
        Timber.d("mMaxPages %s", maxPages)
        applicationList.addAll(jobApplicationResult.jobApplications)
        view.showResults(applicationList)
        currentlyLoading = false
        view.markPageLoaded()
    }

    private fun loadApplications(limit: Int, offset: Int) {
        if (networkManager.isNetworkAvailable()) {
            val applications = api.getApplications(limit, offset, { handleApplications(it) }, { handleError(it) })
            disposeOnDestroy.add(applications)
        } else {
            currentlyLoading = false
            view.showNetworkConnectionError()
        }
    }

    private fun loadNextPage(nextPage: Int) {
        Timber.d("Load next page %s", currentPage)
        // Fetches only while entries remain past the current page: with 51 entries, page 1
        // (1*25+25 = 50) still loads, page 2 (75) does not. The offset sent is nextPage * 25.
        if (currentPage * DEFAULT_LOAD_LIMIT + DEFAULT_LOAD_LIMIT < maxEntries) {
            currentPage = nextPage
            loadApplications(DEFAULT_LOAD_LIMIT, currentPage * DEFAULT_LOAD_LIMIT)
        } else {
            view.markAllPagesLoaded()
        }
    }

    /**
     * A page above zero goes to the next-page path without checking currentlyLoading. Page zero or
     * below restarts from offset 0, but is ignored while a first-page load is still running.
     */
    fun loadPage(page: Int = 0) {
        if (page > 0)
            loadNextPage(page)
        else if (!currentlyLoading) {
            currentlyLoading = true
            currentPage = 0
            applicationList.clear()
            loadApplications(DEFAULT_LOAD_LIMIT, 0)
        }
    }

    /**
     * Uses the count the view passes in rather than the stored total. With a limit of 25, page 1
     * and 40 entries, 50 > 40 marks all pages loaded.
     */
    fun loadedPage(maxEntries: Int) {
        if (currentPage * DEFAULT_LOAD_LIMIT + DEFAULT_LOAD_LIMIT > maxEntries) {
            view.markAllPagesLoaded()
        }
    }

    fun onCabMenuSelected(menuItem: MenuItem, selectedItems: MutableList<UserJobApplication>) {
        // Only the delete item triggers a removal, while the contextual action bar is closed for
        // any item.
        if (menuItem.itemId == R.id.menu_item_delete) {
            view.showDialog()
            api.removeApplications(selectedItems)
        }
        view.closeCab()
    }

    /**
     * Resets only the page index; the list and the loading flag stay as they are.
     */
    fun resetCurrentPage() {
        currentPage = 0
    }

    fun onDestroyView() {
        // clear() disposes running requests but keeps the container usable. The flag is reset
        // because a cancelled first page never clears it, and the re-created view loads again.
        disposeOnDestroy.clear()
        currentlyLoading = false
    }
}
