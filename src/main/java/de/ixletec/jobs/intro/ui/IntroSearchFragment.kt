/*
 * Runs the onboarding search screen, where the user either types a keyword or picks a job
 * category. Typed text goes to the presenter, which answers through showResults, noResults or
 * doJobSearch; the category list is built from a SetupResult read from the config cache.
 * slideToTop and slideToBottom switch between the autocomplete list and the category list. Both
 * paths end in finishOnBoarding, which opens MainActivity with a SearchQuery and finishes the
 * intro activity. initializeView must run through setMenuVisibility(true) before categories are
 * built, and binding must already exist from onCreateView.
 */
package de.ixletec.jobs.intro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import de.ixletec.jobs.R
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.SearchTerm
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.databinding.FragmentIntroSearchBinding
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.ui.common.fragments.main.binders.CategoryListBinder
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.afterTextChanged
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.ObjectBoxHelper
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.extensions.startActivityBundle
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

class IntroSearchFragment : BaseFragment(), FragmentJobsAutocompletePresenter.IntroFragmentView, IOnBackPressed {

    @Inject
    lateinit var presenterFactory: FragmentJobsAutocompletePresenter.Factory

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var objectBoxHelper : ObjectBoxHelper

    private lateinit var binding: FragmentIntroSearchBinding


    /**
     * Holds the autocomplete terms: showResults replaces them, noResults clears them, and the
     * Enter key reads item 0.
     */
    private val searchTermAdapter: ItemAdapter<SearchTerm> by lazy { ItemAdapter<SearchTerm>() }
    private val searchTermFastAdapter: FastAdapter<SearchTerm> by lazy {
        FastAdapter.with<SearchTerm>(
            searchTermAdapter
        )
    }

    /**
     * Built lazily so the injected presenterFactory is available by first use. The first use is
     * normally onResume.
     */
    private val presenter: FragmentJobsAutocompletePresenter by lazy {
        presenterFactory.create(this)
    }

    /**
     * Read by initializeCategoriesAdapter and the header text. It throws if read before
     * initializeView or onCityChanged has assigned it.
     */
    private lateinit var setupResult: SetupResult


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentIntroSearchBinding.inflate(inflater, container, false)

        // Wires the adapter before prepareViews, which may then disable the input when offline.
        prepareRecyclerAdapter()
        prepareViews()

        return binding.root
    }

    // region extended BaseFragment Methods
    override fun prepareViews() {
        // With no network the input and categories are hidden. Otherwise they are restored and
        // searchCategoryText stays hidden until slideToBottom shows it.
        if (!Utils.hasNetworkConnection()) {
            showNetworkConnectionError()
        } else {
            binding.searchInputText.isEnabled = true
            binding.searchInputLayout.visibility = View.VISIBLE
            binding.listCategories.visibility = View.VISIBLE
            binding.searchSubHeader.visibility = View.VISIBLE
            binding.searchCategoryText.visibility = View.GONE
            binding.networkConnectionError.networkError.visibility = View.GONE
        }
    }

    // endregion

    // region life-cycle methods
    override fun onResume() {
        super.onResume()

        // Registered on every resume and unregistered in onStop.
        presenter.registerNetworkChangeReceiver(requireContext())
    }

    public override fun onStart() {
        super.onStart()

        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onStart from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        presenter.unregisterNetworkChangeReceiver(requireContext())
    }
    // endregion

    // region eventBus subscribing
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCityChanged(setupResult: SetupResult?) {
        // A sticky event reaches this method as soon as the fragment registers. Removing it stops
        // later registrations from receiving it again. initializeView still overwrites this value
        // from the cache the next time it runs.
        if (setupResult == null) return
        this.setupResult = setupResult
        EventBus.getDefault().removeStickyEvent(setupResult)
    }

    //  region view eventListener
    private fun clickSearchItem(item: SearchTerm) {
        // The keyboard is hidden before the presenter resolves the term, because the presenter may
        // end onboarding through doJobSearch.
        hideSoftKeyboard(binding.searchInputText)
        presenter.selectSearchTerm(item)
    }

    private fun finishOnBoarding(searchQuery: SearchQuery) {
        // Presenter work is cleared and the onboarding flags are stored before MainActivity starts
        // and the intro activity finishes.
        presenter.clearDisposable()
        locationSettings.onboardingScreenShown = true
        objectBoxHelper.disableCoachmarks(false)

        startActivityBundle(
            MainActivity::class.java,
            "BUNDLE_EXTRA_SEARCH_QUERY" to searchQuery
        )
        introActivity.finish()
    }

    override fun onBackPressed(): Boolean {
       Timber.d("onBackPressed()")
        // In the category state, where the header is visible, this returns true and nothing
        // changes. In the autocomplete state it slides back to categories and returns false.
        return if (binding.searchHeader.visibility == View.VISIBLE) true
        else {
            slideToBottom()
            false
        }
    }
    // endregion

    // region view manipulater

    private fun initializeView() {
        // Each call re-reads the cached config JSON and replaces any SetupResult received from
        // onCityChanged.
        val cache = CacheHelper.readCache(requireContext(), CacheHelper.CACHE_CONFIG)
        setupResult = Gson().fromJson(cache, SetupResult::class.java)

        binding.searchHeader.text =
            resources.getString(R.string.intro_search_header_text, setupResult.city.name)

        initializeCategoriesAdapter()
        // Enter selects the first suggestion. For terms [X, Y] it picks X; with no terms it does
        // nothing.
        binding.searchInputText.onEnter {
            if (searchTermAdapter.adapterItemCount > 0) {
                val adapterItem = searchTermAdapter.getAdapterItem(0)
                clickSearchItem(adapterItem)
            }
        }


        // Each non-empty change switches to the autocomplete view and sends a new query. Clearing
        // the field returns to the category view.
        binding.searchInputText.afterTextChanged { editable ->
            if (editable.isNotEmpty()) {
                slideToTop()
                presenter.searchJobsAutocomplete(editable)
            } else {
                slideToBottom()
            }
        }
    }

    private fun prepareRecyclerAdapter() {
        binding.listAutocomplete.layoutManager = LinearLayoutManager(requireContext())
        binding.listAutocomplete.adapter = searchTermFastAdapter

        searchTermFastAdapter.getSelectExtension().isSelectable = true
        // Sets this adapter's order value inside the FastAdapter.
        searchTermAdapter.order = 1
        // Returning true marks the click as consumed after the term is handed to the presenter.
        searchTermFastAdapter.onClickListener = { _, _, item, _ ->
            clickSearchItem(item)
            true
        }
    }

    private fun initializeCategoriesAdapter() {
        Timber.d("initializeCategoriesAdapter()")

        val section = ListSection<Category>()
        // A category tap builds a SearchQuery holding only that category, together with the city
        // from config.
        val binder = CategoryListBinder(true, {
            hideSoftKeyboard(binding.searchInputText)
            val searchQuery = SearchQuery(city = config.city, category = mutableListOf(it))
            finishOnBoarding(searchQuery)
        })
        val multiViewAdapter = MultiViewAdapter()
        // The adapter's sections and binders are reset before one list section and the category
        // binder are attached.
        multiViewAdapter.removeAllSections()
        multiViewAdapter.addSection(section)

        multiViewAdapter.unRegisterAllItemBinders()
        multiViewAdapter.registerItemBinders(binder)

        Timber.d("categories: %s", setupResult.jobCategories.getDisplayableCategories().size)

        // Only displayable categories are shown, and the same list is counted in the log above.
        section.set(setupResult.jobCategories.getDisplayableCategories())

        binding.listCategories.run {
            adapter = multiViewAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    // -- IntroView
    override fun setMenuVisibility(isvisible: Boolean) {
        super.setMenuVisibility(isvisible)
        Timber.d("isVisibleToUser: %s", isvisible)

        // Runs on every switch to visible. It reloads the cache, attaches new text listeners and
        // rebuilds the category adapter.
        if (isvisible) initializeView()
    }

    /**
     * Category state: the header, sub-header and categories are shown and the autocomplete list is
     * hidden. slideToTop is the exact reverse.
     */
    private fun slideToBottom() {
        binding.listCategories.visibility = View.VISIBLE
        binding.searchCategoryText.visibility = View.VISIBLE
        binding.listAutocomplete.visibility = View.GONE
        binding.searchHeader.visibility = View.VISIBLE
        binding.searchSubHeader.visibility = View.VISIBLE
    }

    private fun slideToTop() {
        binding.searchHeader.visibility = View.GONE
        binding.searchSubHeader.visibility = View.GONE
        binding.searchCategoryText.visibility = View.GONE
        binding.listCategories.visibility = View.GONE
        binding.listAutocomplete.visibility = View.VISIBLE
    }

    // endregion

    // region InterViewInterface Methods
    override fun doJobSearch(text: String?) {
        // Keyword search uses the city from config, not setupResult.
        val query = SearchQuery(city = config.city, keyword = text)

        finishOnBoarding(query)
    }

    override fun hasResults() {
        // The autocomplete list itself was already made visible by slideToTop.
        binding.listCategories.visibility = View.GONE
        binding.searchCategoryText.visibility = View.GONE
    }

    override fun noResults() {
        // The autocomplete list stays visible but empty, so the categories appear below the input
        // again.
        binding.listCategories.visibility = View.VISIBLE
        binding.searchCategoryText.visibility = View.VISIBLE

        searchTermAdapter.clear()
    }

    override fun showError(message: String) {
        // The dialog title is a fixed German string, while the message comes from the presenter.
        CommonDialog(context, "Fehler!", message, false).showDialog()
    }

    override fun showNetworkConnectionError() {
        // slideToBottom runs first and the hiding lines after it override the views it shows. The
        // result leaves only the headers and the error view visible.
        slideToBottom()
        binding.searchInputLayout.visibility = View.GONE
        binding.searchInputText.isEnabled = false
        binding.listCategories.visibility = View.GONE
        binding.searchSubHeader.visibility = View.GONE
        binding.searchCategoryText.visibility = View.GONE
        binding.listCategories.visibility = View.GONE

        binding.networkConnectionError.networkError.visibility = View.VISIBLE
    }

    override fun showResults(searchTermList: List<SearchTerm>) {
        // Replaces all shown terms, then hides the categories.
        searchTermAdapter.set(searchTermList)
        hasResults()
    }
    // endregion


}
