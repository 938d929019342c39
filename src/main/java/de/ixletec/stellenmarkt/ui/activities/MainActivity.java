package de.ixletec.stellenmarkt.ui.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.atinternet.tag.ATParams;
import com.distimo.sdk.DistimoSDK;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.localytics.android.Localytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.infonline.lib.IOLSession;
import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.application.StellenmarktApplication;
import de.ixletec.stellenmarkt.services.LocalyticsService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.types.AppRating;
import de.ixletec.stellenmarkt.types.GeoPoint;
import de.ixletec.stellenmarkt.types.JobDetailItem;
import de.ixletec.stellenmarkt.types.NavigationDrawerItem;
import de.ixletec.stellenmarkt.ui.adapters.NavigationDrawerAdapter;
import de.ixletec.stellenmarkt.ui.events.AppIndexEndEvent;
import de.ixletec.stellenmarkt.ui.events.AppIndexStartEvent;
import de.ixletec.stellenmarkt.ui.events.BackPressedEvent;
import de.ixletec.stellenmarkt.ui.events.BackToOfferEvent;
import de.ixletec.stellenmarkt.ui.events.CreateOrUpdateLocalyticsProfileEvent;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.events.EmployersOverviewEvent;
import de.ixletec.stellenmarkt.ui.events.GpsPermissionGrantedEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerOpenEvent;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerSelectEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NewJobViewedListEvent;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NewVideoFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NoAppFoundForActionEvent;
import de.ixletec.stellenmarkt.ui.events.OnNavigateToFeedEvent;
import de.ixletec.stellenmarkt.ui.events.SoftKeyboardEvent;
import de.ixletec.stellenmarkt.ui.fragments.ApplicationOverviewFragment;
import de.ixletec.stellenmarkt.ui.fragments.DevelopmentFragment;
import de.ixletec.stellenmarkt.ui.fragments.EmployersOverviewFragment;
import de.ixletec.stellenmarkt.ui.fragments.FavoriteJobsFragment;
import de.ixletec.stellenmarkt.ui.fragments.HelpFragment;
import de.ixletec.stellenmarkt.ui.fragments.HelpTextFragment;
import de.ixletec.stellenmarkt.ui.fragments.ImageSlideShowFragment;
import de.ixletec.stellenmarkt.ui.fragments.ImprintFragment;
import de.ixletec.stellenmarkt.ui.fragments.JobsFragment;
import de.ixletec.stellenmarkt.ui.fragments.LocalizationFragment;
import de.ixletec.stellenmarkt.ui.fragments.LongJobFragment;
import de.ixletec.stellenmarkt.ui.fragments.MultiQuestionFragment;
import de.ixletec.stellenmarkt.ui.fragments.SearchFragment;
import de.ixletec.stellenmarkt.ui.fragments.SettingsFragment;
import de.ixletec.stellenmarkt.ui.fragments.StartScreenFragment;
import de.ixletec.stellenmarkt.ui.utils.DrawerItemTypesEnum;
import de.ixletec.stellenmarkt.ui.utils.FragmentBackStackEntry;
import de.ixletec.stellenmarkt.ui.utils.IRSurveyHelper;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.utils.NavigationStackProvider;
import de.ixletec.stellenmarkt.ui.utils.PushNotificationManager;
import de.ixletec.stellenmarkt.utils.DaggerInjectionHelper;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.HockeyCrashManagerListener;
import de.ixletec.stellenmarkt.utils.LocalizationHelper;
import de.ixletec.stellenmarkt.utils.PushUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.UpdateManager;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The Activity that works hand in hand with the {@link de.ixletec.stellenmarkt.ui.utils.NavigationStack},
 * provides it Fragments and makes the Fragment change possible.
 */
public class MainActivity extends AppCompatActivity implements
        FragmentManager.OnBackStackChangedListener, NavigationStackProvider {

    // positions of the entries in the navigation drawer
    private static final int NAV_DRAWER_POSITION_START_SCREEN_FRAGMENT = 1;
    /**
     * Each position is the index of its entry in the list built by createNavigationDrawerEntries.
     * Index 0 is the header and 5 and 10 are separators, so the numbering skips them. Reordering
     * the entries there means renumbering these constants.
     */
    private static final int NAV_DRAWER_POSITION_FAVORITES_LIST = 2;
    private static final int NAV_DRAWER_POSITION_MY_APPLICATIONS_FRAGMENT = 3;
    private static final int NAV_DRAWER_POSITION_SEARCH_FRAGMENT = 4;
    private static final int NAV_DRAWER_POSITION_LOCALIZATION_FRAGMENT = 6;
    private static final int NAV_DRAWER_POSITION_SETTINGS_FRAGMENT = 7;
    private static final int NAV_DRAWER_POSITION_HELP_FRAGMENT = 8;
    private static final int NAV_DRAWER_POSITION_IMPRINT_FRAGMENT = 9;
    private static final int NAV_DRAWER_POSITION_DEVELOPMENT_FRAGMENT = 11;

    // fragments without a position in the navigation drawer
    private static final int NAV_DRAWER_POSITION_SEARCH_FRAGMENT_FOR_BACK_STACK = 100;
    /**
     * Of these, only 100, 101, 103 and 105 have a case in switchFragmentFromNavigationDrawerPos.
     * 102, 104, 107 and 113 are passed straight to NavigationStack.switchFragment, and a
     * NavigationDrawerSelectEvent carrying one of them ends in the IllegalArgumentException of the
     * default case.
     */
    private static final int NAV_DRAWER_POSITION_JOB_APPLICATION_FRAGMENT = 101;
    private static final int NAV_DRAWER_EMPLOYER_JOBS_FRAGMENT = 102;
    private static final int NAV_DRAWER_LONG_JOB_TEXT_FRAGMENT = 103;
    private static final int NAV_DRAWER_CATEGORIES_FRAGMENT = 104;
    private static final int NAV_DRAWER_HELP_TEXT_FRAGMENT = 105;
    private static final int NAV_DRAWER_IMAGE_HEADER_PAGER_FRAGMENT = 107;
    private static final int NAV_DRAWER_EMPLOYERS = 113;

    // permission request codes
    private static final int COARSE_LOCATION = 0;
    /**
     * Any request code other than these two falls to the default branch of
     * onRequestPermissionsResult, which posts a GpsPermissionGrantedEvent.
     */
    private static final int FINE_LOCATION = 1;

    /**
     * Compared with the package name of an android-app referrer in onCreate.
     */
    private static final String GOOGLE_APP_PACKAGE = "com.google.android.googlequicksearchbox";
    private static final String APP_CRAWLER_PACKAGE = "com.google.appcrawler";
    private static final String MESTADT_IR_CODE = "IRL_OFFER_ID_PLACEHOLDER";

    @Bind(R.id.navigation_drawer_list_view)
    protected ListView mNavigationDrawerListView;
    @Bind(R.id.drawer_layout)
    protected DrawerLayout mDrawerLayout;
    @Bind(R.id.main_toolbar)
    protected Toolbar mToolbar;
    @Bind(R.id.main_sub_toolbar)
    protected Toolbar mSubToolbar;
    @Bind(R.id.main_fab_container)
    protected RelativeLayout mFABContainer;
    @Bind(R.id.main_toolbar_container)
    protected AppBarLayout mAppBar;

    @Inject
    protected Context mContext;
    @Inject
    protected de.ixletec.stellenmarkt.ui.utils.PushNotificationManager mPushNotificationManager;
    @Inject
    protected SettingsDAO mSettingsDAO;
    @Inject
    protected LocalizationHelper mLocalizationHelper;
    @Inject
    protected Bus mEventBus;
    @Inject
    protected LocalyticsService mLocalyticsService;
    @Inject
    protected CitySettingsDAO mCitySettingsDAO;
    @Inject
    protected DevelopmentSettingsDAO mDevelopmentSettingsDAO;

    private ActionBarDrawerToggle mDrawerToggle;
    private NavigationDrawerAdapter mNavigationDrawerAdapter;
    private NavigationStack mNavigationStack;
    private String mHockeyAppId;
    /**
     * Kept current by the global layout listener in onCreate and read by openSoftKeyboard.
     */
    private boolean mKeyboardOpen;
    /**
     * Makes sure the app start count rises at most once per activity instance, however often
     * checkUserReview is called.
     */
    private boolean mIncrementAppStartCount = true;
    /**
     * Otto throws when an object that isn't registered gets unregistered, so this flag keeps
     * register and unregister in step across onResume and onPause.
     */
    private boolean mIsRegisteredToEventBus;
    /**
     * Stays null on a fresh launch; checkUserReview counts an app start only in that case.
     */
    private Bundle mSavedInstanceState;
    private GoogleApiClient mAppIndexClient;

    /**
     * Set by onUserLeaveHint and cleared in onResume. While set, the navigate-away info of a
     * Localytics event reads "App exit".
     */
    private boolean mAppExiting;
    /**
     * Set on every back press and cleared only when onLocalyticsTagEvent uses it.
     */
    private boolean mBackPressed;

    /**
     * Calls on Running Activities on Create and recreates all Resources.
     *
     * @param inSavedInstanceState a Bundle with the last Activity State.
     */
    @Override
    protected void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        DistimoSDK.onCreate(this, getResources().getString(R.string.key_distimo));

        Localytics.registerPush(getString(R.string.gcm_defaultSenderId));

        // Kept for checkUserReview, which runs after onCreate and needs to tell a fresh launch
        // from a recreation.
        mSavedInstanceState = inSavedInstanceState;

        // bind views
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the bound views are looked up in the inflated layout
        // and a missing one throws.
        ButterKnife.bind(this);

        mToolbar.setContentInsetsAbsolute(
                getResources().getDimensionPixelSize(R.dimen.space_72), 0);
        mSubToolbar.setContentInsetsAbsolute(
                getResources().getDimensionPixelSize(R.dimen.space_72), 0);

        // Must come before setUpActionBar, which reads getSupportActionBar and would get null
        // without a support action bar set.
        setSupportActionBar(mToolbar);
        setUpActionBar();

        // Fills the @Inject fields. Everything below uses them, starting with mLocalizationHelper
        // on the next line, so nothing that needs them may move above this call.
        DaggerInjectionHelper.inject(this, this);
        mLocalizationHelper.initLocalizationHelper(this);

        DrawerLayout view = (DrawerLayout) findViewById(R.id.drawer_layout);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Difference between the root view and the drawer layout in pixels. For example, a
                // root of 1920 and a drawer squeezed to 1100 give 820, which counts as an open
                // keyboard. A difference of 150 or less counts as closed.
                int heightDiff = view.getRootView().getHeight() - view.getHeight();
                if (heightDiff > 150) { // if more than 150 pixels, its probably a keyboard...
                    mKeyboardOpen = true;
                } else {
                    mKeyboardOpen = false;
                }
            }
        });

        // Hockey App Update Checker

        mHockeyAppId = getString(R.string.key_hockey_app);

        // Development builds check for updates only when the development setting allows it, RC
        // builds always do, and other builds never do. No build registers when running in a test
        // harness.
        if (DefaultConfigValues.DEVELOPMENT_MODE && !ActivityManager.isRunningInTestHarness()) {
            if (mDevelopmentSettingsDAO.useHockeyAppUpdate()) {
                UpdateManager.register(this, mHockeyAppId);
            }
        } else if (DefaultConfigValues.RC_MODE && !ActivityManager.isRunningInTestHarness()) {
            UpdateManager.register(this, mHockeyAppId);
        }

        // Setup the NavigationDrawer

        mNavigationDrawerAdapter = new NavigationDrawerAdapter(this, createNavigationDrawerEntries());
        // Position 0 is the header entry, so clicks on it are ignored.
        mNavigationDrawerListView.setAdapter(mNavigationDrawerAdapter);

        mNavigationDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> inParent, View inView, int inPosition, long inId) {
                // The back event is posted with isFromActivity true, which onBackPressedEvent
                // ignores. Other subscribers can wind down before the select event switches the
                // fragment.
                if (inPosition != 0 && inPosition != 5 && inPosition != 10) {
                    // signal a back navigation coming from the activity
                    mEventBus.post(new BackPressedEvent(true));
                    // switch the fragment after back key event handling
                    mEventBus.post(new NavigationDrawerSelectEvent(inPosition));
                    closeDrawer();
                }
            }
        });

        // Setup the ActionBarDrawerToggle

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, null,
                R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View inView) {
                super.onDrawerClosed(inView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View inDrawerView) {
                super.onDrawerOpened(inDrawerView);
                closeSoftKeyboard();
                invalidateOptionsMenu();
            }
        };

        // Left off here; updateNavigationState turns it on only when the top stack entry is first
        // level.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(getDrawerToggleDelegate().getThemeUpIndicator());
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Overrides the false that setUpActionBar set, so the home button is always shown and
        // routed to onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // activity restored or started from beginning?
        int navDrawerPosition;
        // The restored drawer position is used only if the restored stack turns out to have no
        // entry.
        if (inSavedInstanceState != null) {
            // restore the NavigationStack and determine current DrawerListPos
            navDrawerPosition = inSavedInstanceState.getInt("MainActivity#BUNDLE_NAV_DRAWER_POS");
            mNavigationStack = inSavedInstanceState
                    .getParcelable("MainActivity#BUNDLE_NAVIGATION_STACK");
        } else {
            navDrawerPosition = NAV_DRAWER_POSITION_START_SCREEN_FRAGMENT;
            mNavigationStack = new NavigationStack();
        }

        // now that we have a NavigationStack, set it up
        mNavigationStack.setFragmentManager(getSupportFragmentManager());
        // Done for both a restored and a new stack, because the FragmentManager and the listener
        // belong to this activity instance. onDestroy removes the listener again.
        mNavigationStack.addBackStackChangedListener(this);

        // determine the current position if we just started or got killed
        GeoPoint savedGeoPoint = mCitySettingsDAO.getGeoPoint();
        // A latitude or longitude of exactly 0 is treated as "no location saved yet". The location
        // is fetched again in that case, or whenever the setting asks for localization on every
        // start.
        if (mSettingsDAO.getLocalizationOnStart() || savedGeoPoint.getLatitude() == 0
                || savedGeoPoint.getLongitude() == 0) {
            GeoPoint geopoint = mLocalizationHelper.getLastLocation(true, null);

            mCitySettingsDAO.setGeoPoint(geopoint);
        }

        // if there's no fragment on the stack, add the selected one
        if (mNavigationStack.getLastBackStackEntry() == null) {
            // On a recreation with a filled stack, the fragments restored by the FragmentManager
            // are kept and no new one is added.
            switchFragmentFromNavigationDrawerPos(navDrawerPosition);
        }

        // set up the current state
        updateNavigationState();

        /*
        Try to retrieve the referrer URL.
         */
        Intent intent = getIntent();
        // Comes from the overridden getReferrer below, so only the REFERRER_NAME extra of the
        // intent counts; without it nothing is tagged.
        Uri referrer = getReferrer();
        if (referrer != null) {

            /*
            The referrer is a web referrer (HTTP).
             */
            if ("http".equals(referrer.getScheme()) || "https".equals(referrer.getScheme())) {
                // Only the host is sent as custom criterion "x2"; path and query are dropped.
                String referrerUrl = referrer.getHost();

                ATParams params = new ATParams();
                params.setCustomCritera("x2", referrerUrl);
                params.xt_sendTag();
            } else if ("android-app".equals(referrer.getScheme())) {
            /*
            The referrer is an application referrer (android-app).
             */

            /*
            Collect some referrer information.
             */
                AndroidAppUri appUri = AndroidAppUri.newAndroidAppUri(referrer);
                // For android-app referrers the package name decides whether anything is tagged.
                String referrerPackage = appUri.getPackageName();

                /*
                The referrer is the Google app.
                 */
                if (GOOGLE_APP_PACKAGE.equals(referrerPackage)) {
                    // Tags the host of the deep link that the Google app passed along, under the
                    // same criterion "x2" as web referrers.
                    String googleUrl = appUri.getDeepLinkUri().getHost();

                    ATParams params = new ATParams();
                    params.setCustomCritera("x2", googleUrl);
                    params.xt_sendTag();

                    // The referrer is the app crawler, the app is indexed
                } else if (APP_CRAWLER_PACKAGE.equals(referrerPackage)) {

                }
            }
        }

        // The IRL session set up here is started in onStart and terminated in onStop.
        IRSurveyHelper.initIRLSession(this, MESTADT_IR_CODE);

        // APP INDEXING HELPER
        mAppIndexClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(AppIndex.API).build();
    }

    /**
     * Hides the title and shows the inflated custom view instead. onCreate turns home-as-up back
     * on afterwards.
     */
    public void setUpActionBar() {
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = LayoutInflater.from(this);
        // Inflated without a parent, so the layout parameters of its root element are not applied.
        View customView = inflator.inflate(R.layout.actionbar_custom, null);
        actionbar.setCustomView(customView);
        actionbar.setDisplayShowCustomEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The session is only started when tracking is allowed, but onStop always calls the
        // matching stop.
        if (mSettingsDAO.getSaveTracking()) {
            IOLSession.onActivityStart();
        }
        IRSurveyHelper.startIRLSession();
    }

    @Override
    protected void onStop() {
        IOLSession.onActivityStop();
        IRSurveyHelper.terminateIRLSession();
        // Ends any App Indexing connection left open by a start event without a matching end
        // event.
        mAppIndexClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // onStop has already disconnected the client by now. Event handlers that use it never run
        // after onPause, since the activity is then off the bus.
        mAppIndexClient = null;

        // Remove reference to avoid memory leaks
        mNavigationStack.removeOnBackStackChangedListener();

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent inIntent) {
        // The intent set below is what onResume, onPostResume and getReferrer read, and
        // onNewIntent runs before the following onResume.
        super.onNewIntent(inIntent);
        com.localytics.android.Localytics.onNewIntent(this, inIntent);
        // This will reset the last uri so if we get the same notification again it will be shown
        mPushNotificationManager.resetLastUriCleared();
        // Set newIntent as current intent
        setIntent(inIntent);
    }

    /**
     * Checks for defined Values if the User should get a User Rating popup.
     *
     * @param inAppRating the Client defined behavior of the User Review
     */
    public boolean checkUserReview(AppRating inAppRating) {
        // Counts one app start per fresh launch. A recreation after a configuration change carries
        // a saved state and is not counted.
        if (mSavedInstanceState == null && mIncrementAppStartCount) {
            mIncrementAppStartCount = false;
            mSettingsDAO.incrementAppStartCount();
        }

        // A new start date from the rating config means a new campaign, so a previous bad feedback
        // no longer blocks the prompt.
        if (inAppRating.getStartCountAppStartDate().getTime() != mSettingsDAO.getRatingTimestamp()) {
            mSettingsDAO.setRatingTimestamp(inAppRating.getStartCountAppStartDate().getTime());
            // if we receive a new appRatingDate, we will do the feedback again
            mSettingsDAO.setBadFeedbackDone(false);
        }

        boolean showRatingForUser = false;

        // Once the user has rated well or given bad feedback, nothing is shown and the start count
        // is left alone.
        if (!mSettingsDAO.getGoodRatingDone() && !mSettingsDAO.getBadFeedbackDone()) {

            // Midnight of the current day. With a start date of today 00:00 the comparison is 0
            // and the prompt may show. With a start date of today 10:00, midnight is earlier, so
            // the count is reset until that date has passed.
            Calendar today = new GregorianCalendar();
            today.set(GregorianCalendar.HOUR_OF_DAY, 0);
            today.set(GregorianCalendar.MINUTE, 0);
            today.set(GregorianCalendar.SECOND, 0);
            today.set(GregorianCalendar.MILLISECOND, 0);
            if (today.getTime().compareTo(inAppRating.getStartCountAppStartDate()) >= 0) {
                int appStartCount = mSettingsDAO.getAppStartCount();
                // For example, with a threshold of 5 the prompt shows from the fifth counted start
                // onwards.
                if (appStartCount >= inAppRating.getAppStartRatingCall()) {
                    showRatingForUser = true;
                }
            } else {
                mSettingsDAO.resetAppStartCount();
            }
        }
        return showRatingForUser;
    }

    // --- DRAWER

    /**
     * Creates a list with all Menu Entries.
     *
     * @return a list with all Menu Entries.
     */
    private ArrayList<NavigationDrawerItem> createNavigationDrawerEntries() {
        // The list index of each entry is its drawer position and must match the
        // NAV_DRAWER_POSITION constants. The builder is shared, so every entry sets all four
        // fields to stay independent of the entry before it.
        final ArrayList<NavigationDrawerItem> drawerItems = new ArrayList<>();

        final NavigationDrawerItem.Builder builder = new NavigationDrawerItem.Builder();

        builder.label("");
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.HEADER);
        builder.enabled(false);
        builder.iconId(0);
        drawerItems.add(builder.build());

        builder.label(getString(R.string.drawer_overview));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.PRIMARY);
        builder.enabled(true);
        builder.iconId(R.drawable.ic_start);
        drawerItems.add(builder.build());

        builder.label(getString(R.string.drawer_favorite_list));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.PRIMARY);
        builder.enabled(true);
        builder.iconId(R.drawable.ic_favorite_selected);
        drawerItems.add(builder.build());

        builder.label(getString(R.string.drawer_my_applications));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.PRIMARY);
        builder.enabled(true);
        builder.iconId(R.drawable.ic_menu_icon_applications);
        drawerItems.add(builder.build());

        builder.label(getString(R.string.drawer_search));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.PRIMARY);
        builder.enabled(true);
        builder.iconId(R.drawable.ic_search);
        drawerItems.add(builder.build());

        // SECONDARY
        builder.label("");
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.SEPARATOR);
        builder.enabled(true);
        builder.iconId(0);
        drawerItems.add(builder.build());

        // Localization
        builder.label(getString(R.string.drawer_localization));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.SECONDARY);
        builder.enabled(true);
        builder.iconId(R.drawable.ic_city);
        drawerItems.add(builder.build());

        // Settings
        builder.label(getString(R.string.drawer_settings));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.SECONDARY);
        builder.enabled(true);
        builder.iconId(0);
        drawerItems.add(builder.build());

        // Help
        builder.label(getString(R.string.drawer_help));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.SECONDARY);
        builder.enabled(true);
        builder.iconId(0);
        drawerItems.add(builder.build());

        // Imprint
        builder.label(getString(R.string.drawer_imprint));
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.SECONDARY);
        builder.enabled(true);
        builder.iconId(0);
        drawerItems.add(builder.build());

        // Only in development mode, adding a separator at 10 and the development entry at 11. The
        // footer therefore sits at 10 or 12.
        if (DefaultConfigValues.DEVELOPMENT_MODE) {
            builder.label("");
            builder.drawerItemTypesEnum(DrawerItemTypesEnum.SEPARATOR);
            builder.enabled(true);
            builder.iconId(0);
            drawerItems.add(builder.build());

            // Development
            builder.label(getString(R.string.drawer_development));
            builder.drawerItemTypesEnum(DrawerItemTypesEnum.SECONDARY);
            builder.enabled(true);
            builder.iconId(0);
            drawerItems.add(builder.build());
        }

        builder.label("");
        builder.drawerItemTypesEnum(DrawerItemTypesEnum.FOOTER);
        builder.enabled(false);
        builder.iconId(0);
        drawerItems.add(builder.build());

        return drawerItems;
    }

    /**
     * Extends the {@link AppCompatActivity}'s attachBaseContext
     * by intercepting the base context and wrapping it to a
     * {@link CalligraphyContextWrapper}, which makes it possible
     * to use custom fonts.
     *
     * @param inNewBaseContext the base context to wrap
     */
    @Override
    protected void attachBaseContext(Context inNewBaseContext) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(inNewBaseContext));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu inMenu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.action_menu_search, inMenu);
        return super.onCreateOptionsMenu(inMenu);
    }

    // --- Drawer

    @Override
    public boolean onOptionsItemSelected(MenuItem inMenuItem) {
        // The toggle handles the home button only while its drawer indicator is enabled, i.e. for
        // first level fragments. Otherwise home falls through to the back handling below.
        if (mDrawerToggle.onOptionsItemSelected(inMenuItem)) {
            return true;
        }

        switch (inMenuItem.getItemId()) {
            case android.R.id.home:
                // The returned value tells the system whether the stack handled the up action.
                return mNavigationStack.handleOnBackPressed();
        }

        return super.onOptionsItemSelected(inMenuItem);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Only for leaving the app through the home key or a similar user action, not for
        // finishing. onResume clears it again.
        mAppExiting = true;
    }

    /**
     * Closes the SoftKeyboards.
     */
    public void closeSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } else {
            // With no focused view, the drawer layout's window token is used, since every view of
            // this window shares it.
            inputMethodManager.hideSoftInputFromWindow(mDrawerLayout.getWindowToken(), 0);
        }
    }

    /**
     * Opens the SoftKeyboards.
     */
    public void openSoftKeyboard() {
        // toggleSoftInput would hide a keyboard that is already showing, so it is only called when
        // the layout listener last saw it closed.
        if (!mKeyboardOpen) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Checks if the Drawer is open or not.
     *
     * @return true if open or false the drawer is closed.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    /**
     * Closes the Drawer.
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawers();
    }

    // --- System

    @Override
    protected void onPause() {
        super.onPause();

        // Between onPause and onResume no subscriber method of this activity is called.
        if (mIsRegisteredToEventBus) {
            mEventBus.unregister(this);
            mIsRegisteredToEventBus = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Crash reports are not registered when running in a test harness.
        if (!ActivityManager.isRunningInTestHarness()) {
            CrashManager.register(this, mHockeyAppId, new HockeyCrashManagerListener());
        }

        mAppExiting = false;

        if (!mIsRegisteredToEventBus) {
            mEventBus.register(this);
            mIsRegisteredToEventBus = true;
        }

        // Runs on every resume with the current intent; onNewIntent resets the last handled URI so
        // the same notification can be shown again.
        mPushNotificationManager.manageDataFromPush(getIntent());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Posted after onResume, when this activity is registered on the bus and its fragments are
        // resumed.
        if (PushUtils.isFeedPush(getIntent())) {
            mEventBus.post(new OnNavigateToFeedEvent());
        }
    }

    @Override
    protected void onPostCreate(Bundle inSavedInstanceState) {
        super.onPostCreate(inSavedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occured.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration inNewConfig) {
        super.onConfigurationChanged(inNewConfig);
        mDrawerToggle.onConfigurationChanged(inNewConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle inOutState) {
        // The key must match the one onCreate reads back, or a recreation starts with an empty
        // stack.
        inOutState
                .putParcelable("MainActivity#BUNDLE_NAVIGATION_STACK", mNavigationStack);
        inOutState.putInt("MainActivity#BUNDLE_NAV_DRAWER_POS", NAV_DRAWER_POSITION_START_SCREEN_FRAGMENT);
        super.onSaveInstanceState(inOutState);
    }

    // --- NavigationStack Management

    /**
     * NavigationDrawer Code. Only for positions of Navigation Drawer elements that have
     * exactly one instance.
     *
     * @param inNavigationDrawerPos position in Navigation Drawer
     */
    private void switchFragmentFromNavigationDrawerPos(int inNavigationDrawerPos) {
        // get last item from stack
        FragmentBackStackEntry lastStackEntry = mNavigationStack.getLastBackStackEntry();

        // return if it is the same as the currently shown item
        if (lastStackEntry != null
                && lastStackEntry.getDrawerPosition() == inNavigationDrawerPos) {
            return;
        }

        Fragment newFragment;
        // Only real drawer entries are first level. They enter the stack as coming from the
        // navigation drawer, and only they get the drawer indicator.
        boolean firstLevel = false;

        switch (inNavigationDrawerPos) {
            case NAV_DRAWER_POSITION_START_SCREEN_FRAGMENT: // START
                // Fragments are looked up by their class name, so an existing instance is reused
                // instead of adding a second one.
                newFragment = mNavigationStack.getFragmentFromTag(StartScreenFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = StartScreenFragment.newInstance();
                }
                break;

            case NAV_DRAWER_POSITION_FAVORITES_LIST: // FAVORITES
                newFragment = mNavigationStack.getFragmentFromTag(
                        FavoriteJobsFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = FavoriteJobsFragment
                            .newInstance(getString(R.string.drawer_favorite_list));
                }
                break;

            case NAV_DRAWER_POSITION_MY_APPLICATIONS_FRAGMENT:
                newFragment = mNavigationStack.getFragmentFromTag(ApplicationOverviewFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = ApplicationOverviewFragment.newInstance(getString(R.string.application_overview_fragment_tittle));
                }
                break;

            case NAV_DRAWER_POSITION_SEARCH_FRAGMENT: // SEARCH
                newFragment = mNavigationStack.getFragmentFromTag(SearchFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = SearchFragment.newInstance(getString(R.string.menu_search));
                }
                break;

            case NAV_DRAWER_POSITION_SETTINGS_FRAGMENT: // SETTINGS
                newFragment = mNavigationStack.getFragmentFromTag(SettingsFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = SettingsFragment
                            .newInstance(getString(R.string.drawer_settings));
                }
                break;

            case NAV_DRAWER_POSITION_HELP_FRAGMENT: // HELP
                newFragment = mNavigationStack.getFragmentFromTag(HelpFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = HelpFragment.newInstance(getString(R.string.drawer_help));
                }
                break;

            case NAV_DRAWER_POSITION_IMPRINT_FRAGMENT: // IMPRINT
                newFragment = mNavigationStack.getFragmentFromTag(ImprintFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = ImprintFragment.newInstance(getString(R.string.drawer_imprint));
                }
                break;

            case NAV_DRAWER_POSITION_DEVELOPMENT_FRAGMENT: // DEVELOPMENT
                newFragment = mNavigationStack.getFragmentFromTag(DevelopmentFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = DevelopmentFragment.newInstance(getString(R.string.dev_development));
                }
                break;

            case NAV_DRAWER_POSITION_LOCALIZATION_FRAGMENT: // LOCATION
                newFragment = mNavigationStack.getFragmentFromTag(LocalizationFragment.class.getName());
                firstLevel = true;
                if (newFragment == null) {
                    newFragment = LocalizationFragment.newInstance(getString(R.string.drawer_localization));
                }
                break;
            // fragments without position in the navigation drawer begin at 100
            // since a fragment could appear twice within the stack, and we need to know the position
            // in the drawer we need to differentiate between fragments which have a position
            // in the drawer and those which do not have
            case NAV_DRAWER_HELP_TEXT_FRAGMENT: // HELP TEXT
                newFragment = mNavigationStack.getFragmentFromTag(HelpTextFragment.class.getName());
                if (newFragment == null) {
                    newFragment = new HelpTextFragment();
                }
                break;

            // Same SearchFragment tag as the drawer entry, but not first level, so it is stacked
            // like any other screen.
            case NAV_DRAWER_POSITION_SEARCH_FRAGMENT_FOR_BACK_STACK:
                newFragment = mNavigationStack.getFragmentFromTag(SearchFragment.class.getName());
                if (newFragment == null) {
                    newFragment = SearchFragment.newInstance(getString(R.string.menu_search));
                }
                break;

            case NAV_DRAWER_POSITION_JOB_APPLICATION_FRAGMENT:
                // This and the long job text fragment can only be switched back to, never created
                // here; they must already be in the FragmentManager.
                newFragment = mNavigationStack.getFragmentFromTag(JobsFragment.class.getName());
                if (newFragment == null) {
                    throw new IllegalArgumentException("No JobsFragment found in FragmentManager.");
                }
                break;

            case NAV_DRAWER_LONG_JOB_TEXT_FRAGMENT: // LONG JOB TEXT
                newFragment = mNavigationStack.getFragmentFromTag(LongJobFragment.class.getName());
                if (newFragment == null) {
                    throw new IllegalArgumentException("No DetailPageFragment found in FragmentManager.");
                }
                break;

            // Reached for positions that are only passed to switchFragment directly.
            default:
                throw new IllegalArgumentException("No fragment found for position " +
                        inNavigationDrawerPos + ".");
        }

        // switch Fragment is responsible to set Fragment from given drawer pos
        // enter Fragment on stack if it= not on top of stack
        mNavigationStack.switchFragment(newFragment, inNavigationDrawerPos,
                firstLevel ? NavigationStack.From.NAVIGATION_DRAWER : NavigationStack.From.OTHER);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu inMenu) {
        // If the Drawer is open, set all action items invisible
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mNavigationDrawerListView);
        for (int i = 0; i < inMenu.size(); i++) {
            inMenu.getItem(i).setVisible(!drawerOpen);
        }
        return super.onPrepareOptionsMenu(inMenu);
    }

    @Override
    public void onBackPressed() {
        // Set before anything else so that the next Localytics navigate-away info reports the back
        // press, even if only the drawer gets closed.
        mBackPressed = true;

        if (isDrawerOpen()) {
            closeDrawer();
            return;
        }
        // With nothing left to pop, the default handling finishes the activity.
        if (!mNavigationStack.handleOnBackPressed()) {
            super.onBackPressed();
        }
    }

    @Nullable
    @Override
    public Uri getReferrer() {
        // read the referrer name the calling app put into the intent
        String referrerStr = getIntent().getStringExtra("android.intent.extra.REFERRER_NAME");
        return referrerStr != null ? Uri.parse(referrerStr) : null;
    }

    @NonNull
    @Override
    public NavigationStack provideNavigationStack() {
        return mNavigationStack;
    }

    // --- Event Bus

    /**
     * Handles a {@link BackPressedEvent} event.
     *
     * @param inEvent an {@link BackPressedEvent} event
     */
    @Subscribe
    public void onBackPressedEvent(BackPressedEvent inEvent) {
        // Back events flagged as coming from the activity, such as the one posted before a drawer
        // switch, are ignored. Handling them would pop the stack a second time.
        if (!inEvent.isFromActivity()) {
            this.onBackPressed();
        }
    }

    /**
     * Handles a {@link NavigationDrawerSelectEvent} event.
     *
     * @param inEvent an {@link NavigationDrawerSelectEvent} event
     */
    @Subscribe
    public void onNavigationDrawerSelectEvent(NavigationDrawerSelectEvent inEvent) {
        switchFragmentFromNavigationDrawerPos(inEvent.getNavDrawerPosition());
    }

    /**
     * Handles a {@link de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent} event.
     *
     * @param inEvent an {@link de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent} event
     */
    @Subscribe
    public void onNewJobsFragmentEvent(NewJobsFragmentEvent inEvent) {
        Fragment fragment;
        int navigationStackDrawerPos;
        int jobFragmentType;

        // receiving the right value for the new Fragment position in Navigation Stack
        if (inEvent.getSearchValues().getAPIType() == APIType.EMPLOYER_JOBS) {
            jobFragmentType = 0;
            navigationStackDrawerPos = NAV_DRAWER_EMPLOYER_JOBS_FRAGMENT;
        } else if (inEvent.getSearchValues().getAPIType() == APIType.CATEGORIES_JOBS) {
            jobFragmentType = 1;
            navigationStackDrawerPos = NAV_DRAWER_CATEGORIES_FRAGMENT;
        } else {
            jobFragmentType = 2;
            navigationStackDrawerPos = NAV_DRAWER_POSITION_JOB_APPLICATION_FRAGMENT;
        }

        // create the Fragment itself
        if (inEvent.hasBackgroundColor()) {
            fragment = JobsFragment.newInstance(inEvent.getSearchValues(),
                    inEvent.getSearchResultCount(), jobFragmentType,
                    inEvent.getBackgroundColor(), inEvent.getBackgroundImage(),
                    inEvent.getSource(), inEvent.getType());
        } else {
            fragment = JobsFragment.newInstance(inEvent.getSearchValues(),
                    inEvent.getSearchResultCount(), jobFragmentType,
                    inEvent.getSource(), inEvent.getType());
        }

        // switch Fragment with created Fragment
        mNavigationStack.switchFragment(fragment, navigationStackDrawerPos, NavigationStack.From.OTHER);
    }

    /**
     * Handles a {@link de.ixletec.stellenmarkt.ui.events.NewVideoFragmentEvent} event.
     *
     * @param inEvent an {@link de.ixletec.stellenmarkt.ui.events.NewVideoFragmentEvent} event
     */
    @Subscribe
    public void onNewVideoFragmentEvent(NewVideoFragmentEvent inEvent) {
        Intent myIntent = new Intent(MainActivity.this, VideoActivity.class);
        myIntent.putExtra("VideoActivity#BUNDLE_VIDEO_URL", inEvent.getVideoUrl());
        startActivity(myIntent);
    }

    /**
     * Handles a {@link de.ixletec.stellenmarkt.ui.events.DetailPageEvent.ClickImageEvent}
     * event.
     *
     * @param inEvent the {@link de.ixletec.stellenmarkt.ui.events.DetailPageEvent.ClickImageEvent}
     *                event.
     */
    @Subscribe
    public void onImageClickEvent(DetailPageEvent.ClickImageEvent inEvent) {

        // Shown without a title.
        Fragment imageSlideShowFragment = ImageSlideShowFragment
                .newInstance("", inEvent.getImages(), inEvent.getPosition());

        mNavigationStack.switchFragment(imageSlideShowFragment,
                NAV_DRAWER_IMAGE_HEADER_PAGER_FRAGMENT, NavigationStack.From.OTHER);
    }

    /**
     * Set the toolbar elavation above the apps background if the platform allows
     * for them
     *
     * @param inElevation the amount of elavation in pixel to set for the toolbar
     */
    public void setToolbarElevation(int inElevation) {
        // Elevation and translation Z both exist only from Lollipop on; below that this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The view's z is elevation plus translationZ, so a value of 4 gives a z of 8.
            mAppBar.setElevation(inElevation);
            mAppBar.setTranslationZ(inElevation);
        }
    }

    /**
     * Handles a {@link de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent} event.
     *
     * @param inEvent the {@link de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent}
     *                event.
     */
    @Subscribe
    public void onDetailPageFragmentEvent(NewDetailPageFragmentEvent inEvent) {

    /*
     * If the DeviceSupports multiPane view and the detail page event suggests
     * that the detailpage should only ever be shown on orientation change,
     * we don't want to add the fragment.
     */
        if (isMultiPane() && inEvent.doesCloseInPortrait()) {
            return;
        }

        // There is at most one LongJobFragment under its class-name tag. The old one is removed
        // first, so the lookup in switchFragmentFromNavigationDrawerPos can't return a stale
        // instance.
        LongJobFragment longJobFragment = (LongJobFragment) mNavigationStack
                .getFragmentFromTag(LongJobFragment.class.getName());

        if (longJobFragment != null) {
            // Allows state loss so that an event arriving after the state was saved doesn't throw.
            getSupportFragmentManager().beginTransaction().remove(longJobFragment)
                    .commitAllowingStateLoss();
        }
        // Without a source in the event, the name of the top stack entry is used, so the stack
        // must not be empty.
        longJobFragment = LongJobFragment.newInstance(inEvent.getJobListItem(),
                inEvent.getPageTitle(), inEvent.getCategoryId(), inEvent.doesCloseInPortrait(),
                inEvent.hasSource() ? inEvent.getSource() : getCurrentFragmentName(),
                ContextCompat.getColor(this, R.color.colorPrimary));

        mNavigationStack.switchFragment(longJobFragment,
                NAV_DRAWER_LONG_JOB_TEXT_FRAGMENT, NavigationStack.From.OTHER);
    }

    /**
     * Handles a {@link de.ixletec.stellenmarkt.ui.events.NavigationDrawerOpenEvent} event.
     *
     * @param inEvent an {@link de.ixletec.stellenmarkt.ui.events.NavigationDrawerOpenEvent} event
     */
    @Subscribe
    public void onNavigationDrawerOpenEvent(NavigationDrawerOpenEvent inEvent) {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Handles a {@link LocalyticsTagEvent} event.
     *
     * @param inEvent an {@link LocalyticsTagEvent} event.
     */
    @Subscribe
    public void onLocalyticsTagEvent(LocalyticsTagEvent inEvent) {
        String actionToNavigateAway;

    /*
     * If the event requires a navigate away action,
     * get that information and add it to the event.
     */
        if (inEvent.shouldHaveNavigateAwayInfo()) {
      /*
       * App was exited
       */
            if (mAppExiting) {
                actionToNavigateAway = "App exit";
            } else if (mBackPressed) {
                mBackPressed = false;
                actionToNavigateAway = "Back pressed";
            } else {
        /*
         * Otherwise use the name of the last fragment on the backstack
         */
                actionToNavigateAway = getCurrentFragmentName();
            }

            inEvent.addNavigateAwayInfo(actionToNavigateAway);
        }

    /*
     * Collect all event data and finally send it to localytics
     */
        if (inEvent.shouldIncreaseLTV()) {
            Localytics.tagEvent(inEvent.getEventName(), inEvent.getAttributes(), inEvent.getLtvIncrement());
        } else {
            Localytics.tagEvent(inEvent.getEventName(), inEvent.getAttributes());
        }
    }

    /**
     * Creates the App Indexing view action for a job.
     *
     * @param inJobDetailItem the viewed job
     * @return the view action, or null if there is no job or no job url
     */
    private Action createAppIndexAction(JobDetailItem inJobDetailItem) {
        Action googleAction = null;

        // A null item, or a job whose URL is null, yields null. Uri.parse throws a
        // NullPointerException for null, which is caught below.
        if (inJobDetailItem != null) {
            String title = inJobDetailItem.getJobName();
            String jobDescription = inJobDetailItem.getJobDescription();
            String urlAsString = null;

            Uri viewingUri = null;

            try {
                urlAsString = inJobDetailItem.getJobUrl();
                viewingUri = Uri.parse(urlAsString);

            } catch (NullPointerException e) {
            }

            if (viewingUri != null) {
                Thing object = new Thing.Builder()
                        .setName(title)
                        .setDescription(jobDescription)
                        .setUrl(viewingUri)
                        .build();

                googleAction = new Action.Builder(Action.TYPE_VIEW)
                        .setObject(object)
                        .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                        .build();
            }
        }

        return googleAction;
    }

    /**
     * Handles a {@link AppIndexStartEvent} event.
     *
     * @param inEvent an {@link AppIndexStartEvent} event.
     */
    @Subscribe
    public void onAppIndexStartEvent(AppIndexStartEvent inEvent) {
        // Start and end events for the same job build equal actions from the same item, so the end
        // call can match the start call.
        Action googleAction = createAppIndexAction(inEvent.getJobDetailItem());

        /*
         * Start and end calls to the App Indexing API surround the view of a job.
         */

        if (googleAction != null) {
            // The client is connected only for the duration of a job view; the end event or onStop
            // disconnects it.
            mAppIndexClient.connect();
            AppIndex.AppIndexApi.start(mAppIndexClient, googleAction);
        }
    }

    /**
     * Handles a {@link de.ixletec.stellenmarkt.ui.events.AppIndexEndEvent} event.
     *
     * @param inEvent the {@link de.ixletec.stellenmarkt.ui.events.AppIndexEndEvent}
     *                event.
     */
    @Subscribe
    public void onAppIndexEndEvent(AppIndexEndEvent inEvent) {
        Action googleAction = createAppIndexAction(inEvent.getJobDetailItem());
        if (googleAction != null) {
            /*
             * Add end call to the viewed job to  App Indexing API,
             */
            AppIndex.AppIndexApi.end(mAppIndexClient, googleAction);
            mAppIndexClient.disconnect();
        }
    }


    /**
     * Handles a {@link SoftKeyboardEvent} event. Opens the SoftKeyboard
     * on the Call and also closes the SoftKeyboard on the Hide Event. Its
     * explicit so the Action is inside the Code instead of e.g. in a OnResume method.
     *
     * @param inEvent the {@link SoftKeyboardEvent} event which handles the SoftKeyboard
     */
    @Subscribe
    public void onSoftKeyboardEvent(SoftKeyboardEvent inEvent) {
        // Opening is skipped if the keyboard already shows; closing is always attempted.
        if (inEvent.shouldOpen()) {
            openSoftKeyboard();
        } else {
            closeSoftKeyboard();
        }
    }

    /**
     * Handles a {@link BackToOfferEvent} event.
     *
     * @param inEvent the {@link BackToOfferEvent} event to clear fragments that were on top of the offer fragment.
     */
    @Subscribe
    public void onBackToOfferEvent(BackToOfferEvent inEvent) {
        // Pops to the form (tagged with its class name), then runs one more back step on top of
        // the pop.
        mNavigationStack.popBackStackToTag(MultiQuestionFragment.class.getName());
        mNavigationStack.handleOnBackPressed();
    }

    /**
     * Handles the receiving {@link de.ixletec.stellenmarkt.ui.events.NoAppFoundForActionEvent} event.
     *
     * @param inEvent an {@link de.ixletec.stellenmarkt.ui.events.NoAppFoundForActionEvent} event
     */
    @Subscribe
    public void noAppFoundForActionEvent(NoAppFoundForActionEvent inEvent) {
        Toast.makeText(this, R.string.no_app_found_for_action, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the receiving {@link CreateOrUpdateLocalyticsProfileEvent} event.
     *
     * @param inLocalyticsEvent the {@link CreateOrUpdateLocalyticsProfileEvent} event.
     */
    @Subscribe
    public void localyticsEvent(CreateOrUpdateLocalyticsProfileEvent inLocalyticsEvent) {
        // The stored flag decides between creating a profile and updating the existing one.
        if (mSettingsDAO.hasLocalyticsProfile()) {
            mLocalyticsService.updateProfile(inLocalyticsEvent.getContact());
        } else {
            mLocalyticsService.createProfile(inLocalyticsEvent.getContact());
        }
    }

    /**
     * Handles the receiving {@link EmployersOverviewEvent} event.
     *
     * @param inEvent the {@link EmployersOverviewEvent} event.
     */
    @Subscribe
    public void onNewEmployersOverviewFragmentEvent(EmployersOverviewEvent inEvent) {
        mNavigationStack.switchFragment(EmployersOverviewFragment.newInstance(
                getResources().getString(R.string.toolbar_title_employers_fragment)),
                NAV_DRAWER_EMPLOYERS, NavigationStack.From.OTHER);
    }

    /**
     * Handles the receiving {@link NewJobViewedListEvent} event.
     *
     * @param inEvent the {@link NewJobViewedListEvent} event.
     */
    @Subscribe
    public void onNewJobViewedList(NewJobViewedListEvent inEvent) {
        // A null list is ignored.
        if (inEvent.getJobViewedList() != null) {
            StellenmarktApplication application = (StellenmarktApplication) getApplication();
            application.addJobViewEvents(inEvent.getJobViewedList());
        }
    }

    // --- getter/setter

    /**
     * Retrieves the current Fragment Name.
     *
     * @return the current Fragment Name.
     */
    private String getCurrentFragmentName() {
        // Throws a NullPointerException if the stack has no entry.
        return mNavigationStack.getLastBackStackEntry().getName();
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public Toolbar getSubToolbar() {
        return mSubToolbar;
    }

    /**
     * Adds a Floating Action Button to the Views.
     *
     * @param inFAB   The specific FAB
     * @param inToTop if true, the FAB is placed at the top right below the toolbars,
     *                otherwise at the bottom right
     **/

    public void addFabToContainer(ImageButton inFAB, boolean inToTop) {
        int padding = getResources().getDimensionPixelSize(R.dimen.space_16);

        if (inToTop) {
            // Top placement puts the FAB's center on the lower edge of the toolbars. With an
            // action bar height of 56 and a FAB diameter of 56, the top margin is 56 − 28 = 28, or
            // 84 when the sub toolbar is visible.
            int marginOffset = getResources().getDimensionPixelSize(R.dimen.fab_diameter_normal) / 2;
            int actionBarHeight = getResources().getDimensionPixelSize(
                    R.dimen.abc_action_bar_default_height_material);
            int additionalActionBarHeight = 0;

            // if we have a subtoolbar, we need to add it's height
            if (getSubToolbar().getVisibility() == View.VISIBLE) {
                // The sub toolbar is assumed to have the default action bar height.
                additionalActionBarHeight += actionBarHeight;
            }
            // The view is added before its margins are set, because addView assigns container
            // layout params when the button has none. The cast to MarginLayoutParams needs them.
            mFABContainer.addView(inFAB);
            // Gravity belongs to the container, so the last call decides it for every FAB in it.
            mFABContainer.setGravity(Gravity.RIGHT
                    | Gravity.TOP);

            ((ViewGroup.MarginLayoutParams) inFAB.getLayoutParams())
                    .setMargins(padding, actionBarHeight - marginOffset + additionalActionBarHeight,
                            padding, padding);
        } else {
            mFABContainer.addView(inFAB);
            mFABContainer.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            ((ViewGroup.MarginLayoutParams) inFAB.getLayoutParams())
                    .setMargins(padding, padding, padding, padding);
        }
    }

    /**
     * Removes all Floating Action Buttons from Container.
     */
    public void removeAllFabFromContainer() {
        mFABContainer.removeAllViews();
    }

    /**
     * Returns, configuration imposed, if we have a multi pane device
     */
    private boolean isMultiPane() {
        // Comes from a boolean resource, so it follows the resource qualifiers of the current
        // configuration.
        return getResources().getBoolean(R.bool.is_multi_pane);
    }

    /**
     * Update the ui, to reflect the current navigationstack, i.e.
     * change the state of the drawer-indicator and mark the currently
     * shown item in the drawer.
     */
    private void updateNavigationState() {
        // get the top item from the stack
        final FragmentBackStackEntry lastStackEntry = mNavigationStack.getLastBackStackEntry();

        // show the drawer indicator only for first level fragments
        mDrawerToggle.setDrawerIndicatorEnabled(lastStackEntry.isFirstLevel());

        // update the drawer to reflect the currently selected item
        mNavigationDrawerAdapter.updateSelectedItem(lastStackEntry.getDrawerPosition());
    }

    /**
     * Callback for the result from requesting permissions. This method is
     * invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p/>
     *
     * @param inRequestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param inPermissions  The requested permissions. Never null.
     * @param inGrantResults The grant results for the corresponding permissions
     *                       which is either {@link PackageManager#PERMISSION_GRANTED}
     *                       or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int inRequestCode, String[] inPermissions, int[] inGrantResults) {
        // the results are empty if the request was cancelled
        if (inGrantResults.length > 0 && inGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked, and nothing happens when it was denied or
            // the request was cancelled.
            switch (inRequestCode) {
                case COARSE_LOCATION:
                    GeoPoint geoPoint = mLocalizationHelper.getLastLocation(false, null);
                    if (geoPoint != null) {
                        mCitySettingsDAO.setGeoPoint(geoPoint);
                    }
                    break;

                case FINE_LOCATION:
                    // Expects the LocalizationFragment to be on the stack when a fine location
                    // result arrives; without it this throws.
                    LocalizationFragment localizationFragment = (LocalizationFragment)
                            mNavigationStack.getFragmentFromTag(LocalizationFragment.class.getName());
                    localizationFragment.updateGeoPoint();
                    break;

                default:
                    mEventBus.post(new GpsPermissionGrantedEvent());
                    break;
            }
        }
    }

    /**
     * Called whenever an entry has been added to or removed from the backstack.
     * <p/>
     * Since we want to reflect the state of the current top stack element
     * we simply update the navigation state of the activity.
     *
     * @see de.ixletec.stellenmarkt.ui.utils.NavigationStack
     */
    @Override
    public void onBackStackChanged() {
        updateNavigationState();
    }
}
