/*
 * Shows the user's job-search subscriptions and recent searches in one paged list and keeps that
 * list in step with a presenter. The presenter is created lazily from an injected factory with
 * this fragment as its view and talks back through the View callbacks. prepareRecyclerView
 * rebuilds the adapter, the show methods fill the push, email and latest-search sections, and the
 * loader, empty and error methods switch screen states. Item menus and subscribe buttons open a
 * subscription dialog whose callbacks go to the presenter. searchSubscribed and updateSearch then
 * move or edit single entries, while the shared has-subscription flags decide how the dividers are
 * built.
 */
package de.ixletec.jobs.ui.common.fragments.news

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalritia.databinding.dataBinding

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.databinding.FragmentSearchSubscriptionsBinding
import de.ixletec.jobs.search.result.ui.SearchResultsFragment
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.fragments.news.binders.EmailSubscriptionsItemBinder
import de.ixletec.jobs.ui.common.fragments.news.binders.JobSearchDividerItemBinder
import de.ixletec.jobs.ui.common.fragments.news.binders.JobSearchItemBinder
import de.ixletec.jobs.ui.common.fragments.news.models.EmailSubscriptionsDivider
import de.ixletec.jobs.ui.common.fragments.news.models.JobSearchListDivider
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter
import de.ixletec.jobs.ui.views.extensions.runLayoutAnimations
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionData
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionSettings

import javax.inject.Inject

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.util.InfiniteLoadingHelper

import timber.log.Timber

/**
 * Screen rows come from five ListSections held by one MultiViewAdapter, so moving an entry between
 * sections is a remove from one list plus an add to another.
 */
class SearchSubscriptionsFragment :
    DataBindingFragment(R.layout.fragment_search_subscriptions), SearchSubscriptionsPresenter.View {

    @Inject lateinit var presenterFactory: SearchSubscriptionsPresenter.Factory
    // MARK:- Dependencies
    @Inject lateinit var profileManager: ProfileManager

    private val binding by dataBinding<FragmentSearchSubscriptionsBinding> ()

    /**
     * Lazy so profileManager is read on first use rather than at construction, when the lateinit
     * field is not yet set.
     */
    private val jobSearchItemBinder by lazy {
        JobSearchItemBinder(showToggles = true, profileManager = profileManager, showUnseenCount = true)
    }

    /**
     * Flags for whether the push and email sections hold entries; the divider builders read them,
     * so they must be updated before a divider is set.
     */
    private var hasPushSubscriptions = false
    private var hasMailSubscriptions = false
    /**
     * Push-subscribed searches; searchSubscribed moves entries in and out, and updateSearch edits
     * them in place.
     */
    private val subscriptionsList = ListSection<JobSearchEntry>()
    private val dividerListSection = ListSection<JobSearchListDivider>()
    private val emailSubscriptionsList = ListSection<JobSearchEntry>()
    private val emailDividerListSection = ListSection<EmailSubscriptionsDivider>()
    private val jobSearchList = ListSection<JobSearchEntry>()
    private var multiViewAdapter: MultiViewAdapter = MultiViewAdapter()
    /**
     * Replaced on every prepareRecyclerView; while still null, markCurrentPageLoaded only clears
     * the refresh flag.
     */
    private var infiniteLoadingHelper: InfiniteLoadingHelper? = null
    /**
     * Created on first access with this fragment as its view, which needs presenterFactory to be
     * injected by then.
     */
    private val presenter by lazy {
        presenterFactory.create(this)
    }


    /**
     * Returns to the loading state: shows the spinner, hides content, detaches the adapter and
     * empties the latest-search section.
     */
    private fun clearView() {
        Timber.d("clearView")
        binding.progressbar.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
        binding.searchesRecyclerView.adapter = null
        hasPushSubscriptions = false
        jobSearchList.clear()
    }

    private fun onClickItem(item: JobSearchEntry) {
        pushFragment(SearchResultsFragment.newInstance(item))
    }
    // MARK:- SearchSubscriptionsPresenter.View

    override fun hideLoader() {
        // Switches from the loading, empty or error state to the list, ends any swipe refresh,
        // then replays the list's layout animation.
        Timber.d("hideLoader")
        binding.infoMessageLayout.infoMessageLayout.visibility = View.GONE
        binding.searchesRecyclerView.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.networkConnectionError.networkError.visibility = View.GONE

        binding.searchesRecyclerView.runLayoutAnimations()
    }

    /**
     * Lets the loading helper accept another page and clears the refresh flag, which
     * onLoadNextPage uses as its in-flight guard.
     */
    override fun markCurrentPageLoaded() {
        infiniteLoadingHelper?.markCurrentPageLoaded()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        // Presenter is notified before the superclass tears down the view.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        jobSearchItemBinder.itemClickListener = { view, adapter, item -> onClickItem(item) }
        // The entry menu opens the dialog with the entry's current notification and email flags;
        // save and delete results go to the presenter.
        jobSearchItemBinder.menuItemClick = {
            val subscriptionData = SubscriptionData.build(
                it.id,
                it.isNotifiedPush,
                it.isNotifiedEmail,
                it.isSubscribedEmail
            )
            SearchSubscriptionDialog.newInstance(subscriptionData, {id, settings ->
                presenter.saveSubscription(id, settings)
            }, {id, isEmail ->
                presenter.deleteSubscription(id, isEmail)
            }).show(childFragmentManager, "dialog_subscription")
        }
        // Subscribe saves at once with only the id and the entry's email flag, then opens a dialog
        // that can only save further settings.
        jobSearchItemBinder.subscribeButtonClick = {
            presenter.saveSubscription(it.id, isSubscribedEmail = it.isSubscribedEmail)
            SearchSubscriptionDialog.newInstance(SubscriptionData(it.id), {id, settings ->
                presenter.saveSubscription(id, settings)
            }).show(childFragmentManager, "dialog_subscription")
        }
        // A subscription dialog restored after recreation gets its callbacks again.
        (childFragmentManager.findFragmentByTag("dialog_subscription") as? SearchSubscriptionDialog)?.apply {
            saveListener = { id, settings -> presenter.saveSubscription(id, settings) }
            deleteListener = { id, isEmail -> presenter.deleteSubscription(id, isEmail) }
        }

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mainActivity, R.color.colorYellow)
        )
        // Pull to refresh reloads without a page number, the same call as the first load below.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.loadSubscriptions() }

        presenter.loadSubscriptions()
    }

    /**
     * Empties every section and resets both flags before building a new loading helper capped at
     * maxPages, so rows from an earlier load never survive a rebuild.
     */
    override fun prepareRecyclerView(maxPages: Int) {
        Timber.d("prepareRecyclerView %s", maxPages)

        multiViewAdapter.removeAllSections()
        subscriptionsList.clear()
        dividerListSection.clear()
        emailSubscriptionsList.clear()
        emailDividerListSection.clear()
        hasPushSubscriptions = false
        hasMailSubscriptions = false
        jobSearchList.clear()

        binding.searchesRecyclerView.apply {
            val loadingHelper = object : InfiniteLoadingHelper(this, R.layout.item_loading_empty, maxPages) {
                override fun onLoadNextPage(page: Int) {
                    // The refresh flag doubles as an in-flight guard: scrolling to the end twice
                    // before page 2 arrives starts only one load, because the second call sees the
                    // flag set until markCurrentPageLoaded clears it.
                    if (!binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = true
                        presenter.loadSubscriptions(page)
                        Timber.d("onLoadNextPage %s", page)
                    }
                }
            }.also { infiniteLoadingHelper = it }
            multiViewAdapter.setInfiniteLoadingHelper(loadingHelper)
            multiViewAdapter.registerItemBinders(
                JobSearchDividerItemBinder(),
                jobSearchItemBinder,
                EmailSubscriptionsItemBinder()
            )
            // Display order: push subscriptions, email divider, email subscriptions, divider,
            // latest searches.
            multiViewAdapter.addSection(subscriptionsList)
            multiViewAdapter.addSection(emailDividerListSection)
            multiViewAdapter.addSection(emailSubscriptionsList)
            multiViewAdapter.addSection(dividerListSection)
            multiViewAdapter.addSection(jobSearchList)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = multiViewAdapter
        }
    }

    /**
     * Moves one entry after a subscribe or unsubscribe; the id must be present in the list it is
     * taken from, since its index is used directly.
     */
    override fun searchSubscribed(jobSearchId: String, subscribed: Boolean, isSubscribedEmail: Boolean) {
        if (subscribed) {
            val sourceList = if (isSubscribedEmail) {
                emailSubscriptionsList
            } else {
                jobSearchList
            }
            // Taken from the email or latest section and placed at the top of the push section,
            // with both notification flags turned off.
            val itemPosition = sourceList.data.indexOfFirst { it.id == jobSearchId }
            val item = sourceList.data[itemPosition].copy(
                isSubscribedPush = true,
                isNotifiedEmail = false,
                isNotifiedPush = false
            )
            sourceList.remove(itemPosition)
            subscriptionsList.add(0, item)
            hasPushSubscriptions = true
            // Example: latest searches held 3, one moves, 2 remain, so the divider is set with
            // true; had it been the last one, that source's divider would be cleared instead.
            if (sourceList.size() == 0) {
                // No searches left
                if (isSubscribedEmail) {
                    hasMailSubscriptions = false
                    emailDividerListSection.clear()
                } else {
                    dividerListSection.clear()
                }
            } else {
                dividerListSection.set(listOf(JobSearchListDivider(true)))
            }
        } else {
            // Unsubscribing returns the entry to the top of the email or latest section, chosen by
            // isSubscribedEmail.
            val itemPosition = subscriptionsList.data.indexOfFirst { it.id == jobSearchId }
            val item = subscriptionsList.data[itemPosition].copy(isSubscribedPush = false)
            subscriptionsList.remove(itemPosition)
            if (isSubscribedEmail) {
                emailSubscriptionsList.add(0, item)
            } else {
                jobSearchList.add(0, item)
            }
            hasPushSubscriptions = subscriptionsList.size() > 0
            hasMailSubscriptions = emailSubscriptionsList.size() > 0
            // Example: 2 push and 0 email entries before; after one leaves, the flags are true and
            // false, so the divider is built with false.
            if (hasPushSubscriptions && hasMailSubscriptions) {
                dividerListSection.set(listOf(JobSearchListDivider(true)))
            } else {
                dividerListSection.set(listOf(JobSearchListDivider(false)))
            }
        }
    }

    override fun searchSubscribedError(e: Throwable, item: JobSearchEntry) {
        Toast.makeText(requireContext(), "Die Suche konnte aufgrund eines Fehlers nicht (de-)abonniert werden.", Toast.LENGTH_LONG).show()
        // Restores the item's toggle to whether it still sits in the push section, then redraws
        // every row so the toggle shows that state.
        item.isSubscribed = subscriptionsList.data.any { it.id == item.id }

        multiViewAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the info message without icon or button, on top of the visible content container.
     */
    override fun showEmptyView() {
        Timber.d("showEmptyView")
        binding.infoMessageLayout.infoMessageLayout.visibility = View.VISIBLE
        binding.infoMessageLayout.infoMessageIcon.visibility = View.GONE
        binding.infoMessageLayout.infoMessageButton.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.emptyView.emptyView.visibility = View.VISIBLE

        binding.infoMessageLayout.message =
            "Du hast derzeit keine Suchabos oder Suchanfragen."
    }

    /**
     * Presenter-supplied message is shown as a long toast with no change to the list.
     */
    override fun showError(message: String) {
        Toast.makeText(requireContext(), message,
            Toast.LENGTH_LONG).show()
    }

    override fun showLatestSearches(entries: List<JobSearchEntry>) {
        Timber.d("showLatestSearches %s", entries.size)
        // Appends rather than replaces, so successive pages accumulate; the divider flag reflects
        // subscriptions known at the time of the call.
        dividerListSection.set(listOf(JobSearchListDivider(hasPushSubscriptions || hasMailSubscriptions)))
        jobSearchList.addAll(entries)
    }

    override fun showMailSubscriptions(entries: List<JobSearchEntry>) {
        Timber.d("showMailSubscriptions %s", entries.size)
        if (entries.isNotEmpty()) {
            // hasPushSubscriptions is read now, so this divider reflects push entries only if
            // showSubscriptions ran first; empty input leaves the section and flag untouched.
            emailDividerListSection.set(listOf(EmailSubscriptionsDivider(hasPushSubscriptions)))
            hasMailSubscriptions = true
            emailSubscriptionsList.set(entries)
        }
    }

    /**
     * Hides the list and shows the network error inside the content container, also ending any
     * refresh.
     */
    override fun showNetworkConnectionError() {
        binding.searchesRecyclerView.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.GONE
        binding.networkConnectionError.networkError.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showSubscriptions(entries: List<JobSearchEntry>) {
        Timber.d("showSubscriptions %s", entries.size)
        // Empty input only clears the flag; the section keeps what it held, which after
        // prepareRecyclerView is nothing.
        if (entries.isEmpty()) {
            hasPushSubscriptions = false
        } else {
            hasPushSubscriptions = true
            subscriptionsList.set(entries)
        }
    }

    override fun updateSearch(
        jobSearchId: String,
        subscriptionSettings: SubscriptionSettings
    ) {
        // Changes only the notification flags of a push-section entry, keeping its position; the
        // id must be in that section.
        val index = subscriptionsList.data.indexOfFirst { it.id == jobSearchId }
        val item = subscriptionsList.get(index).copy(
            isNotifiedPush = subscriptionSettings.isNotifiedPush,
            isNotifiedEmail = subscriptionSettings.isNotifiedEmail
        )
        subscriptionsList.set(index, item)
    }

    companion object {

        /**
         * Takes no arguments, so the fragment has no state to restore beyond what the presenter
         * loads.
         */
        @JvmStatic
        fun newInstance(): SearchSubscriptionsFragment = SearchSubscriptionsFragment()
    }
}
