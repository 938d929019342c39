/*
 * Shows the app's start screen, with category search, a job and city search bar, a feed summary,
 * tabbed search history and a toolbar that depends on login state. onCreateView loads the setup
 * configuration from the fragment arguments or the cache, inflates the layout and asks the
 * presenter, which gets this fragment as its View, to prepare views and load the feed and history.
 * The presenter answers through the overridden View methods such as setCategoriesAdapter,
 * showFeed, setCity and showUserStatus. EventBus registration runs from onStart to onStop, and
 * sticky events can replace the configuration or trigger reloads. The selected history tab is
 * saved in onPause and restored in onResume.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import de.ixletec.jobs.R
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.databinding.FragmentMainBinding
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.UiSettings
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.AccountActivity
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity
import de.ixletec.jobs.ui.common.fragments.main.binders.CategoryListBinder
import de.ixletec.jobs.ui.common.fragments.main.events.ConfigChangeEvent
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryUpdateEvent
import de.ixletec.jobs.ui.common.fragments.main.models.HistoryType
import de.ixletec.jobs.ui.common.fragments.main.presenters.MainFragmentPresenter
import de.ixletec.jobs.ui.views.extensions.layoutAsDrawable
import de.ixletec.jobs.util.BookmarkStorage
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.extensions.startActivityBundle
import de.ixletec.jobs.utils.extensions.withArgs
import javax.inject.Inject
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MainFragment : BaseFragment(), MainFragmentPresenter.View {

    // region Dagger
    @Inject
    lateinit var mainFragmentPresenterFactory: MainFragmentPresenter.Factory

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var uiSettings: UiSettings

    @Inject
    lateinit var developmentSettings: DevelopmentSettings

    /**
     * locationSettings.city supplies the city shown in the layout and used for every search query
     * started here.
     */
    @Inject
    lateinit var locationSettings: LocationSettings
    // endregion

    val presenter: MainFragmentPresenter by lazy {
        // Built on first access, so the factory must already be injected by the time onCreateView
        // first touches the presenter.
        mainFragmentPresenterFactory.create(this)
    }

    private lateinit var binding: FragmentMainBinding

    /**
     * Raw JSON of the setup configuration; the event handler keeps it in step with mConfig.
     */
    private var jsonConfig: String? = null

    /**
     * Stays null until the first onCreateView. Once set, it survives view recreation, so later
     * views read the cached configuration instead of the arguments.
     */
    private var mConfig: SetupResult? = null

    /**
     * Login state as last seen, either read in onCreateView or reported by showUserStatus.
     * onResume compares it with the current state to spot logins or logouts that happened
     * elsewhere.
     */
    private var hasAuthToken: Boolean = false

    private val categoryListSection = ListSection<Category>()
    /**
     * The adapter is built with the fragment. The click lambda reads locationSettings only when a
     * category is tapped, which happens after injection.
     */
    private val categoryAdapter = MultiViewAdapter().apply {
        addSection(categoryListSection)
        registerItemBinders(CategoryListBinder { category ->

            val query = SearchQuery(city = locationSettings.city, categories = mutableListOf(category))
            analytics.trackSearchStartEvent(category)

            // A category tap searches the current city with that single category, after the tap is
            // tracked.
            querySearch(query, false)
        })
    }

    override val screenName = "Overview"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The config comes from the arguments as long as none has been set yet,
        // otherwise it is read from the cache.
        jsonConfig = when {
            arguments != null && mConfig == null -> requireArguments().getString(BUNDLE_CONFIG)
            else -> CacheHelper.readCache(requireContext(), "configuration")
        }
        // Gson returns null for null JSON, so a missing argument plus an empty cache leaves
        // mConfig null. setCategoriesAdapter then recreates the activity.
        mConfig = Gson().fromJson(jsonConfig, SetupResult::class.java)

        binding = FragmentMainBinding.inflate(inflater, container, false)

        hasAuthToken = profileManager.hasAuthToken()

        binding.city = locationSettings.city
        ButterKnife.bind(this, binding.root)

        mainActivity.showBottomNavigationView()

        prepareMenu()

        // Order matters: views are prepared before the feed and history loads, whose results come
        // back through showFeed, hideFeed and the history tab methods.
        presenter.prepareViews()
        presenter.loadFeed()
        presenter.loadHistory()
        // Every scroll offset change of the app bar recalculates the logo, and the presenter
        // reports back through setLogoHeight.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset -> presenter.calculateLogo(appBarLayout, verticalOffset) }

        binding.buttonSearch.setOnClickListener {
            val query = SearchQuery(city = locationSettings.city)
            querySearch(query, false)
            analytics.trackSearchStartEvent()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requestApplyInsets(binding.coordinatorLayout)
        // Sets the logo size for the unscrolled state before any offset callback has fired.
        presenter.calculateLogo(binding.appBarLayout, binding.appBarLayout.scrollY)

        showHistory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onConfigChangeEvent(configChangeEvent: ConfigChangeEvent) {
        Timber.d("SetupResult sent on main fragment via event")
        // Sticky, so a configuration posted while the fragment was stopped is delivered on the
        // next onStart. It is removed afterwards, so it is not applied again on later
        // registrations.
        mConfig = configChangeEvent.setupResult
        jsonConfig = Gson().toJson(mConfig)

        setCategoriesAdapter()

        EventBus.getDefault().removeStickyEvent(configChangeEvent)
    }

    /**
     * This sticky event is never removed, so the user status is reloaded on every onStart after
     * one was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAccountStatusChangedEvent(accountStatusChanged: ProfileManager.AccountStatusChanged) {
        presenter.reloadUserStatus()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // While stopped, no events arrive. Sticky ones posted meanwhile are delivered on the next
        // register.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        mainActivity.showCoachmarkForSubscriptions()

        BookmarkStorage.clear()

        // Selecting an already selected tab only calls onTabReselected, which does nothing. For a
        // saved tab 0, tab 1 is selected first, so the select at the end of onResume fires
        // onTabSelected and loads the history fragment.
        if (uiSettings.getHistoryTab() == 0) {
            binding.contentSearchHistory.tabLayout.getTabAt(1)?.select()
        }

        // A login state that differs from the snapshot means the menu and feed are stale. For
        // example, a login in AccountActivity turns false into true here.
        if (hasAuthToken != profileManager.hasAuthToken()) {
            prepareMenu()
            presenter.loadFeed()
            presenter.loadHistory()
        }
        presenter.reloadUserStatus()

        // getTabAt returns null for an index outside the tabs, such as -1 saved while no tab was
        // selected, so nothing is selected then.
        binding.contentSearchHistory.tabLayout.getTabAt(uiSettings.getHistoryTab())?.select()
    }

    override fun onPause() {
        super.onPause()
        // Stores the selected index, or -1 if no tab is selected, for onResume to restore.
        uiSettings.setHistoryTab(binding.contentSearchHistory.tabLayout.selectedTabPosition)
    }

    /**
     * Sticky and never removed, so the history reloads on every onStart once such an event has
     * been posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onHistoryUpdateEvent(historyUpdateEvent: HistoryUpdateEvent?) {
        presenter.loadHistory()
        Timber.d("onHistoryUpdateEvent %s", historyUpdateEvent)
    }

    /**
     * Clears before inflating, so repeated calls (onCreateView and login changes in onResume)
     * never stack menu items. The listener returns true for every item, including unknown ones.
     */
    private fun prepareMenu() {
        binding.toolbar.menu.clear()
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(mainActivity, R.drawable.ic_overflow)

        binding.toolbar.setNavigationOnClickListener {
            startActivityBundle(AccountActivity::class.java)
        }
        binding.toolbar.inflateMenu(R.menu.menu_settings)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_developer_settings -> startActivity(Intent(activity, DeveloperSettingsActivity::class.java))
                R.id.item_settings -> pushFragment(SettingsFragment.newInstance())
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Shows the production API marker when getSetup uses it, and swaps the toolbar menu for the
     * development menu.
     */
    private fun setDevelopmentSettingsEnabled() {
        if (developmentSettings.isProductionApiUsed("getSetup")) {
            binding.useProductionApi.visibility = View.VISIBLE
        }
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.menu_development)
    }

    class SearchHistoryLoadedEvent

    override fun setLogoHeight(height: Int) {
        // The params are assigned back to the view, which is what makes it lay out again at the
        // new height.
        val params = binding.msLogo.layoutParams
        params.height = height
        binding.msLogo.layoutParams = params
    }

    override fun setCategoriesAdapter() {
        // Without categories the screen cannot be filled, so the whole activity is recreated and
        // nothing else here runs.
        if (mConfig?.jobCategories == null) {
            mainActivity.recreate()
            return
        }
        mConfig?.jobCategories?.getDisplayableCategories()?.let {
            categoryListSection.set(it)
        }

        val recyclerView = binding.contentSearchCategories.categoryRecyclerView
        // A fresh layout manager and the same shared adapter are attached on each call.
        val lm = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = lm
        recyclerView.adapter = categoryAdapter
    }

    private fun showHistory() {
        // Tabs and the listener are added only to an empty tab layout, so a repeated call on the
        // same view adds no duplicates. Each tab's tag carries the HistoryType that the listener
        // reads back.
        if (binding.contentSearchHistory.tabLayout.tabCount < 1) {
            binding.contentSearchHistory.tabLayout.addTab(binding.contentSearchHistory.tabLayout.newTab().setTag(HistoryType.ALL).setText("Gesamt"))
            binding.contentSearchHistory.tabLayout.addTab(binding.contentSearchHistory.tabLayout.newTab().setTag(HistoryType.JOBS).setText("Jobs"))
            binding.contentSearchHistory.tabLayout.addTab(binding.contentSearchHistory.tabLayout.newTab().setTag(HistoryType.SEARCHES).setText("Suchen"))

            binding.contentSearchHistory.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Each selection replaces the container content with a new HistoryFragment for
                    // that tab's type.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.search_history_fragment_container, HistoryFragment.newInstance(tab.tag as HistoryType))
                        .commit()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    override fun showFeed(unseenCount: Int, inboxCampaignsUnreadCount: Int) {
        // The UI changes are posted to the activity's UI thread, so this may be called from any
        // thread.
        mainActivity.runOnUiThread {
            // The feed is hidden only when both counts are zero. With (0, 3), it still shows, with
            // 0 new jobs and 3 news.
            if (unseenCount == 0 && inboxCampaignsUnreadCount == 0) {
                hideFeed()
                return@runOnUiThread
            }
            binding.contentFeed.progressBar.visibility = View.GONE
            binding.contentFeed.containerFeed.visibility = View.VISIBLE
            binding.feedDivider.visibility = View.VISIBLE
            binding.contentFeed.feedUnseenJobs.setCount(unseenCount)
            binding.contentFeed.feedUnseenJobs.setTitle("Neue Jobs")

            binding.contentFeed.feedUnseenJobs.feedItem.setOnClickListener {
                // The activity reacts to the posted OpenEvent with this key. The same mechanism
                // opens the news below.
                EventBus.getDefault().post(BaseActivity.OpenEvent("BUNDLE_OPEN_FEED"))
            }

            binding.contentFeed.feedUnseenNotifications.setCount(inboxCampaignsUnreadCount)
            binding.contentFeed.feedUnseenNotifications.setTitle("Neuigkeiten")

            binding.contentFeed.feedUnseenNotifications.feedItem.setOnClickListener {
                EventBus.getDefault().post(BaseActivity.OpenEvent("BUNDLE_OPEN_NEWS"))
            }
        }
    }

    override fun hideFeed() = mainActivity.runOnUiThread {
        Timber.d("hide feed")
        binding.contentFeed.progressBar.visibility = View.GONE
        binding.contentFeed.containerFeed.visibility = View.GONE
        binding.feedDivider.visibility = View.GONE
    }

    override fun setCity(city: City) {
        binding.city = city

        // The city field and its input layout share one listener, so a tap on either opens the
        // city search.
        val searchCityClickListener = View.OnClickListener {
            pushFragment(CitySearchFragment.newInstance())
        }

        binding.layoutCityInput.cityNameInputLayout.setOnClickListener(searchCityClickListener)
        binding.layoutCityInput.cityNameInputEditText.setOnClickListener(searchCityClickListener)

        val pushMyListener = View.OnClickListener {
            val fragment = JobSearchFragment.newInstance()
            pushFragment(fragment)
        }
        binding.layoutJobInput.jobTitleInputEditText.setOnClickListener(pushMyListener)
        binding.layoutJobInput.jobTitleInputLayout.setOnClickListener(pushMyListener)
    }

    override fun showUserStatus(isLoggedIn: Boolean) {
        // Updates the snapshot, so onResume compares against the presenter's latest answer.
        hasAuthToken = isLoggedIn
        if (!isLoggedIn) {
            // Logged out, the login layout rendered as a drawable serves as the navigation icon.
            // Logged in, the user icon is used.
            binding.toolbar.navigationIcon = R.layout.menu_item_login.layoutAsDrawable(requireContext())
        } else {
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_user)
        }
    }

    override fun hideHistoryTabs() {
        binding.containerSearchHistory.visibility = View.GONE
        binding.searchHistoryDivider.visibility = View.GONE
    }

    override fun showHistoryTabs() {
        binding.containerSearchHistory.visibility = View.VISIBLE
        binding.searchHistoryDivider.visibility = View.VISIBLE
    }

    override fun showToolbarShadow(show: Boolean) {
        if (show) {
            binding.shadowLayout.scrollShadow.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the shadow's space in the layout. bringToFront keeps it drawn above
            // its siblings.
            binding.shadowLayout.scrollShadow.visibility = View.INVISIBLE
        }
        binding.shadowLayout.scrollShadow.bringToFront()
    }

    companion object {

        /**
         * Argument key for the configuration JSON. onCreateView reads it only while mConfig is
         * still null.
         */
        private const val BUNDLE_CONFIG = "BUNDLE_CONFIG"

        fun newInstance(): MainFragment = MainFragment()

        /**
         * A null configJson is stored as-is. onCreateView then gets null from the arguments, which
         * leaves mConfig null.
         */
        fun newInstance(configJson: String?) = MainFragment().withArgs(BUNDLE_CONFIG to configJson)
    }
}
