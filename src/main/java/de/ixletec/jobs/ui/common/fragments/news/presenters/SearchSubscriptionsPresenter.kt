/*
 * Fetches saved job searches one page at a time through ApiClient and sorts each page into push
 * subscriptions, email-only subscriptions and other searches for the view. A first page sets up
 * paging from the total count, while later pages only mark themselves loaded. Single searches can
 * also be subscribed and unsubscribed, with results or errors reported through View. Requests from
 * loadSubscriptions are kept in a CompositeDisposable that onDestroyView clears; subscribe and
 * unsubscribe calls are not added to it.
 */
package de.ixletec.jobs.ui.common.fragments.news.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.JobSearchesResponse
import de.ixletec.jobs.api.models.contact.EmailAddress
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.utils.AnalyticsCounter
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionSettings
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class SearchSubscriptionsPresenter @AssistedInject constructor(private val api: ApiClient,
    private val counter: AnalyticsCounter,
    @Assisted private val view: View) {

    private var disposeOnDestroy = CompositeDisposable()

    fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so loading can start again after the
        // view is recreated.
        disposeOnDestroy.clear()
    }

    /**
     * Page is zero-based, so page 2 asks for offset 200 with limit 100. Without a connection no
     * request is made, and the view shows the network error instead.
     */
    fun loadSubscriptions(page: Int = 0) {
        when {
            Utils.hasNetworkConnection() -> {
                Timber.d("loadSubscriptions()")
                api.getJobSearches(subscription = false,
                    limit = LOAD_LIMIT,
                    offset = page * LOAD_LIMIT,
                    subscriptionsFirst = true,
                    onSuccess = { handleSubscriptionsResults(it) },
                    onError = { handleError(it) })
                        .also { disposeOnDestroy.add(it) }
            }
            else -> view.showNetworkConnectionError()
        }
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        // Connectivity is checked again when the failure arrives, so a failure with no network
        // shows the connection error rather than the generic server message.
        if (!Utils.hasNetworkConnection()) {
            view.showNetworkConnectionError()
        } else {
            view.showError("Wir hatten Probleme den Server zu erreichen. Bitte versuche es erneut.")
        }
    }

    private fun handleSubscriptionsResults(jobSearchesResponse: JobSearchesResponse) {
        // The three groups do not overlap: any push subscription lands here, whether or not email
        // is also on.
        val searchSubscriptions = jobSearchesResponse.jobSearches.entries
            .filter { it.isSubscribedPush }

        // Only email-only entries; entries with both flags already fall in the push group.
        val mailSubscriptions = jobSearchesResponse.jobSearches.entries
            .filter { it.isSubscribedEmail && !it.isSubscribedPush }

        // The count covers this page only, since the entries come from a single response.
        counter.setSearchSubscriptionsCount(searchSubscriptions.size + mailSubscriptions.size)

        val latestSearches = jobSearchesResponse.jobSearches.entries
            .filter { !it.isSubscribedPush && !it.isSubscribedEmail }

        // Without pagination data the page is treated as a later page, so it only gets
        // markCurrentPageLoaded and never the empty view or hideLoader.
        val firstPage = when (val pagination = jobSearchesResponse.jobSearches.pagination) {
            null -> false
            else -> pagination.offset == 0
        }

        if (firstPage) {
            // Integer division rounds down, so a total of 250 gives 2 pages and a total of 99
            // gives 0.
            val pageCount = jobSearchesResponse.jobSearches.totalCount / LOAD_LIMIT
            view.prepareRecyclerView(pageCount)
        } else {
            view.markCurrentPageLoaded()
        }

        if (searchSubscriptions.isNotEmpty()) {
            view.showSubscriptions(searchSubscriptions)
        }

        if (mailSubscriptions.isNotEmpty()) {
            view.showMailSubscriptions(mailSubscriptions)
        }

        if (latestSearches.isNotEmpty()) {
            view.showLatestSearches(latestSearches)
        }

        when {
            // The empty view appears only on the first page. It needs push subscriptions, mail
            // subscriptions and latest searches all to be empty.
            searchSubscriptions.isEmpty() && mailSubscriptions.isEmpty() && latestSearches.isEmpty() && firstPage -> {
                view.showEmptyView()
            }
            // A first page with any entries hides the loader; later pages neither hide the loader
            // nor show the empty view here.
            firstPage -> {
                view.hideLoader()
            }
        }
    }

    fun saveSubscription(jobSearchId: String,
                         subscriptionSettings: SubscriptionSettings? = null,
                         mailAddress: EmailAddress? = null,
                         isSubscribedEmail: Boolean = false) {
        Timber.d("saveSubscription: %s, %s, %s", jobSearchId, subscriptionSettings, mailAddress)
        // A supplied mail address is sent as the settings' email.
        val settings = mailAddress?.email?.let { (subscriptionSettings ?: SubscriptionSettings()).copy(email = it) } ?: subscriptionSettings
        api.subscribeSearch(jobSearchId,
            subscriptionSettings = settings,
            onSuccess = {
                when (subscriptionSettings) {
                    null -> view.searchSubscribed(jobSearchId, true, isSubscribedEmail)
                    else -> view.updateSearch(jobSearchId, subscriptionSettings)
                }
            },
            onError = { Timber.e(it, "subscribe failed"); handleError(it) }
        )
    }

    /**
     * The view hears only of success; a failure goes through handleError with the same network
     * check.
     */
    fun deleteSubscription(jobSearchId: String, isSubscribedEmail: Boolean = false) {
        api.unsubscribeSearch(jobSearchId,
            onSuccess = { view.searchSubscribed(jobSearchId, false, isSubscribedEmail) },
            onError = { Timber.e(it, "unsubscribe failed"); handleError(it) }
        )
        // This is logged right after the request is issued, not after it completes.
        Timber.d("delete subscription: %s", jobSearchId)
    }

    companion object {
        /**
         * Page size, used both as the request limit and as the offset step per page.
         */
        private const val LOAD_LIMIT = 100
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): SearchSubscriptionsPresenter
    }

    interface View {
        fun markCurrentPageLoaded()
        fun prepareRecyclerView(maxPages: Int)
        fun showMailSubscriptions(entries: List<JobSearchEntry>)
        fun showNetworkConnectionError()
        fun showError(message: String)
        fun updateSearch(jobSearchId: String, subscriptionSettings: SubscriptionSettings)
        fun showSubscriptions(entries: List<JobSearchEntry>)
        fun showLatestSearches(entries: List<JobSearchEntry>)
        fun searchSubscribed(jobSearchId: String, subscribed: Boolean, isSubscribedEmail: Boolean)
        fun searchSubscribedError(e: Throwable, item: JobSearchEntry)
        fun hideLoader()
        fun showEmptyView()
    }
}
