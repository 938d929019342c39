/*
 * Shows job search results as a paged list in one of two modes, chosen by the fragment arguments:
 * a full view built from a SearchQuery, with a filter menu, sorting and a subscription switch, or
 * a feed view built from a JobSearchEntry, with a button that opens the matching full search. The
 * presenter does the loading and calls back through the View methods. initializeResults builds the
 * paging helper once per search, and the showPremium/showPartner methods append rows to adapter
 * sections. Every new query must start with clearItems, which empties the sections, drops the
 * paging helper and resets the presenter's page, before the presenter is asked to load. Bookmark
 * flags are kept in step through sticky EventBus events and through BookmarkStorage on resume.
 */
package de.ixletec.jobs.search.result.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.LocalyticsConstants
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.api.ApiClient.Companion.DEFAULT_LOAD_LIMIT
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.RelatedJobs
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.databinding.FragmentMainSearchResultsBinding
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment
import de.ixletec.jobs.search.result.binders.JobBinder
import de.ixletec.jobs.search.result.binders.JobsHeaderBinder
import de.ixletec.jobs.search.result.binders.PartnerJobsHeaderBinder
import de.ixletec.jobs.search.result.binders.RelatedJobsHeaderBinder
import de.ixletec.jobs.search.result.models.PartnerJobsListHeader
import de.ixletec.jobs.search.result.models.RelatedJobsListHeader
import de.ixletec.jobs.search.result.models.SearchResultsListHeader
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment
import de.ixletec.jobs.ui.common.fragments.main.events.SearchResultEvent
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.runLayoutAnimations
import de.ixletec.jobs.util.BookmarkStorage
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionData
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionSettings
import de.ixletec.jobs.utils.extensions.withArgs
import javax.inject.Inject
import kotlin.math.ceil
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.util.InfiniteLoadingHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Whether the fragment runs as a full view or a feed view is fixed in onCreateView from the
 * arguments. The hasFullView flag then picks between the two modes in most methods.
 */
class SearchResultsFragment : BaseFragment(), SearchResultsFragmentPresenter.View, IOnBackPressed {
    private val multiViewAdapter: MultiViewAdapter = MultiViewAdapter()
    /**
     * These sections live as long as the fragment, not the view. onCreateView adds them to the
     * adapter in a fixed order, and that order is the order they appear on screen: result header,
     * premium jobs, partner header, partner jobs, related header, related jobs.
     */
    private val searchResultsListHeaderList = ListSection<SearchResultsListHeader>()
    private val premiumJobsList = ListSection<Job>()
    private val relatedJobsHeaderList = ListSection<RelatedJobsListHeader>()
    private val relatedJobsList = ListSection<Job>()
    private val partnerJobsList = ListSection<Job>()
    private val partnerJobsHeaderList = ListSection<PartnerJobsListHeader>()
    /**
     * Only one of jobSearchEntry and searchQuery is filled from the arguments. Which one depends
     * on BUNDLE_SHOW_FULL_VIEW.
     */
    private var jobSearchEntry: JobSearchEntry? = null
    private var searchQuery: SearchQuery? = null
    /**
     * Created on the first initializeResults after a clear and set to null by clearItems. This way
     * every new search gets a helper with its own page count.
     */
    private var infiniteLoadingHelper: InfiniteLoadingHelper? = null
    /**
     * Blocks overlapping page requests. It is set in onLoadNextPage and cleared at the end of
     * initializeResults.
     */
    private var currentlyLoading = false
    /**
     * Makes the list's layout animation run only on the first display after each clear.
     */
    private var listDeployed = false

    internal lateinit var binding: FragmentMainSearchResultsBinding

    @Inject
    lateinit var coachMark: CoachMark

    @Inject
    lateinit var searchResultsFragmentPresenterFactory: SearchResultsFragmentPresenter.Factory

    /**
     * Set by the presenter through setSearchUUID and passed on to job details. While it is null,
     * checking the subscription switch opens no dialog.
     */
    private var searchUUID: String? = null

    /**
     * Lazy, so the injected factory is only used on first access, after injection has happened.
     */
    internal val presenter: SearchResultsFragmentPresenter by lazy {
        searchResultsFragmentPresenterFactory.create(this)
    }

    /**
     * Animates the container's bottom margin from its current value to actionBarSize over 300 ms.
     * For example, a start of 0 and an end of 56 give 28 at interpolatedTime 0.5. Assigning
     * layoutParams again on each frame makes the new margin take effect.
     */
    private fun animateMargin() {
        val params: ViewGroup.MarginLayoutParams =
            binding.outerContainer.layoutParams as ViewGroup.MarginLayoutParams
        val bottomMarginStart: Int = params.bottomMargin
        val bottomMarginEnd: Int = actionBarSize

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                params.bottomMargin =
                    bottomMarginStart + ((bottomMarginEnd - bottomMarginStart) * interpolatedTime).toInt()
                binding.outerContainer.layoutParams = params
            }
        }

        animation.duration = 300L
        binding.outerContainer.startAnimation(animation)
    }

    /**
     * Puts the screen back into its loading state and empties all six sections. Callers then start
     * a new query.
     */
    private fun clearItems() {

        // ensure fragment life cycle
        if (activity == null || !isAdded) {
            return
        }

        // remove old items
        binding.messageNoResultsLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.searchResultsList.visibility = View.GONE

        Timber.d("clearItems")
        premiumJobsList.clear()
        partnerJobsList.clear()
        relatedJobsList.clear()

        partnerJobsHeaderList.clear()
        searchResultsListHeaderList.clear()
        relatedJobsHeaderList.clear()

        // The menu is cleared here because initializeSearchResultsList inflates it again, and
        // skipping this would duplicate the items.
        if (binding.toolbar.menu != null) {
            binding.toolbar.menu.clear()
        }

        listDeployed = false

        // With the helper gone, the next initializeResults builds a fresh one that uses the new
        // total count.
        if (this.infiniteLoadingHelper != null) {
            infiniteLoadingHelper = null
        }

        // The presenter's page counter is reset before the views are set up again, so loading
        // restarts at the first page.
        presenter.resetCurrentPage()
        initializeSearchResultsList()

    }

    private val hasFullView: Boolean
        get() = searchQuery != null

    /**
     * Sets up the toolbar and header area for the current mode and animates the bottom margin.
     */
    private fun initializeSearchResultsList() {

        binding.progressBar.visibility = View.VISIBLE
        binding.messageNoResultsLayout.visibility = View.GONE
        binding.networkConnectionError.networkError.visibility = View.GONE

        if (hasFullView) {
            binding.searchResultsFavoriteLayout.visibility = View.VISIBLE
            binding.toolbar.inflateMenu(R.menu.menu_search_results)
            // The coach mark is anchored to the edit-search menu item after a 300 ms delay. The
            // guard inside covers the case where the fragment was detached in the meantime.
            binding.toolbar.postDelayed({

                // ensure fragment life cycle
                if (activity == null || !isAdded) {
                    return@postDelayed
                }

                coachMark
                    .buildForToolbarMenuItem(
                        mainActivity.getRootView(),
                        binding.toolbar,
                        R.id.item_edit_search,
                        "Aktiviere den Filter um deine Suche weiter zu verfeinern. Du kannst unter anderem nach Entfernung, Arbeitszeit und vielem mehr filtern."
                    ).show()
            }, 300)
        } else {
            binding.searchResultsFavoriteLayout.visibility = View.GONE
            binding.searchResultsShowAll.visibility = View.VISIBLE
            binding.searchResultsShowAll.setOnClickListener {
                Timber.d("PUSH FRAGMENT %s", this)
                // In feed mode jobSearchEntry comes from the arguments. Tapping "show all" turns
                // it into a SearchQuery and starts a full search through the activity.
                val searchQuery = jobSearchEntry!!.toSearchQuery()
                mainActivity.querySearch(searchQuery, false)
            }
        }

        animateMargin()

        binding.searchResultsList.layoutManager = LinearLayoutManager(requireContext())
    }

    override val screenName: String
        get() = if (hasFullView) "Results" else "Feed_Results"

    override fun handleBookmark(job: Job, isBookmarked: Boolean) {
        job.isBookmarked = isBookmarked
        multiViewAdapter.notifyDataSetChanged()
    }

    /**
     * Called by the presenter after each page load. Only the first call after a clear creates the
     * paging helper, sets the header and attaches the adapter. Every call marks the page as loaded
     * and hides the progress views.
     */
    override fun initializeResults(totalCount: Int, relatedJobs: RelatedJobs?) {

        Timber.d("initializeResults")

        if (infiniteLoadingHelper == null) {

            // The page count is rounded up. With a limit of 20, 45 results give ceil(2.25) = 3
            // pages, and 0 results give 0 pages.
            val pages = ceil(totalCount / DEFAULT_LOAD_LIMIT.toDouble()).toInt()

            Timber.d("new loading helper with entries %s, max pages %s", totalCount, pages)

            infiniteLoadingHelper = object : InfiniteLoadingHelper(
                binding.searchResultsList,
                R.layout.item_loading_empty,
                pages
            ) {
                override fun onLoadNextPage(pageNumber: Int) {
                    // Scroll events can ask for the same page more than once. The flag lets only
                    // one request through until initializeResults resets it.
                    if (!currentlyLoading) {
                        currentlyLoading = true
                        binding.swipeRefreshLayout.isRefreshing = true
                        presenter.loadNextPage(pageNumber)
                        Timber.d("onLoadNextPage %s", pageNumber)
                    }
                }
            }

            // The single header row holds the sort order, the total count and the mode's source
            // object, which the header binder shows.
            searchResultsListHeaderList.set(
                listOf(
                    SearchResultsListHeader(
                        sort = searchQuery?.sort,
                        totalCount = totalCount,
                        jobSearchEntry = jobSearchEntry,
                        searchQuery = searchQuery
                    )
                )
            )

            multiViewAdapter.setInfiniteLoadingHelper(infiniteLoadingHelper!!)
            binding.searchResultsList.adapter = multiViewAdapter
        }

        // Related jobs are added on any page whose response has at least one entry. Their header
        // is replaced each time, but the entries are appended.
        if (relatedJobs != null) {
            if (relatedJobs.entries.isNotEmpty()) {
                showRelatedJobs(relatedJobs, totalCount)
            }
        }

        Timber.d("mark Current page loaded!")
        // Lets the helper request the next page when the user scrolls to the end.
        // presenter.loadedPage then gets the total, so it can judge whether more pages remain.
        infiniteLoadingHelper?.markCurrentPageLoaded()
        presenter.loadedPage(totalCount)

        if (hasFullView) {
            setMenuBadge()
        }

        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.searchResultsList.visibility = View.VISIBLE

        if (!listDeployed) {
            binding.searchResultsList.runLayoutAnimations()
            listDeployed = true
        }

        currentlyLoading = false
    }

    /**
     * Tells the helper that no further pages exist.
     */
    override fun markAllPageLoaded() {
        infiniteLoadingHelper?.markAllPagesLoaded()
    }

    /**
     * At the root of the navigation stack this reinitializes the activity's fragment manager and
     * returns false. Everywhere else it returns true.
     */
    override fun onBackPressed(): Boolean {
        return if (mainActivity.fragNavController.isRootFragment) {
            mainActivity.initializeFragmentManager()
            false
        } else {
            true
        }
    }

    /**
     * Sticky events are delivered on the main thread, and again whenever the fragment registers in
     * onStart. The search covers premium jobs, then partner jobs, then related jobs, and stops at
     * the first section that holds the id. For example, a job at partner index 2 leaves pos at -1
     * after the premium loop, then the partner loop sets it to 2 and only that row is rebound. If
     * the same id appears in two sections, only the first section is updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("RestrictedApi")
    fun onBookmarkChanged(bookmarkChangeEvent: BookmarksFragment.BookmarkChangeEvent) {
        var pos = -1
        for ((i, job) in premiumJobsList.data.withIndex()) {
            if (bookmarkChangeEvent.jobId == job.id) {
                pos = i
                break
            }
        }

        if (pos > -1) {
            premiumJobsList[pos].isBookmarked = bookmarkChangeEvent.isBookmarked
            premiumJobsList.onChanged(pos, 1, null)
            return
        }

        for ((i, job) in partnerJobsList.data.withIndex()) {
            if (bookmarkChangeEvent.jobId == job.id) {
                pos = i
                break
            }
        }

        if (pos > -1) {
            partnerJobsList[pos].isBookmarked = bookmarkChangeEvent.isBookmarked
            partnerJobsList.onChanged(pos, 1, null)
            return
        }

        for ((i, job) in relatedJobsList.data.withIndex()) {
            if (bookmarkChangeEvent.jobId == job.id) {
                pos = i
                break
            }
        }

        if (pos > -1) {
            relatedJobsList[pos].isBookmarked = bookmarkChangeEvent.isBookmarked
            relatedJobsList.onChanged(pos, 1, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // In full view the search city and search term are also sent to analytics as custom
        // dimensions.
        arguments?.let { bundle: Bundle ->
            if (bundle.getBoolean(BUNDLE_SHOW_FULL_VIEW)) {
                searchQuery = bundle.getParcelable(BUNDLE_SEARCH_QUERY)
                trackCustomDimensions()
            } else {
                jobSearchEntry = bundle.getParcelable(BUNDLE_JOB_SEARCH_ENTRY)
            }
        }

        binding = FragmentMainSearchResultsBinding.inflate(inflater, container, false)
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mainActivity, R.color.colorYellow)
        )

        // Pull to refresh clears the list and runs the current mode's query again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            clearItems()
            if (hasFullView) {
                presenter.querySearch(searchQuery)
            } else {
                presenter.loadSearchFeed(jobSearchEntry)
            }
        }

        mainActivity.showBottomNavigationView()

        infiniteLoadingHelper = null

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            mainActivity.onBackPressed()
        }

        // The title falls back from company name to search text to the "all jobs" string.
        searchQuery?.let { searchQuery: SearchQuery ->

            binding.jobTitleSearch.text = searchQuery.companyName ?: searchQuery.searchText ?: getString(R.string.search_results_all_jobs)
            binding.cityNameSearch.text = searchQuery.city?.name

            // The edit-search item opens the filter screen with the current query and first sets
            // skipHistory to false.
            binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.item_edit_search) {
                    Timber.d("search query: %s", this.searchQuery)
                    this.searchQuery?.skipHistory = false
                    replaceFragment(SearchFilterFragment.newInstance(this.searchQuery!!))
                }

                true
            }
        } ?: run {
            jobSearchEntry?.let { jobSearchEntry: JobSearchEntry ->

                binding.searchResultsFavoriteLayout.visibility = View.GONE
                binding.searchResultsShowAll.visibility = View.VISIBLE
                binding.cityNameSearch.text = jobSearchEntry.location?.name
                binding.jobTitleSearch.text = jobSearchEntry.text ?: getString(R.string.search_results_all_jobs)
            }
        }

        val jobsHeaderBinder = JobsHeaderBinder(coachMark, mainActivity.getRootView())
        val jobBinder = JobBinder(false)

        multiViewAdapter.registerItemBinders(
            jobsHeaderBinder,
            jobBinder,
            RelatedJobsHeaderBinder(),
            PartnerJobsHeaderBinder()
        )

        // remove old data from adapter
        multiViewAdapter.removeAllSections()
        multiViewAdapter.addSection(searchResultsListHeaderList)
        multiViewAdapter.addSection(premiumJobsList)
        multiViewAdapter.addSection(partnerJobsHeaderList)
        multiViewAdapter.addSection(partnerJobsList)
        multiViewAdapter.addSection(relatedJobsHeaderList)
        multiViewAdapter.addSection(relatedJobsList)

        jobsHeaderBinder.searchUpdateListener = { newSearchQuery: SearchQuery ->
            onSearchUpdate(newSearchQuery)
        }

        jobsHeaderBinder.sortChangeListener = { newSort: Sort ->
            onSortChange(newSort)
        }

        // Bookmark taps go through the presenter. The result comes back through handleBookmark.
        jobBinder.bookmarkClickListener = { _: Int, job: Job ->
            presenter.toggleBookmark(job)
        }

        // The job is marked as viewed locally before the presenter opens it.
        jobBinder.clickListener = { _: View, position: Int, job: Job ->
            job.setViewed(true)
            presenter.openJob(position, job)
        }

        // The initial load uses the same sequence as a refresh: clear, then query. The mode also
        // decides which bottom tab is selected.
        clearItems()

        if (hasFullView) {
            mainActivity.setSelectedTab(0)
            presenter.querySearch(searchQuery)
        } else {
            mainActivity.setSelectedTab(3)
            presenter.loadSearchFeed(jobSearchEntry)
        }

        binding.shadowLayout.scrollShadow.bringToFront()
        // A subscription dialog restored after recreation gets its callback again.
        (childFragmentManager.findFragmentByTag("dialog_subscription") as? SearchSubscriptionDialog)?.apply {
            saveListener = { jobSearchId: String, subscriptionSettings: SubscriptionSettings ->
                presenter.saveSubscription(jobSearchId, subscriptionSettings)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is told before the view is torn down.
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Bookmarks may have changed while the fragment was away, so each listed job is re-read from
     * BookmarkStorage. A null result leaves the job's flag as it was. One full notify then redraws
     * every row.
     */
    override fun onResume() {
        super.onResume()

        for (job in premiumJobsList.data) {
            (BookmarkStorage.isBookmarked(job.id))?.let { isBookmarked: Boolean ->
                job.isBookmarked = isBookmarked
            }
        }

        for (job in partnerJobsList.data) {
            (BookmarkStorage.isBookmarked(job.id))?.let { isBookmarked: Boolean ->
                job.isBookmarked = isBookmarked
            }
        }

        for (job in relatedJobsList.data) {
            (BookmarkStorage.isBookmarked(job.id))?.let { isBookmarked: Boolean ->
                job.isBookmarked = isBookmarked
            }
        }

        multiViewAdapter.notifyDataSetChanged()
    }

    /**
     * Only a full view reacts. It takes the event's query, reloads, and removes the sticky event
     * so it is not delivered again on the next registration. In feed mode the event stays sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSearchResultChange(searchResultEvent: SearchResultEvent) {
        if (hasFullView) {
            Timber.d("onSearchResultChange called %s", searchResultEvent.searchQuery)
            searchQuery = searchResultEvent.searchQuery
            clearItems()
            presenter.querySearch(searchQuery)

            EventBus.getDefault().removeStickyEvent(searchResultEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering a second time. Registering also delivers any pending sticky
        // events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With a network connection this resets the views and reruns the stored query. Without one it
     * shows the network error state.
     */
    override fun prepareViews() {
        if (Utils.hasNetworkConnection()) {
            binding.progressBar.visibility = View.VISIBLE
            binding.messageNoResultsLayout.visibility = View.GONE
            binding.networkConnectionError.networkError.visibility = View.GONE
            binding.searchResultsFavoriteLayout.visibility = View.VISIBLE
            clearItems()
            presenter.querySearch(searchQuery)
        } else {
            showNetworkConnectionError()
        }
    }

    override fun setSearchUUID(id: String?) {
        this.searchUUID = id
    }

    override fun showError(message: String?) {

        // ensure fragment life cycle
        if (!isAdded || context == null) {
            return
        }

        CommonDialog(
            context,
            "Fehler!",
            message
        ).showDialog()
    }

    /**
     * The job takes its related-job parameters from whichever source the current mode has. It is
     * then opened with the search UUID.
     */
    override fun showJobDetails(adapterPosition: Int, job: Job, viewId: Long) {
        if (hasFullView) {
            job.setRelatedJobsParams(searchQuery)
        } else {
            job.setRelatedJobsParams(jobSearchEntry)
        }
        mainActivity.showJobDetails(adapterPosition, job, viewId, searchUUID)
    }

    override fun showNetworkConnectionError() {
        binding.progressBar.visibility = View.GONE
        binding.messageNoResultsLayout.visibility = View.VISIBLE
        binding.networkConnectionError.networkError.visibility = View.VISIBLE
        binding.searchResultsFavoriteLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        // Only the full view has an inflated menu to clear.
        if (hasFullView) {
            binding.toolbar.menu.clear()
        }
    }

    /**
     * Shows the "no results in radius" message. It reads searchQuery, so it expects a full view.
     */
    override fun showNoResults() {
        Timber.d("showNoResults")
        binding.messageNoResultsLayout.visibility = View.VISIBLE
        binding.infoMessageLayout.setMessage(
            requireContext().getString(
                R.string.fragment_search_results_no_results_radius,
                searchQuery!!.radius.km
            )
        )
    }

    override fun showPartnerSearchResults(partnerJobList: List<Job>) {

        Timber.d("showPartnerSearchResults")
        Timber.d("premium jobs available %s", premiumJobsList.size() > 0)

        // The partner header appears only when premium rows already exist. Premium results must
        // therefore arrive before partner results for the separator to show.
        if (premiumJobsList.size() > 0) {
            partnerJobsHeaderList.set(
                listOf(
                    PartnerJobsListHeader()
                )
            )
        }

        partnerJobsList.addAll(partnerJobList)
    }

    override fun showPremiumSearchResults(premiumJobList: List<Job>) {
        premiumJobsList.addAll(premiumJobList)
    }

    override fun showSubscriptionLoader() {
        binding.searchResultsFavoriteProgressbar.visibility = View.VISIBLE
        binding.searchResultsFavoriteSwitch.visibility = View.GONE
        binding.searchResultsFavoriteText.visibility = View.GONE
    }

    /**
     * Shows the subscription state after the presenter reports it.
     */
    override fun updateSearchSubscription(subscribed: Boolean) {

        // ensure fragment life cycle
        if (!isAdded || activity == null) {
            return
        }

        binding.searchResultsFavoriteSwitch.apply {
            // The listener is removed before isChecked is set, so setting the value from code does
            // not call toggleSubscription again.
            setOnCheckedChangeListener(null)
            isChecked = subscribed
            visibility = View.VISIBLE
        }

        binding.searchResultsFavoriteText.apply {
            text = getString(
                if (subscribed) R.string.fragment_search_results_subscribed else R.string.fragment_search_results_not_subscribed
            )
            visibility = View.VISIBLE
        }

        binding.searchResultsFavoriteProgressbar.visibility = View.GONE

        // Checking the switch both toggles the subscription and, once a search UUID is known,
        // opens the settings dialog. Unchecking only toggles.
        binding.searchResultsFavoriteSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.toggleSubscription(isChecked)

            if (isChecked) {
                searchUUID?.let { uuid: String ->
                    SearchSubscriptionDialog.newInstance(SubscriptionData(
                        uuid
                    ), { jobSearchId: String, subscriptionSettings: SubscriptionSettings ->
                        presenter.saveSubscription(jobSearchId, subscriptionSettings)
                    }).show(childFragmentManager, "dialog_subscription")
                }
            }
        }

        coachMark.build(
            binding.searchResultsFavoriteSwitch,
            "Lass dich \u00fcber neue Ergebnisse zu dieser Suche benachrichtigen. Wir schicken dir maximal einmal t\u00e4glich eine E-Mail oder Push-Nachricht, sobald es neue Jobs gibt.",
            false
        ).showWithCondition("item_edit_search")
    }

    /**
     * Shows the no-results message with a suggested radius. The button reruns the search with that
     * radius through onSearchUpdate. totalCount is the number of hits shown on the button.
     */
    override fun showNoResults(radius: Int, totalCount: Int) {
        Timber.d("showNoResults %s %s", radius, totalCount)
        binding.messageNoResultsLayout.visibility = View.VISIBLE
        binding.infoMessageLayout.setMessage(
            requireContext().getString(
                R.string.fragment_search_results_no_results_radius_expanded,
                searchQuery!!.radius.km,
                radius
            )
        )

        binding.infoMessageLayout.infoMessageButton.visibility = View.VISIBLE
        binding.infoMessageLayout.infoMessageButton.text = requireContext().getString(R.string.fragment_search_results_no_results_radius_expanded_button, totalCount)
        binding.infoMessageLayout.infoMessageButton.text = requireContext().getString(R.string.fragment_search_results_no_results_radius_expanded_button, totalCount)
        binding.infoMessageLayout.infoMessageButton.setOnClickListener {
            searchQuery?.let { searchQuery: SearchQuery ->
                searchQuery.radius = Radius.valueOf(radius)
                onSearchUpdate(searchQuery)
            }
        }
    }

    /**
     * Replaces the query, enables history for it, and restarts loading from a cleared list.
     */
    private fun onSearchUpdate(newSearchQuery: SearchQuery?) {
        this.searchQuery = newSearchQuery
        searchQuery?.skipHistory = false
        clearItems()
        presenter.querySearch(searchQuery)
    }

    /**
     * The new sort is written into the query, so the header and later reloads keep it. The
     * presenter reloads through changeSort instead of querySearch.
     */
    private fun onSortChange(newSort: Sort) {
        searchQuery?.sort = newSort
        clearItems()
        presenter.changeSort(newSort)
    }

    private fun setMenuBadge() {
        // The menu can be empty after a clear or a network error, so the badge is only set when an
        // item exists. The first item's icon shows whether any filter is active.
        if (binding.toolbar.menu.size() > 0) {
            val i = if (searchQuery!!.activeQueryList.isNotEmpty()) {
                R.drawable.icon_filter_active
            } else {
                R.drawable.icon_filter
            }
            binding.toolbar.menu.getItem(0).setIcon(i)
        }
    }

    /**
     * hasResults means the main search had any results at all (totalCount > 0).
     */
    private fun showRelatedJobs(relatedJobs: RelatedJobs, totalCount: Int) {
        // The header list is set to a single element, while related entries are appended.
        relatedJobsHeaderList.set(
            listOf(
                RelatedJobsListHeader(
                    hasResults = totalCount > 0
                )
            )
        )

        relatedJobsList.addAll(relatedJobs.entries)
    }

    private fun trackCustomDimensions() {
        LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_LAST_SEARCH_CITY, searchQuery?.city?.name)
        LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_LAST_SEARCHTERM, searchQuery?.searchText)
    }

    /**
     * The two factories differ in their payload and in the BUNDLE_SHOW_FULL_VIEW flag, which
     * onCreateView reads to pick the mode.
     */
    companion object {

        private const val BUNDLE_SHOW_FULL_VIEW = "BUNDLE_SHOW_FULL_VIEW"
        private const val BUNDLE_SEARCH_QUERY = "BUNDLE_SEARCH_QUERY"
        private const val BUNDLE_JOB_SEARCH_ENTRY = "BUNDLE_JOB_SEARCH_ENTRY"

        fun newInstance(jobSearchEntry: JobSearchEntry): SearchResultsFragment {
            return SearchResultsFragment().withArgs(
                BUNDLE_JOB_SEARCH_ENTRY to jobSearchEntry,
                BUNDLE_SHOW_FULL_VIEW to false
            )
        }

        fun newInstance(searchQuery: SearchQuery): SearchResultsFragment {
            return SearchResultsFragment().withArgs(
                BUNDLE_SEARCH_QUERY to searchQuery,
                BUNDLE_SHOW_FULL_VIEW to true
            )
        }
    }
}
