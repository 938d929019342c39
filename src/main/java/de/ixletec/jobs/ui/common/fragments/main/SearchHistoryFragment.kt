/*
 * Shows the user's saved job searches in a paged list, where a tap reruns a search and a long
 * press starts multi-selection for deleting or subscribing. The presenter drives the screen. It
 * calls prepareAdapter to reset the list, then showResults, noResults, showNetworkConnectionError
 * or markAllPagesLoaded, and the InfiniteLoadingHelper asks it for each later page. While the
 * contextual action bar is shown, the adapter is in action mode and taps only refresh the bar. A
 * SearchesAlteredEvent received between onStart and onStop hides the loading dialog and reloads
 * the list after a delay.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialcab.attached.AttachedCab
import com.afollestad.materialcab.attached.destroy
import com.afollestad.materialcab.attached.isActive
import com.afollestad.materialcab.createCab
import com.ridi.books.rxbus.RxBus

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.databinding.FragmentMainSearchHistoryBinding
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchHistoryFragmentPresenter
import de.ixletec.jobs.ui.common.fragments.news.binders.JobSearchItemBinder
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.runLayoutAnimations
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.LoadingDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.util.InfiniteLoadingHelper
import mva3.adapter.util.Mode

import timber.log.Timber

class SearchHistoryFragment : BaseFragment(), SearchHistoryFragmentPresenter.View, IOnBackPressed {

    private lateinit var binding: FragmentMainSearchHistoryBinding

    @Inject
    lateinit var presenterFactory: SearchHistoryFragmentPresenter.Factory

    @Inject
    lateinit var profileManager: ProfileManager

    /**
     * Stays null until prepareAdapter runs, so markAllPagesLoaded and showResults skip the helper
     * before then.
     */
    private var infiniteLoadingHelper: InfiniteLoadingHelper? = null

    /**
     * Built on first access, which needs presenterFactory to be injected by then; the first access
     * is loadSearches in onCreateView.
     */
    private val presenter by lazy { presenterFactory.create(this) }
    private val multiViewAdapter = MultiViewAdapter()
    /**
     * The adapter's only section; its selected items are what the action bar counts and passes to
     * the presenter.
     */
    private val jobSearchEntries = ListSection<JobSearchEntry>()
    /**
     * Lazy because profileManager is only set by injection after the fragment is constructed.
     */
    private val jobSearchesListBinder by lazy { JobSearchItemBinder(false, profileManager, false, true) }
    /**
     * Lazy because requireContext throws while the fragment is not attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext(), getString(R.string.loading)) }
    /**
     * Null until the first long press; after destroy the object remains, so callers check isActive
     * rather than null.
     */
    private var cab: AttachedCab? = null
    // Ended in onStop, so a stopped fragment no longer handles the altered searches.
    private var searchesAlteredSubscription: Disposable? = null
    // A reload still pending is removed in onStop; the sticky event brings it back in onStart.
    private val mainHandler = Handler(Looper.getMainLooper())
    override val screenName: String = "last search"

    companion object {
        fun newInstance() : SearchHistoryFragment {
            return SearchHistoryFragment()
        }
    }

    /**
     * Handles three cases. With an empty selection it destroys the bar, whose onDestroy callback
     * resets the selection. If the bar is already active, only the title count is updated, for
     * example to 3 when three rows are selected. Otherwise it enters action mode and builds the
     * bar.
     */
    private fun handleCab() {
        if (jobSearchEntries.getSelectedItems().isEmpty()) {
            cab?.destroy()
        } else {
            if (cab?.isActive() == true) {
                cab?.title(literal = getString(R.string.choose, jobSearchEntries.getSelectedItems().size))
            } else {
                // Action mode starts before the full rebind, so every row is redrawn in its
                // selectable state.
                multiViewAdapter.startActionMode()
                multiViewAdapter.notifyDataSetChanged()
                // The bar is attached over the toolbar container, found by its view id.
                cab = createCab(binding.toolbarLayout.toolbarContainer.id) {
                    title(
                        literal = getString(R.string.choose, jobSearchEntries.getSelectedItems().size)
                    )
                    menu(R.menu.cab_menu_search_history)
                    titleColor(R.color.colorBlack)
                    closeDrawable(R.drawable.ic_close)
                    slideDown()
                    onSelection { item ->
                        if (item.itemId == R.id.menu_item_delete) {

                            // Confirm removes every selected search. The neutral choice passes the
                            // same list to removeNotSubscribedSearches.
                            ConfirmDialog(requireContext(), object : OnDialogConfirmListener {
                                override fun onConfirm() {
                                    presenter.removeSearches(jobSearchEntries.getSelectedItems())
                                }

                                override fun onNeutral() {
                                    presenter.removeNotSubscribedSearches(jobSearchEntries.getSelectedItems())
                                }
                            }).apply {
                                setPositiveButton("Ausgewählte Suchen löschen")
                                // With one subscribed and one unsubscribed search selected, the
                                // dialog shows the subscribed message plus the neutral button.
                                // With only subscribed searches, there is no neutral button. With
                                // none subscribed, the plain message is shown.
                                if (jobSearchEntries.getSelectedItems().any { it.isSubscribed }) {
                                    setMessage(getString(R.string.confirm_dialog_remove_job_subscriptions_subscribed))
                                    if (jobSearchEntries.getSelectedItems().any { !it.isSubscribed }) {
                                        setNeutralButton("Suchabos behalten")
                                    }
                                } else {
                                    setMessage(getString(R.string.confirm_dialog_remove_job_subscriptions))
                                }
                            }.showDialog()
                        } else if (item.itemId == R.id.menu_item_subscribe) {
                            presenter.subscribeSearches(jobSearchEntries.getSelectedItems())
                        }
                        true
                    }
                    // Runs however the bar is closed (selection emptied, closeCab, noResults or
                    // back press), so action mode and the selection never outlive the bar.
                    onDestroy {
                        multiViewAdapter.stopActionMode()
                        jobSearchEntries.clearSelections()
                        multiViewAdapter.notifyDataSetChanged()
                        true
                    }
                }
            }
        }
    }

    /**
     * Builds the query from the entry, records the analytics event, sets skipHistory, and only
     * then hands the query to the main activity.
     */
    private fun onClickSearchItem(jobSearchEntry: JobSearchEntry) {
        val query = jobSearchEntry.toSearchQuery()
        analytics.trackSearchHistoryEvent(true, query)
        query.skipHistory = true
        mainActivity.querySearch(query, false)
    }

    /**
     * While the bar is active, a tap changes the selection, so only the bar is refreshed; a null
     * entry is otherwise ignored.
     */
    private fun searchItemClick(jobSearchEntry: JobSearchEntry?) {
        if (cab.isActive()) {
            handleCab()
        } else if (jobSearchEntry != null) {
            onClickSearchItem(jobSearchEntry)
        }
    }

    override fun closeCab() {
        cab?.destroy()
    }

    override fun hideDialog() {
        loadingDialog.hideDialog()
    }

    /**
     * Does nothing if prepareAdapter has not yet created the helper.
     */
    override fun markAllPagesLoaded() {
        infiniteLoadingHelper?.markAllPagesLoaded()
    }

    /**
     * Closes the action bar, since no rows remain to act on, then swaps the network error for the
     * empty view and stops the refresh spinner.
     */
    override fun noResults() {
        Timber.d("noResults()")
        cab?.destroy()
        binding.setIsLoading(false)
        binding.setHasResults(false)
        binding.networkConnectionError.networkError.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Returns false when the press only closed the action bar, and true when no bar was active.
     */
    override fun onBackPressed(): Boolean {
        Timber.d("fragment onBackPressed()")
        return if (cab.isActive()) {
            cab?.destroy()
            false
        } else {
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainSearchHistoryBinding.inflate(inflater, container, false)

        binding.shadowLayout.scrollShadow.bringToFront()

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.fragment_search_history_title)

        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorYellow))
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.loadSearches() }

        binding.messageContainer.setMessage(getString(R.string.fragment_search_history_no_searches))

        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { popFragment() }

        // Starts in the loading state with results assumed, until the presenter reports the
        // outcome of the first load.
        binding.isLoading = true
        binding.hasResults = true

        presenter.loadSearches()

        analytics.trackLastSearch()
        mainActivity.hideBottomNavigationView()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * The network receiver is registered on each resume and unregistered in onStop.
     */
    override fun onResume() {
        super.onResume()
        presenter.registerNetworkChangeReceiver(requireContext())
    }

    override fun onStart() {
        super.onStart()

        // Each event schedules its own run 500 ms later on the main looper, so two quick events
        // cause two reloads. A failed event also shows a long toast.
        searchesAlteredSubscription = RxBus.asObservable(SearchesAlteredEvent::class.java)
            .subscribe { event ->
                Timber.d("SearchesAlteredEvent %s", event)
                mainHandler.postDelayed(
                    {
                        hideDialog()
                        presenter.loadSearches()

                        if (event.success.not()) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_processing_searches),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    },
                    500
                )
            }
    }

    override fun onStop() {
        super.onStop()
        presenter.unregisterNetworkChangeReceiver(requireContext())
        searchesAlteredSubscription?.dispose()
        // A null token removes every pending callback on this handler, including all delayed
        // reloads.
        mainHandler.removeCallbacksAndMessages(null)
    }

    // Event received over the RxBus after saved searches were altered.
    class SearchesAlteredEvent(val success: Boolean)

    /**
     * Skipped while the fragment is detached or has no context. Otherwise it empties the section
     * and removes all sections, then builds a new helper bounded by maxPages. The helper must be
     * created before the adapter is given it, and the adapter is set on the recycler view before
     * the layout animation runs.
     */
    override fun prepareAdapter(maxPages: Int) {
        if (isAdded && context != null) {
            jobSearchEntries.clear()
            multiViewAdapter.removeAllSections()

            // The helper calls onLoadNextPage with the page number as the list scrolls to the
            // footer, until all pages are marked loaded or maxPages is reached.
            infiniteLoadingHelper = object : InfiniteLoadingHelper(binding.recyclerView, R.layout.item_loading_footer, maxPages) {
                override fun onLoadNextPage(page: Int) {
                    presenter.loadNextPage(page)
                }
            };
            multiViewAdapter.setSelectionMode(Mode.MULTIPLE)
            multiViewAdapter.registerItemBinders(jobSearchesListBinder)
            multiViewAdapter.addSection(jobSearchEntries)
            multiViewAdapter.setInfiniteLoadingHelper(infiniteLoadingHelper!!)
            val mLayoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = multiViewAdapter
            binding.recyclerView.layoutManager = mLayoutManager
            binding.recyclerView.runLayoutAnimations()

            // Utils.preventDoubleClick receives the view before the tap is routed to
            // searchItemClick.
            jobSearchesListBinder.itemClickListener = { view, _, item ->
                Utils.preventDoubleClick(view)
                searchItemClick(item)
            }
            // Every long click goes through handleCab, which opens the bar or updates its count.
            jobSearchesListBinder.itemLongClickListener = { _, _, _ ->
                handleCab()
            }
        }
    }

    override fun showDialog() {
        loadingDialog.showDialog()
    }

    /**
     * Hides the progress bar and empty view, shows the message layout with the network error, and
     * stops the refresh spinner.
     */
    override fun showNetworkConnectionError() {
        binding.progressbarContainer.visibility = View.GONE
        binding.messageContainer.infoMessageLayout.visibility = View.VISIBLE
        binding.networkConnectionError.networkError.visibility = View.VISIBLE
        binding.emptyView.emptyView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.isLoading = false
        binding.hasResults = false
    }

    /**
     * Appends rather than replaces, so a fresh list relies on prepareAdapter having cleared the
     * section first. The current page is marked loaded before the entries are added.
     */
    override fun showResults(entries: List<JobSearchEntry>) {
        binding.isLoading = false
        binding.hasResults = true
        binding.networkConnectionError.networkError.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false

        Timber.d("got new items: %s", entries.size)
        infiniteLoadingHelper?.markCurrentPageLoaded()
        jobSearchEntries.addAll(entries)
    }
}
