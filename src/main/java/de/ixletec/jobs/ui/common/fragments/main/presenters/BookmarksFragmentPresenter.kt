/*
 * Loads the user's bookmarked jobs page by page, adds them to jobsList and hands the list to a
 * View. It also handles sharing and removing the jobs selected in the contextual action bar. The
 * public loadBookmarks() restarts at offset 0, and loadNextPage continues from there using the
 * total that handleBookmarks stores. currentlyLoading blocks overlapping full reloads and is reset
 * after results, errors, or a missing network. Page loads and single unbookmark calls are all
 * added to compositeDisposable.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import android.view.MenuItem

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.App
import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.ApiClient.Companion.DEFAULT_LOAD_LIMIT
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.JobBookmarks
import de.ixletec.jobs.utils.AnalyticsCounter
import de.ixletec.jobs.utils.NetworkManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class BookmarksFragmentPresenter @AssistedInject constructor(
    private val api: ApiClient,
    private val counter: AnalyticsCounter,
    private val networkManager: NetworkManager,
    @Assisted private val view: View
) {

    /**
     * Assisted-injection factory: only the view is passed at creation.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): BookmarksFragmentPresenter
    }

    interface View {
        fun showResults(data: List<Job>)
        fun showError(message: String)
        fun noResults()
        fun shareText(text: String?)
        fun showToast(message: String)
        fun markCurrentPageAsLoaded()
        fun markAllPagesLoaded()
        fun closeCab()
        fun hideDialogs()
        fun unbookmarkJob(jobPosition: Int, job: Job)
        fun showDialog()
        fun showNetworkConnectionError()
    }

    private var currentPage = 0
    /**
     * Total from the last response whose jobBookmark was not null; loadNextPage compares against
     * it.
     */
    private var mMaxEntries = 0
    private var currentlyLoading = false
    private val jobsList: MutableList<Job> = mutableListOf()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The view is told the page loaded before anything else, even when the payload is null. A null
     * jobBookmark leaves the count and list unchanged.
     */
    private fun handleBookmarks(jobBookmarks: JobBookmarks) {
        view.markCurrentPageAsLoaded()

        if (jobBookmarks.jobBookmark == null) {
            currentlyLoading = false
            return
        }

        mMaxEntries = jobBookmarks.jobBookmark.totalCount
        counter.setBookmarksCount(mMaxEntries)
        Timber.d("bookmarks: %s", jobBookmarks.jobBookmark)

        // An empty page still updates the total above, so later next-page checks use the new
        // count.
        if (jobBookmarks.jobBookmark.entries.isNotEmpty()) {
            val newJob = jobBookmarks.jobBookmark.entries
            jobsList.addAll(newJob)
            view.showResults(jobsList)
        } else {
            view.noResults()
        }

        currentlyLoading = false
    }

    /**
     * This is also reached when a single unbookmark fails, so it resets currentlyLoading even if
     * no page load is running.
     */
    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        view.showError(throwable.localizedMessage)
        currentlyLoading = false
    }

    /**
     * Builds the share text from the intro string, a blank line, and then one "- title (url)" line
     * per job that is not deactivated. If no active job remains, a toast is shown instead of
     * sharing.
     */
    private fun shareJobs(items: List<Job>) {
        val sb = StringBuilder(App.context.resources.getString(R.string.share_text_before))
        sb.append("\n\n")

        val activeJobs = mutableListOf<Job>()
        for (job in items) {
            if (!job.isDeactivated) {
                activeJobs.add(job)
            }
        }

        // hasJobs ends up true exactly when activeJobs is non-empty.
        var hasJobs = false
        for (item in activeJobs) {
            sb.append("- ").append(item.title).append(" (").append(item.portalUrl).append(")\n")
            hasJobs = true
        }
        if (hasJobs) {
            view.shareText(sb.toString())
        } else {
            view.showToast("Es wurden keine aktiven Jobs ausgewählt, die geteilt werden können.")
        }
    }

    fun loadBookmarks() {
        // Dialogs are hidden even when the reload is skipped because a load is still running.
        view.hideDialogs()
        if (!currentlyLoading) {
            currentlyLoading = true
            // Full reload: resetting list and page first keeps old entries from mixing in.
            jobsList.clear()
            currentPage = 0
            loadBookmarks(DEFAULT_LOAD_LIMIT, 0)
        }
    }

    fun loadNextPage(nextPage: Int) {
        Timber.d("Load next page %s", currentPage)
        // More is loaded only while currentPage * 25 + 25 is below mMaxEntries; otherwise the
        // view stops paging. The page number passed in is the page to load, at offset page * 25.
        if (currentPage * DEFAULT_LOAD_LIMIT + DEFAULT_LOAD_LIMIT < mMaxEntries) {
            currentPage = nextPage
            loadBookmarks(DEFAULT_LOAD_LIMIT, currentPage * DEFAULT_LOAD_LIMIT)
        } else {
            view.markAllPagesLoaded()
        }
    }

    /**
     * Share and delete are handled here, and the action bar is closed for any item, including
     * unrecognised ones.
     */
    fun onCabMenuSelected(menuItem: MenuItem, selectedItems: MutableList<Job>) {
        if (menuItem.itemId == R.id.menu_item_share) {
            shareJobs(selectedItems)
        } else if (menuItem.itemId == R.id.menu_item_delete) {
            view.showDialog()
            api.unbookmarkJobs(selectedItems)
        }
        view.closeCab()
    }

    /**
     * singleOrError expects exactly one emission and turns an empty or multi-item stream into an
     * error. The request runs on the IO scheduler and delivers to the main thread. onSuccess fires
     * only for HTTP 204, other status codes are silently ignored, and failures go to handleError.
     */
    fun unbookmarkJob(job: Job, onSuccess: () -> Unit) {
        val unbookmarkJob = api.unbookmarkJob(job.id)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // 204 No Content signals a successful removal
                if (response.code() == 204) {
                    onSuccess()
                }
            }, { error ->
                handleError(error)
            })
        compositeDisposable.add(unbookmarkJob)
    }

    /**
     * This private overload only issues the request. The state reset lives in the public
     * no-argument loadBookmarks.
     */
    private fun loadBookmarks(limit: Int, offset: Int) {
        if (networkManager.isNetworkAvailable()) {
            val bookmarks = api.getBookmarks(limit, offset, { handleBookmarks(it) }, { handleError(it) })
            compositeDisposable.add(bookmarks)
        } else {
            currentlyLoading = false
            view.showNetworkConnectionError()
        }
    }
}
