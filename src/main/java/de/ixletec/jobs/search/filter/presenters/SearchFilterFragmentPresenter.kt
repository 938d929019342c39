/*
 * Keeps the current search query, shows it in the filter view and asks the API how many jobs match
 * it, so the view can show that number on its search button. The query must be set through
 * prepareView or updateSearch before a count request, because the request reads the lateinit
 * field. At most one count request is tracked at a time. When a count arrives, the reset button's
 * visibility follows the query. A failed request shows a fixed error text instead.
 */
package de.ixletec.jobs.search.filter.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.JobSearchResult
import de.ixletec.jobs.ui.common.presenters.FragmentInputPresenter

import io.reactivex.disposables.Disposable

import timber.log.Timber

class SearchFilterFragmentPresenter @AssistedInject constructor(
    private val api: ApiClient,
    @Assisted private val view: View
) : FragmentInputPresenter() {
    interface View {
        fun prepareViews()

        fun showError(localizedMessage: String)
        fun showResetButton()
        fun hideResetButton()
        fun updateSearchButton(totalCount: Int)
        fun setSearchArgs(searchQuery: SearchQuery)
        fun showSubcategories(category: Category)
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): SearchFilterFragmentPresenter
    }

    /**
     * jobsCount request vars
     */
    lateinit var searchQuery: SearchQuery
    private var disposable: Disposable? = null

    /**
     * After the base class reacts to the network change, the view rebuilds itself.
     */
    override fun networkChangedEvent() {
        super.networkChangedEvent()
        view.prepareViews()
    }

    fun prepareView(searchQuery: SearchQuery) {
        Timber.d("prepareView %s", searchQuery)
        this.searchQuery = searchQuery
        view.setSearchArgs(searchQuery)
    }

    /**
     * @param mNewSearchQuery the new query
     */
    fun prepareReset(mNewSearchQuery: SearchQuery?) {
        // The reset button shows only while the query has at least one active entry. A null
        // argument throws here.
        if (mNewSearchQuery!!.activeQueryList.isNotEmpty()) view.showResetButton()
        else view.hideResetButton()
    }

    /**
     * @param searchQuery the new query
     */
    fun updateSearch(searchQuery: SearchQuery) {
        Timber.d("SearchQuery: %s", searchQuery)
        prepareView(searchQuery)
        requestSearchCount()
    }

    /**
     * get jobs count
     */
    private fun requestSearchCount() {
        // The previous request is disposed first, so an older, slower response cannot replace the
        // count for the newest query.
        disposable?.dispose()
        disposable = api.getJobsCount(searchQuery, { handleJobsCountResponse(it) }) { handleError(it) }
    }


    /**
     * @param t error from api call
     */
    private fun handleError(t: Throwable) {
        t.printStackTrace()
        view.showError("Wir haben zurzeit Probleme den Server zu erreichen - bitte versuche es erneut.")
    }

    /**
     * @param jobSearchResult the resulting jobs
     */
    private fun handleJobsCountResponse(jobSearchResult: JobSearchResult) {
        prepareReset(searchQuery)
        // If jobs or its totalCount is missing, the count becomes 0. For example, a totalCount of
        // 42 shows 42 on the button.
        val count = if (jobSearchResult.jobs?.totalCount != null) jobSearchResult.jobs!!.totalCount!! else 0
        view.updateSearchButton(count)
    }
}
