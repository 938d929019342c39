/*
 * Lets the user narrow a job search by category, subcategory, work time, work type and radius,
 * editing a SearchQuery carried in the fragment arguments. Each chip list is a MultiViewAdapter
 * with one ListSection. Item binders write the new selection into searchQuery and call
 * presenter.updateSearch, and the presenter answers through the View callbacks such as
 * updateSearchButton, showResetButton and setSearchArgs. onCreateView fills the sections first and
 * only then restores the query's existing choices in initializeViews. City and search text arrive
 * as sticky EventBus events, and the search button, close icon and back press each pass a query to
 * mainActivity.querySearch.
 */
package de.ixletec.jobs.search.filter.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

import de.ixletec.jobs.R
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.api.models.searchquery.WorkType
import de.ixletec.jobs.databinding.FragmentSearchBinding
import de.ixletec.jobs.search.filter.binders.CategoryBinder
import de.ixletec.jobs.search.filter.binders.RadiusBinder
import de.ixletec.jobs.search.filter.binders.WorkTimeBinder
import de.ixletec.jobs.search.filter.binders.WorkTypeBinder
import de.ixletec.jobs.search.filter.presenters.SearchFilterFragmentPresenter
import de.ixletec.jobs.ui.base.BaseEventBusFragment
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment
import de.ixletec.jobs.ui.common.fragments.main.events.ConfigChangeEvent
import de.ixletec.jobs.ui.common.fragments.main.events.SearchQueryChangeEvent
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.FlexibleFlexboxLayoutManager
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.utils.ObjectBoxHelper
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.extensions.setSelectedItems
import de.ixletec.jobs.utils.extensions.withArgs

import java.text.NumberFormat

import javax.inject.Inject

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.util.Mode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class SearchFilterFragment : BaseEventBusFragment(),
    SearchFilterFragmentPresenter.View,
    IOnBackPressed {

    private lateinit var binding: FragmentSearchBinding

    @Inject
    lateinit var coachMark: CoachMark

    @Inject
    lateinit var objectBoxHelper: ObjectBoxHelper

    @Inject
    lateinit var presenterFactory: SearchFilterFragmentPresenter.Factory

    /**
     * Latest result count from updateSearchButton, sent with the analytics event when the search
     * button is tapped; it stays 0 until the presenter first reports one.
     */
    private var totalCount = 0

    /**
     * Created on first use, after injection has set presenterFactory, and handed this fragment as
     * its View.
     */
    private val presenter: SearchFilterFragmentPresenter by lazy {
        presenterFactory.create(this)
    }

    /**
     * Full category list from config, read once; it is the default data for toggleCategories.
     */
    private val categories: List<Category> by lazy {
        config.jobCategories.allCategories
    }

    /**
     * These adapters belong to the fragment rather than the binding, so each initialize method
     * removes all sections before adding its own.
     */
    private val categoryAdapter = MultiViewAdapter()
    private val workTypesAdapter = MultiViewAdapter()
    private val workTimeListAdapter = MultiViewAdapter()
    private val radiusAdapter = MultiViewAdapter()
    private val subcategoryAdapter = MultiViewAdapter()

    /**
     * Main categories, single choice; the subcategory binder falls back to this selection when no
     * subcategory is checked.
     */
    internal val categoriesListSection = ListSection<Category>()
    internal val subCategoriesListSection = ListSection<Category>()
    private val radiusListSection = ListSection<Radius>()
    private val workTypeListSection = ListSection<WorkType>()
    private val workTimeListSection = ListSection<WorkTime>()

    /**
     * Single-choice callback: the clicked type is written straight into the query.
     */
    private val workTypeBinder = WorkTypeBinder {
        searchQuery.workType = it
        presenter.updateSearch(searchQuery)
    }
    /**
     * Multi-choice callback: the section's whole current selection, not just the clicked item,
     * becomes the query's work times.
     */
    private val workTimeBinder = WorkTimeBinder {
        searchQuery.workTimes = workTimeListSection.selectedItems
        presenter.updateSearch(searchQuery)
    }
    private val radiusBinder = RadiusBinder {
        searchQuery.radius = it
        presenter.updateSearch(searchQuery)
    }

    override val screenName: String = "Filter"

    /**
     * Reads the same argument as searchQuery. If the argument is missing, popFragment runs while
     * the failure message is built, and requireNotNull then throws IllegalArgumentException.
     */
    private val initialSearchQuery: SearchQuery
        get() = requireNotNull(arguments?.getParcelable<SearchQuery>(BUNDLE_SEARCH_QUERY)) {
            popFragment()
        }

    /**
     * Looked up from the arguments on every access rather than cached; all binders and event
     * handlers mutate the object this returns.
     */
    internal val searchQuery: SearchQuery
        get() {
            return requireNotNull(arguments?.getParcelable<SearchQuery>(BUNDLE_SEARCH_QUERY)) {
                popFragment()
            }
        }

    companion object {

        private const val BUNDLE_SEARCH_QUERY = "bundle_search_query"

        /**
         * Stores the query under BUNDLE_SEARCH_QUERY, the key both getters read.
         */
        fun newInstance(searchQuery: SearchQuery): SearchFilterFragment {
            return SearchFilterFragment().withArgs(
                BUNDLE_SEARCH_QUERY to searchQuery
            )
        }
    }

    // region Initialization
    private fun hideSubcategories() {
        // Collapses the container to zero height instead of changing its visibility;
        // showSubcategories undoes this by restoring WRAP_CONTENT.
        with(binding.jobDetailsSubcategoriesContainer) {
            layoutParams.height = 0
            requestLayout()
        }
    }

    private fun initializeCategories() {
        categoriesListSection.selectionMode = Mode.SINGLE

        GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.categoryRecyclerView)

        // Runs when a main category is tapped. Deselecting leaves the query with no categories,
        // while selecting makes it exactly that one category. In both cases earlier subcategory
        // picks are cleared, because they belonged to the previous parent.
        val categoryBinder = CategoryBinder { category, selected ->
            searchQuery.categories.clear()
            if (!selected) {
                hideSubcategories()
            } else {
                searchQuery.categories.apply {
                    clear()
                    add(category)
                }
                showSubcategories(category)
            }
            subCategoriesListSection.clearSelections()

            presenter.updateSearch(searchQuery)
        }

        categoryAdapter.apply {
            registerItemBinders(categoryBinder)
            removeAllSections()
            addSection(categoriesListSection)
        }
        binding.categoryRecyclerView.adapter = categoryAdapter

        // The immediate toggle loads the categories and flips the layout manager. The second call,
        // 100 ms later, flips it back, so the list ends in the layout it started with, now filled.
        toggleCategories()
        binding.categoryRecyclerView.postDelayed({
            toggleCategories()
        }, 100)

        binding.expandCategories.setOnClickListener { toggleCategories() }
    }

    private fun initializeRadius() {
        radiusAdapter.apply {
            selectionMode = Mode.SINGLE
            registerItemBinders(radiusBinder)
            removeAllSections()
            addSection(radiusListSection)
        }

        // Filled here so that initializeViews can later mark the query's radius.
        radiusListSection.set(Radius.buildList())

        with(binding.radiusRecyclerView) {
            adapter = radiusAdapter
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Scroll target is the enum ordinal, which matches the list position only while
            // Radius.buildList keeps declaration order.
            layoutManager.scrollToPosition(searchQuery.radius.ordinal)
            setLayoutManager(layoutManager)
        }

        // Coach-mark hint anchored on the radius header, shown after a 100 ms delay.
        binding.radiusHeader.postDelayed({
            coachMark.build(
                mainActivity.getRootView(),
                binding.radiusHeader,
                "Stelle den Umkreis ein, damit du mehr oder weniger Jobs in deiner Umgebung siehst.",
                false
            ).show()
        }, 100)
    }

    private fun initializeSubcategories() {
        subcategoryAdapter.apply {
            selectionMode = Mode.MULTIPLE

            // Any subcategory tap rebuilds the query's categories from the whole selection. For
            // example, with parent X and subcategories A and B checked, the query gets [A, B];
            // unchecking both gives [X] from the main section.
            val subCategoryBinder = CategoryBinder { _, _ ->
                searchQuery.categories.clear()
                val selectedItems = if (subCategoriesListSection.selectedItems.isEmpty()) {
                    categoriesListSection.selectedItems
                } else {
                    subCategoriesListSection.selectedItems
                }
                searchQuery.categories.addAll(selectedItems)

                presenter.updateSearch(searchQuery)
            }
            registerItemBinders(subCategoryBinder)
            removeAllSections()
            addSection(subCategoriesListSection)
        }
        with(binding.subcategoryRecyclerView) {
            adapter = subcategoryAdapter
        }

        GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.subcategoryRecyclerView)
    }

    private fun initializeTimes() {
        workTimeListAdapter.apply {
            selectionMode = Mode.MULTIPLE
            registerItemBinders(workTimeBinder)
            removeAllSections()
            addSection(workTimeListSection)
        }

        workTimeListSection.set(WorkTime.buildList())

        with(binding.timeRecyclerView) {
            adapter = workTimeListAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

    }

    private fun initializeTypes() {
        workTypesAdapter.apply {
            selectionMode = Mode.SINGLE
            registerItemBinders(workTypeBinder)
            removeAllSections()
            addSection(workTypeListSection)
        }

        // Cleared first so that a second onCreateView does not append the two types again; only
        // these two work types are offered.
        workTypeListSection.clear()
        workTypeListSection.add(WorkType.DIRECT)
        workTypeListSection.add(WorkType.ONLY_TEMPORARY_AGENCY)

        with(binding.typeRecyclerView) {
            adapter = workTypesAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    private fun initializeViews() {
        val radius = searchQuery.radius
        radiusListSection.setSelectedItems(radius)

        // set selected item
        searchQuery.workType?.let { workType ->
            workTypeListSection.setSelectedItems(workType)
        }

        workTimeListSection.setSelectedItems(searchQuery.workTimes)

        // restore selected categories
        if (searchQuery.categories.isNotEmpty()) {
            Timber.d("categories not empty, retrieving parent category")
            // Only the first category decides. If it is a main category, it is selected directly.
            // Otherwise its parent is looked up, selected and expanded, and the query's categories
            // are then marked in the subcategory list, which showSubcategories has filled by that
            // point.
            searchQuery.categories[0].let { selectedCategory: Category ->
                objectBoxHelper.isMainCategory(selectedCategory.id) { result: Boolean ->
                    if (result) {
                        Timber.d("only main category selected")
                        // mark category as selected
                        categoriesListSection.setSelectedItems(searchQuery.categories)
                        showSubcategories(selectedCategory)
                    } else {
                        Timber.d("sub categories selected")
                        objectBoxHelper.getCategoryBySubcategoryId(selectedCategory) { category ->
                            // mark category as selected
                            categoriesListSection.setSelectedItems(category)
                            showSubcategories(category)

                            subCategoriesListSection.setSelectedItems(searchQuery.categories)
                        }
                    }
                }
            }
        }

        // search
        binding.searchButton.setOnClickListener {
            // Sends the count from the last updateSearchButton call before starting the search.
            analytics.trackSearchEvent(searchQuery, totalCount)

            mainActivity.querySearch(searchQuery, true)
        }
    }

    private fun resetFilter() {
        // The query is reset first, then each section. Radius goes back to KM30 instead of being
        // cleared, so a radius always stays selected. updateSearch runs last so the presenter sees
        // the reset query.
        searchQuery.resetFiler()
        workTimeListSection.clearSelections()
        workTypeListSection.clearSelections()
        radiusListSection.setSelectedItems(Radius.KM30)
        categoriesListSection.clearSelections()
        subCategoriesListSection.clearSelections()
        hideSubcategories()
        hideResetButton()

        presenter.updateSearch(searchQuery)
    }

    /**
     * Flips a chip list between one horizontal row (label search_show_more, arrow at 0°) and a
     * wrapping flexbox (label search_show_less, arrow rotated 180°). The defaults target the main
     * categories, and toggleSubcategories passes the subcategory views. expandLayout must hold a
     * TextView at child 0 and the arrow at child 1.
     */
    private fun toggleCategories(
        recyclerView: RecyclerView = binding.categoryRecyclerView,
        listSection: ListSection<Category> = categoriesListSection,
        expandLayout: LinearLayout = binding.expandCategories,
        data: List<Category> = categories
    ) {
        // Lists compare by content. The section is emptied before the layout-manager swap and
        // refilled after it only when the new data differs, so re-toggling the same list leaves
        // its items in place.
        if (data != listSection.data) {
            // only remove if data is not the same
            listSection.clear()
        }

        if (recyclerView.layoutManager is FlexibleFlexboxLayoutManager) {
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            (expandLayout.getChildAt(0) as TextView).setText(R.string.search_show_more)
            expandLayout.getChildAt(1).rotation = 0f
        } else {
            val flexBoxLayout = FlexibleFlexboxLayoutManager(requireContext())
            flexBoxLayout.flexDirection = FlexDirection.ROW
            flexBoxLayout.justifyContent = JustifyContent.FLEX_START
            recyclerView.layoutManager = flexBoxLayout
            (expandLayout.getChildAt(0) as TextView).setText(R.string.search_show_less)
            expandLayout.getChildAt(1).rotation = 180f
        }

        if (data != listSection.data) {
            listSection.set(data)
        }
    }

    private fun toggleSubcategories(item: Category) {
        // Subcategories are loaded from ObjectBox and stored on the Category object. A category
        // with none is queried again on every toggle.
        if (item.subCategories.isEmpty()) {
            item.subCategories = objectBoxHelper.getSubcategories(item.id)
        }

        toggleCategories(
            binding.subcategoryRecyclerView,
            subCategoriesListSection,
            binding.expandSubcategories,
            item.subCategories
        )
    }

    // endregion

    // region View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        analytics.trackSimple(screenName)

        // The bottom navigation is hidden while the filter screen is open.
        mainActivity.hideBottomNavigationView()

        binding = FragmentSearchBinding.inflate(inflater, container, false)

        prepareViews()

        binding.toolbar.apply {
            title = requireContext().getString(R.string.search_edit_search)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                Timber.d("CANCEL FILTER with SearchQuery %s", searchQuery)
                mainActivity.querySearch(searchQuery, true)
            }

            inflateMenu(R.menu.menu_search)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_item_reset) {
                    resetFilter()
                }
                true
            }
        }
        presenter.prepareReset(searchQuery)

        // If the query has employer ids, the job-title field and its clear button are hidden.
        // Otherwise the clear button removes the search text and updates the search.
        if (!searchQuery.employerIds.isNullOrEmpty()) {
            with(binding.inputJobLayout) {
                jobTitleInputLayout.visibility = View.GONE
            }
            binding.jobInputTextClear.visibility = View.GONE
        } else {
            binding.jobInputTextClear.setOnClickListener {
                with(searchQuery) {
                    searchText = null
                    presenter.updateSearch(this)
                }
                binding.jobInputTextClear.visibility = View.GONE
            }
        }

        initializeCategories()
        initializeSubcategories()

        initializeTimes()

        initializeTypes()
        initializeRadius()
        // Runs after the sections above are filled, because it marks items in them.
        initializeViews()

        // Keeps the scroll shadow drawn above sibling views.
        with(binding.shadowLayout.scrollShadow) {
            bringToFront()
        }

        presenter.prepareView(searchQuery)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        presenter.updateSearch(searchQuery)
    }

    override fun onResume() {
        super.onResume()
        // The network receiver is registered in onResume and unregistered in onStop.
        presenter.registerNetworkChangeReceiver(requireContext())
    }

    override fun onStop() {
        super.onStop()
        presenter.unregisterNetworkChangeReceiver(requireContext())
    }

    // endregion

    // region Methods override
    override fun hideResetButton() {
        with(binding.toolbar) {
            // Hides the first toolbar menu item; showResetButton shows the same item.
            menu.getItem(0).isVisible = false
        }
    }

    override fun onBackPressed(): Boolean {
        // Hands the argument query to querySearch, then returns false to the IOnBackPressed
        // caller.
        mainActivity.querySearch(initialSearchQuery, true)
        return false
    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered. Only the
     * city is copied into the query, and the event is then removed so it is not applied again on a
     * later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onConfigChange(configChangeEvent: ConfigChangeEvent) {
        Timber.d("event onConfigChange() %s", configChangeEvent)

        with(searchQuery) {
            city = configChangeEvent.setupResult.city
            presenter.updateSearch(this)
        }

        // remove sticky
        EventBus.getDefault().removeStickyEvent(configChangeEvent)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSearchQueryChange(searchQueryChangeEvent: SearchQueryChangeEvent) {
        Timber.d("event onSearchQueryChange() %s", searchQueryChangeEvent)

        with(searchQuery) {
            searchText = searchQueryChangeEvent.searchQuery.searchText
            presenter.updateSearch(this)
        }

        // remove sticky
        EventBus.getDefault().removeStickyEvent(searchQueryChangeEvent)
    }

    override fun prepareViews() {
        // When offline, the form and search button are hidden and the network-error view is shown
        // instead.
        if (Utils.hasNetworkConnection()) {
            binding.scrollView.visibility = View.VISIBLE
            binding.searchButton.visibility = View.VISIBLE
            binding.networkError.networkError.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.GONE
            binding.searchButton.visibility = View.GONE
            binding.networkError.networkError.visibility = View.VISIBLE
        }
    }

    /**
     * The parameter shadows the searchQuery property inside this method. The clear button is only
     * ever made visible here, when there is text and no employer ids, which matches the hiding
     * done in onCreateView.
     */
    override fun setSearchArgs(searchQuery: SearchQuery) {
        Timber.d("setSearchArgs() %s", searchQuery)

        // update views after search query has been set
        binding.setCity(searchQuery.city)

        // job
        with(binding.inputJobLayout) {
            jobTitleInputEditText.setText(searchQuery.searchText)
            if (Utils.notNull(searchQuery.searchText)
                && searchQuery.employerIds.isNullOrEmpty()
            ) {
                binding.jobInputTextClear.visibility = View.VISIBLE
            }
        }

        // set input field click listeners
        fun startCitySearch() {
            // Both the input layout and its edit text get this listener, so a tap on either part
            // opens the city search.
            pushFragment(CitySearchFragment.newInstance())
        }

        binding.inputCityLayout.cityNameInputLayout.setOnClickListener { startCitySearch() }

        binding.inputCityLayout.cityNameInputEditText.setOnClickListener { startCitySearch() }

        fun startJobSearch() {
            // Like the city field, both the job layout and its edit text open the job search.
            pushFragment(JobSearchFragment.newInstance(true))
        }

        binding.inputJobLayout.jobTitleInputLayout.setOnClickListener { startJobSearch() }

        binding.inputJobLayout.jobTitleInputEditText.setOnClickListener { startJobSearch() }
    }

    override fun showError(localizedMessage: String) {
        // Shows the presenter's message in a dialog titled in German.
        CommonDialog(context, "Fehler", localizedMessage).showDialog()
    }

    override fun showResetButton() {
        with(binding.toolbar) {
            menu.getItem(0).isVisible = true
        }
    }

    override fun showSubcategories(category: Category) {
        // The list is hidden behind a progress bar for 300 ms while the two toggles below refill
        // it. The toggles run now and 100 ms later, as in initializeCategories, so the layout ends
        // where it began.
        binding.subcategoryRecyclerView.visibility = View.GONE
        binding.progressBarContainerSubcategories.visibility = View.VISIBLE
        binding.progressBarContainerSubcategories.postDelayed({
            binding.subcategoryRecyclerView.visibility = View.VISIBLE
            binding.progressBarContainerSubcategories.visibility = View.GONE
        }, 300)

        toggleSubcategories(category)

        with(binding.expandSubcategories) {
            postDelayed({
                toggleSubcategories(category)
            }, 100)

            // Replaces any earlier listener, so the expand button always toggles the most recently
            // shown category.
            setOnClickListener { toggleSubcategories(category) }
        }

        with(binding.jobDetailsSubcategoriesContainer) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    }

    override fun updateSearchButton(totalCount: Int) {
        try {
            // Stored before the text is set, so analytics gets the count even if formatting fails.
            // Resources throws IllegalStateException when the fragment is detached, and that case
            // is caught here. The number is grouped for the default locale (1234 becomes "1.234"
            // in German), while the plural form is picked from the raw count.
            this.totalCount = totalCount
            (binding.searchButton.getChildAt(0) as TextView).text =
                resources.getQuantityString(
                    R.plurals.search_result_button,
                    totalCount,
                    NumberFormat.getInstance().format(totalCount)
                )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    // endregion

}
