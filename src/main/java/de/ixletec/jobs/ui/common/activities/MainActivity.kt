/*
 * Drives the app's main screen from launch to tabbed content. Launch first passes a network check
 * and a legacy database check, then a presenter loads content and calls back through the View
 * methods to show a splash, error screens or the main layout. Once setup data arrives, four root
 * tab fragments go into a FragNavController and the bottom navigation is wired to switch between
 * them. Sticky EventBus events for deep links, search queries and search-history loading steer
 * tabs and the splash screen. Back presses go first to the current fragment, then to the
 * controller's stack and tab logic.
 */
package de.ixletec.jobs.ui.common.activities

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ncapdevi.fragnav.FragNavController
import com.tbruyelle.rxpermissions2.RxPermissions
import de.ixletec.jobs.R
import de.ixletec.jobs.account.AccountMerger
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.databinding.ActivityMainBinding
import de.ixletec.jobs.migration.OldSQLiteOpenHelper
import de.ixletec.jobs.search.result.ui.SearchResultsFragment
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.base.BaseMainActivity
import de.ixletec.jobs.ui.common.activities.presenters.MainActivityPresenter
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment
import de.ixletec.jobs.ui.common.fragments.main.MainFragment
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment
import de.ixletec.jobs.ui.views.AccountSyncView
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.utils.CacheHelper
import de.ixletec.jobs.utils.Utils
import io.branch.referral.Branch
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements the presenter's View callbacks, so most screen changes arrive here from
 * MainActivityPresenter rather than from lifecycle methods.
 */
class MainActivity : BaseMainActivity(), MainActivityPresenter.View {
    /**
     * Assigned only in showMainContent; until then it is uninitialized, which is why the
     * bottom-bar and sync-indicator methods check isInitialized first.
     */
    private lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var presenterFactory: MainActivityPresenter.Factory
    /**
     * Built on first access, which happens in onPostCreate, so presenterFactory must already be
     * injected by then.
     */
    private val presenter: MainActivityPresenter by lazy { presenterFactory.create(this) }

    /**
     * Created lazily on first use, hosting fragments in R.id.frameLayout; its root fragments are
     * supplied later in initializeFragmentManager.
     */
    val fragNavController: FragNavController
            by lazy {
                FragNavController(supportFragmentManager, R.id.frameLayout)
            }

    @Inject lateinit var accountMerger: AccountMerger

    /**
     * Both values are set together in onSetupLoaded, configJson being the Gson serialization of
     * config.
     */
    private var configJson: String? = null
    private var config: SetupResult? = null

    /**
     * Read from the launch intent in onPostCreate and run as a search once setup has loaded.
     */
    private var searchQuery: SearchQuery? = null
    /**
     * Kept from onCreate because the fragment controller is initialized later, after setup loads,
     * and needs this bundle to restore its tab stacks.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Stays false if onPostCreate stops at the network check, so onResume runs onPostCreate again.
     */
    var postProcessed = false
    /**
     * True between onResume and onPause; showSyncDecideDialog only shows its dialog while this is
     * true.
     */
    private var isActive = false
    @Inject lateinit var coachMark: CoachMark

    /**
     * Logs the referral parameters on success, or only the error message when the Branch session
     * fails.
     */
    private val branchListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null) {
            Timber.tag("BRANCH SDK").i(referringParams.toString())
        } else {
            Timber.tag("BRANCH SDK").e(error.message)
        }
    }

    /**
     * At the root of a tab other than search, the search item is marked first with visualOnly =
     * true, then the controller switches to TAB1. Otherwise a non-empty stack pops one fragment,
     * and anything else falls back to the default back handling.
     */
    private fun backStack() {
        if (fragNavController.isRootFragment && fragNavController.currentFrag !is MainFragment) {
            Timber.d("onBackPressed ELSE-Branch %s", fragNavController.currentFrag)
            setTab(FragNavController.TAB1, true)
            fragNavController.switchTab(FragNavController.TAB1)
        } else if (fragNavController.size > 0) {
            fragNavController.popFragment()
        } else {
            super.onBackPressed()
        }
    }

    private fun hideSplashScreen() {
        binding.progressbar.visibility = View.GONE
        binding.msLogo.visibility = View.GONE

        binding.frameLayout.visibility = View.VISIBLE
    }

    /**
     * The checks run in order: no network shows an error layout whose retry button calls this
     * method again; an existing old database hands off to MigrationActivity and finishes before
     * any presenter work starts.
     */
    private fun onPostCreate() {
        // Checken, ob wir ein Network haben
        if (!Utils.hasNetworkConnection()) {
            setContentView(R.layout.activity_main_network_error)
            findViewById<View>(R.id.retry_button).setOnClickListener { v -> onPostCreate() }
            return
        }

        if (OldSQLiteOpenHelper.doesDatabaseExist(this)) {
            startActivity(Intent(this@MainActivity, MigrationActivity::class.java))
            finish()
            return
        }

        val intent = getIntent()
        if (null != intent) {
            val extras = intent.extras
            if (null != extras) {
                // Only the parcelable under EXTRA_SEARCH_QUERY is taken; a missing intent or
                // missing extras leave searchQuery unchanged.
                searchQuery = extras.getParcelable(EXTRA_SEARCH_QUERY)
            }
        }

        setupTracker()
        // Starts the presenter flow that later calls back into showMainContent, onSetupLoaded or
        // the error methods.
        presenter.processContent()

        postProcessed = true
    }

    /**
     * Returns true only when the tapped item is already selected and the top fragment is not the
     * tab's root class. For example, tapping search again while a SearchResultsFragment is on top
     * gives true, so the stack is cleared back to MainFragment.
     */
    private fun <T> shouldClearStack(fragmentClass: Class<T>, navItem: Int): Boolean {
        return binding.navigationView.selectedItemId == navItem
                && (fragNavController.currentFrag == null || fragNavController.currentFrag!!.javaClass !== fragmentClass)
    }

    /**
     * Clears the cache if something went wrong
     * @param view current view
     */
    private fun showErrorRetryWithCacheClear(view: View) {
        // Deletes the cache, sets the production-API flag for "getSetup" to false in
        // developmentSettings, then restarts this activity.
        CacheHelper.deleteCache(this)
        developmentSettings.setProductionApi("getSetup", false)
        Utils.restartActivity(this, MainActivity::class.java)
    }

    private fun toggleBottomNavigation(enable: Boolean) {
        // Sets every menu item's enabled state; the tab listener disables all items during a
        // switch and re-enables them 50 ms later.
        val menu = binding.navigationView.menu

        (0 until menu.size())
            .map { menu.getItem(it) }
            .forEach { it.setEnabled(enable) }
    }

    /**
     * Hides the BottomNavigationView
     */
    fun hideBottomNavigationView() {
        // Does nothing before the main layout is bound; otherwise it slides the bar down by its
        // own height over DEFAULT_DURATION.
        if (!::binding.isInitialized) return
        binding.bottomBarContainer.clearAnimation()
        binding.bottomBarContainer.animate().translationY(binding.bottomBarContainer.height.toFloat()).duration = DEFAULT_DURATION
    }

    override fun hideSyncIndicator() {
        // Does nothing before binding exists, so sync callbacks that arrive early are ignored.
        if (::binding.isInitialized) {
            binding.apply {
                accountSyncView.setStateWithFrameLayout(AccountSyncView.SyncState.DONE, frameLayout)
            }
        }
    }

    /**
     * Initializes the managed Fragment Container
     */
    fun initializeFragmentManager() {
        // List order fixes the tab indices: TAB1 search, TAB2 bookmarks, TAB3 applications, TAB4
        // news, matching the mapping in setTab.
        val fragments = ArrayList<Fragment>()
        fragments.add(MainFragment.newInstance())
        fragments.add(BookmarksFragment.newInstance())
        fragments.add(ApplicationsFragment.newInstance())
        fragments.add(NewsFragment.newInstance())

        fragNavController.setRootFragments(fragments)
        // Starts on TAB1, or on the saved tab state when savedInstanceState is not null.
        fragNavController.initialize(FragNavController.TAB1, savedInstanceState)
    }

    override fun onBackPressed() {
        if (fragNavController.size > 0) {
            try {
                val currentFragment = fragNavController.currentFrag
                // A fragment implementing IOnBackPressed returns false to consume the press; on
                // true, backStack decides between tab switch, pop or finish.
                if (currentFragment is IOnBackPressed) {
                    Timber.d("%s is instance of IOnBackPressed", currentFragment.javaClass.simpleName)
                    if (!currentFragment.onBackPressed()) {
                        Timber.d("IOnBackPressed called")
                        return
                    }
                    backStack()
                } else {
                    Timber.d("%s is the current fragment in Pager", currentFragment!!.javaClass.simpleName)
                    fragNavController.popFragment()
                }
            } catch (e: UnsupportedOperationException) {
                super.onBackPressed()
            }

        } else {
            backStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before onPostCreate so the later fragment setup can use it.
        this.savedInstanceState = savedInstanceState
        onPostCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of intent see the new launch data; the Branch
        // session is then re-initialized with the same listener.
        setIntent(intent)

        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    /**
     * Sticky events posted before this subscriber is registered are still delivered to it; every
     * branch removes the event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenEvent(openEvent: BaseActivity.OpenEvent) {
        Timber.d("onOpenEvent %s", openEvent)

        when (openEvent.bundleOpen) {
            "BUNDLE_OPEN_BOOKMARKS" -> {
                setTab(FragNavController.TAB2)
                analytics.trackAppLaunch("deeplink")
                EventBus.getDefault().removeStickyEvent(openEvent)
            }

            "BUNDLE_OPEN_APPLICATION" -> {
                setTab(FragNavController.TAB3)
                analytics.trackAppLaunch("deeplink")
                EventBus.getDefault().removeStickyEvent(openEvent)
            }

            "BUNDLE_OPEN_FEED" -> {
                setTab(FragNavController.TAB4)
                // Inside this branch the condition is always true, so TAB_FEED is posted for the
                // news fragment to pick up as a sticky event.
                EventBus.getDefault().postSticky(NewsFragment.TabEvent(if (openEvent.bundleOpen == "BUNDLE_OPEN_FEED") NewsFragment.TabEvent.TAB_FEED else NewsFragment.TabEvent.TAB_NEWS))

                analytics.trackAppLaunch("deeplink")
                EventBus.getDefault().removeStickyEvent(openEvent)
            }

            "BUNDLE_OPEN_NEWS" -> {
                setTab(FragNavController.TAB4)
                // Inside this branch the condition is always false, so TAB_NEWS is posted.
                EventBus.getDefault().postSticky(NewsFragment.TabEvent(if (openEvent.bundleOpen == "BUNDLE_OPEN_FEED") NewsFragment.TabEvent.TAB_FEED else NewsFragment.TabEvent.TAB_NEWS))

                analytics.trackAppLaunch("deeplink")
                EventBus.getDefault().removeStickyEvent(openEvent)
            }

            "BUNDLE_OPEN_SETTINGS" -> {
                pushFragmentOnce(SettingsFragment.newInstance())
                analytics.trackAppLaunch("deeplink")
                EventBus.getDefault().removeStickyEvent(openEvent)
            }

            else -> {
                // Unknown values are only tracked as a deep-link launch and removed, without
                // navigation.
                analytics.trackAppLaunch("deeplink")
                EventBus.getDefault().removeStickyEvent(openEvent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()

        // Repeats the startup checks on resume until they have once run to the end, for example
        // after returning with network restored.
        if (!postProcessed) {
            onPostCreate()
        }

        isActive = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the controller's tab stacks so initializeFragmentManager can restore them from
        // savedInstanceState.
        fragNavController.onSaveInstanceState(outState)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSearchHistoryLoadedEvent(searchHistoryLoadedEvent: MainFragment.SearchHistoryLoadedEvent?) {
        // Removes the sticky event so the splash is hidden once per delivery and not again on
        // re-registration.
        EventBus.getDefault().removeStickyEvent(searchHistoryLoadedEvent)

        runOnUiThread { this.hideSplashScreen() }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSearchQuery(searchQuery: SearchQuery) {
        // Clears the search tab back to its root before pushing results, so repeated queries do
        // not stack up.
        fragNavController.switchTab(FragNavController.TAB1)
        fragNavController.clearStack()
        querySearch(searchQuery)

        EventBus.getDefault().removeStickyEvent(searchQuery)
    }

    @Throws(IllegalStateException::class)
    override fun onSetupLoaded(setupResult: SetupResult) {
        Timber.d("onSetupLoaded %s", setupResult)

        // After storing the setup, the splash hides after DEFAULT_DELAY (300 ms), the tabs are
        // built and any query from the launch intent runs.
        config = setupResult
        configJson = Gson().toJson(setupResult)

        binding.navigationView.postDelayed({ this.hideSplashScreen() }, DEFAULT_DELAY)

        initializeFragmentManager()

        binding.navigationView.postDelayed({ this.hideSplashScreen() }, DEFAULT_DELAY)

        if (null != searchQuery) {
            querySearch(searchQuery!!)
        }

        // The listener returns true for every item, so the tapped item is always shown as
        // selected; items without a case switch nothing.
        binding.navigationView.setOnNavigationItemSelectedListener { item ->
            toggleBottomNavigation(false)

            when (item.itemId) {
                R.id.navigation_main_applications -> {
                    if (shouldClearStack(ApplicationsFragment::class.java, item.itemId)) {
                        fragNavController.clearStack()
                    }
                    fragNavController.switchTab(FragNavController.TAB3)
                }

                R.id.navigation_main_bookmarks -> {
                    if (shouldClearStack(BookmarksFragment::class.java, item.itemId)) {
                        fragNavController.clearStack()
                    }
                    fragNavController.switchTab(FragNavController.TAB2)
                }

                R.id.navigation_main_news -> {
                    if (shouldClearStack(NewsFragment::class.java, item.itemId)) {
                        fragNavController.clearStack()
                    }
                    fragNavController.switchTab(FragNavController.TAB4)
                }

                R.id.navigation_main_search -> {
                    if (shouldClearStack(MainFragment::class.java, item.itemId)) {
                        fragNavController.clearStack()
                    }
                    fragNavController.switchTab(FragNavController.TAB1)
                }

                else -> {

                }
            }

            // Re-enables all items 50 ms after the switch to block rapid repeated taps during the
            // transition.
            binding.navigationView.postDelayed({ toggleBottomNavigation(true) }, 50)

            return@setOnNavigationItemSelectedListener true
        }
    }

    public override fun onStart() {
        super.onStart()

        // Starts the Branch session with the launch intent's data URI, which may be null.
        Branch.sessionBuilder(this).withCallback(branchListener).withData(intent?.data).init()
    }

    override fun restartApp() {
        recreate()
    }

    fun setSelectedTab(tabIndex: Int) {
        // Only checks the menu item at that index; the displayed fragment does not change.
        binding.navigationView.menu.getItem(tabIndex).isChecked = true
    }

    override fun setSplashScreen() {
        setContentView(R.layout.splash_screen)
    }

    override fun setSplashScreenOreoDown() {
        setTheme(R.style.NoActionBarTheme)
    }

    @TargetApi(21)
    override fun setSplashScreenOreoUp() {
        // Applies the white no-action-bar theme and colors both the navigation and status bars
        // with colorPrimary.
        setTheme(R.style.NoActionBarThemeWhite)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    fun setTab(tabIndex: Int) {
        setTab(tabIndex, false)
    }

    /**
     * Shows the BottomNavigationView
     */
    fun showBottomNavigationView() {
        if (!::binding.isInitialized) return
        binding.bottomBarContainer.clearAnimation()
        binding.bottomBarContainer.animate().translationY(0f).duration = DEFAULT_DURATION
    }

    /**
     * Shows the coachmark for the subscriptions on the news tab
     */
    fun showCoachmarkForSubscriptions() {
        // Waits DEFAULT_DELAY so the bottom navigation is laid out before the coach mark is
        // attached to the news item.
        binding.navigationView.postDelayed({
            coachMark.buildForBottomNavigationItem(binding.navigationView, R.id.navigation_main_news, "Hier findest du sowohl deine Suchabos, als auch weitere Tipps und Tricks.")
                    .showWithCondition("search_results_favorite_switch", false)
        }, DEFAULT_DELAY)
    }

    override fun showError(errorMessage: String) {
        // Replaces the whole content view, so binding's views leave the screen; retry recreates
        // the activity.
        setContentView(R.layout.activity_main_error)

        val textError = findViewById<TextView>(R.id.error_text)
        textError.text = errorMessage

        findViewById<View>(R.id.retry_button).setOnClickListener { this.restartApp() }
    }

    override fun showErrorOutsideGermany() {
        // Turns off locating at start so the next launch skips the location request.
        locationSettings.locationAtStart = false

        Toast.makeText(this, resources.getString(R.string.main_activity_location_only_in_bounds_germany), Toast.LENGTH_LONG).show()
    }

    override fun showErrorToast(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    @SuppressLint("CheckResult")
    override fun showMainContent() {
        // The only place binding is assigned.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        if (locationSettings.locationAtStart && Utils.isLocationServicesAvailable(this)) {
            // The request's result goes straight to the presenter; a denial also switches locating
            // at start off.
            RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe { granted ->
                if (!granted) {
                    locationSettings.locationAtStart = false
                }
                presenter.continueInitialization(granted)
            }
        } else {
            // With locating requested but services unavailable, the setting is kept and the user
            // is asked to enable services; in every case here initialization continues without
            // location.
            if (locationSettings.locationAtStart && !Utils.isLocationServicesAvailable(this)) {
                Toast.makeText(this, "Die automatische Standortbestimmung ist nicht verf\u00fcgbar. Bitte aktiviere die Standortdienste.", Toast.LENGTH_LONG).show()
            } else {
                locationSettings.locationAtStart = false
            }
            presenter.continueInitialization(false)
        }
    }

    override fun showNetworkError() {
        setContentView(R.layout.activity_main_error)

        val textError = findViewById<TextView>(R.id.error_text)
        textError.text = "Wir haben zurzeit Probleme bei der Verbindung mit unseren Servern. Bitte versuche es in einigen Minuten erneut."

        findViewById<View>(R.id.retry_button).setOnClickListener { this.restartApp() }
    }

    override fun showOnboardingScreen() {
        startActivity(Intent(this, IntroActivity::class.java))
        finish()
    }

    override fun showSyncDecideDialog() {
        // The merge dialog is skipped while the activity is paused.
        if (isActive) {
            accountMerger.showDialog(this)
        }
    }

    override fun showSyncIndicator() {
        if (::binding.isInitialized) {
            binding.apply {
                accountSyncView.setStateWithFrameLayout(AccountSyncView.SyncState.SYNCING, frameLayout)
            }
        }
    }

    @JvmOverloads
    fun querySearch(searchQuery: SearchQuery, replaceFragment: Boolean = false) {
        // Index 0 must be the search item in the menu for this to mark the search tab.
        if (binding.navigationView.selectedItemId != R.id.navigation_main_search) {
            setSelectedTab(0)
        }

        // Replacing swaps the top fragment of the current stack; pushing adds a new one above it.
        if (replaceFragment) {
            fragNavController.replaceFragment(SearchResultsFragment.newInstance(searchQuery))
        } else {
            fragNavController.pushFragment(SearchResultsFragment.newInstance(searchQuery))
        }
    }

    /**
     * Sets a new tab for the managed fragment container
     * @param tabIndex Index of the new tab
     * @param visualOnly true if the manager should not be called
     */
    fun setTab(tabIndex: Int, visualOnly: Boolean) {
        // With visualOnly = true only the bottom navigation selection changes, and the
        // controller's tab stays as it is.
        if (!visualOnly) {
            fragNavController.switchTab(tabIndex)
        }

        // Indices outside TAB1 to TAB4 leave the selection unchanged.
        when (tabIndex) {
            FragNavController.TAB1 -> binding.navigationView.selectedItemId = R.id.navigation_main_search

            FragNavController.TAB2 -> binding.navigationView.selectedItemId = R.id.navigation_main_bookmarks

            FragNavController.TAB3 -> binding.navigationView.selectedItemId = R.id.navigation_main_applications

            FragNavController.TAB4 -> binding.navigationView.selectedItemId = R.id.navigation_main_news

            else -> {

            }
        }
    }

    companion object {
        const val EXTRA_SEARCH_QUERY = "BUNDLE_EXTRA_SEARCH_QUERY"

        /**
         * Shared delay in milliseconds for hiding the splash and showing the coach mark.
         */
        private const val DEFAULT_DELAY = 300L
        /**
         * Duration in milliseconds of the bottom bar slide animations.
         */
        private const val DEFAULT_DURATION = 300L

        /**
         * Creates an [Intent] that brings this activity to the top of the existing stack.
         *
         * @param activity the activity to launch from
         * @return the [Intent] that should be used when launching
         */
        fun newTask(activity: AppCompatActivity): Intent {
            val intent = Intent(activity, MainActivity::class.java)
            // With SINGLE_TOP and CLEAR_TOP, an existing instance is brought forward with the
            // activities above it cleared, and it receives the intent in onNewIntent instead of a
            // new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            return intent
        }
    }
}
