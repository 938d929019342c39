/*
 * Presenter that passes job-open requests to a view and flips a job's bookmark state on the
 * server, reporting the result back to that same view. The public toggleBookmark inverts the job's
 * current isBookmarked flag and hands it to the private overload, which sends the request on the
 * io scheduler and handles the response on the main thread. No view is stored; each call receives
 * one.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters

import android.annotation.SuppressLint

import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.ui.common.presenters.FragmentInputPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class JobsPresenter(
        private val api: ApiClient,
        private val analytics: Analytics
) : FragmentInputPresenter() {

    fun openJob(adapterPosition: Int, view: JobDetailView, job: Job, viewId: Long) {
        view.showJobDetails(adapterPosition, job, viewId)
    }

    fun toggleBookmark(view: JobDetailView, job: Job) {
        // The target state is the opposite of the current flag, so a job that is already
        // bookmarked leads to an unbookmark request.
        val doBookmark = !job.isBookmarked
        toggleBookmark(view, job, doBookmark)
    }

    @SuppressLint("CheckResult")
    private fun toggleBookmark(view: JobDetailView, job: Job, doBookmark: Boolean) {
        var call = api.bookmarkJob(job.id).singleOrError()
        if (!doBookmark) {
            call = api.unbookmarkJob(job.id).singleOrError()
        }

        call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only status 201 or 204 counts as success. Any other code updates neither the
                    // analytics nor the view, and no error is shown.
                    if (it.code() == 204 || it.code() == 201) {
                        if (doBookmark) {
                            analytics.trackBookmarkJob(job)
                            analytics.counter.increaseBookmarksCount()
                        } else {
                            analytics.counter.decreaseBookmarksCount()
                        }

                        view.handleBookmark(job, doBookmark)
                    }
                }, {
                    it.printStackTrace()
                    view.showNetworkConnectionError()
                })
    }

    interface JobDetailView {
        fun showJobDetails(adapterPosition: Int, job: Job, viewId: Long)
        fun showNetworkConnectionError()
        fun handleBookmark(job: Job, isBookmarked: Boolean)
    }
}
