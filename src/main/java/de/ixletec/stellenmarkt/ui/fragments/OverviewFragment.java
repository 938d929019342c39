/*
 * Shows the start screen: an auto-advancing splash-header pager, a grid of employer cards and a
 * grid of job categories, all filled from a StellenmarktConfig produced by OverviewLoader.
 * onCreate and onCreateView start loaders, and onLoadFinished for id 600 either builds the content
 * through initView or shows the broken view. A ReloadEvent restarts that loader. initView also
 * writes the loaded city, categories and employers into the injected DAOs. The header auto-swipe
 * is a self-reposting Runnable on a Handler; it starts in onResume and after the adapter is set,
 * and stops in onPause and while the user drags the pager.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.OverviewLoader;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.services.impl.responses.Location;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.Employer;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.types.StellenmarktConfig;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.adapters.OverviewCategoryAdapter;
import de.ixletec.stellenmarkt.ui.adapters.OverviewHeaderAdapter;
import de.ixletec.stellenmarkt.ui.adapters.OverviewHeaderAdapterTablet;
import de.ixletec.stellenmarkt.ui.events.EmployersOverviewEvent;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.utils.AnimationHelper;
import de.ixletec.stellenmarkt.ui.views.RatingCardView;
import de.ixletec.stellenmarkt.utils.ImageHandler;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Overview with splash header, employers and job categories
 *
 */
public class OverviewFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks {

    @Bind(R.id.fragment_overview_scroll_view)
    protected ScrollView mScrollView;
    @Bind(R.id.fragment_overview_progress)
    protected ProgressBar mProgressBar;
    @Bind(R.id.fragment_overview_employer_grid)
    protected ViewGroup mEmployerGrid;
    @Bind(R.id.fragment_overview_category_grid)
    protected ViewGroup mCategoryGrid;
    @Bind(R.id.fragment_overview_category_gridview)
    protected GridView mCategoryGridView;
    @Bind(R.id.fragment_overview_view_pager)
    protected ViewPager mHeaderViewPager;
    @Bind(R.id.fragment_overview_broken)
    protected ViewGroup mBrokenView;
    @Bind(R.id.fragment_overview_rating_card)
    protected RatingCardView mRatingCardView;
    @Bind(R.id.fragment_overview_employers)
    protected View mEmployers;

    /**
     * Kept from onCreateView so that initView and addEmployerViews, which run later when the
     * loader finishes, can inflate employer cards.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced on each addEmployerViews call; the click listeners look employers up here by the
     * index stored in each card's tag.
     */
    private List<Employer> mEmployerList;
    /**
     * The Runnable and Handler stay null while auto-swipe is stopped, and a non-null Runnable
     * means a swipe is pending or chained.
     */
    private Runnable mSplashHeaderRunnable;
    private Handler mSplashHeaderHandler;
    /**
     * Delay in milliseconds between automatic header page changes, so the pager advances every 8
     * seconds.
     */
    private final int mSwipeTimer = 8000;
    /**
     * Survives recreation through saveState and onCreate; if it is still null or empty in
     * onCreateView, it is taken from the stored city's name.
     */
    private String mRefCity;

    @Inject
    protected Context mContext;
    @Inject
    protected CitySettingsDAO mCitySettingsDAO;
    @Inject
    protected CategoryDAO mCategoryDAO;
    @Inject
    protected EmployerDao mEmployerDao;

    public static OverviewFragment newInstance() {
        return new OverviewFragment();
    }

    /**
     * Each resume sends two separate tracking events, one per tracker type and each with a single
     * key, then tags the screen and restarts the header auto-swipe that onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<TrackerTypeEnum> trackerXiTiType = new ArrayList<>(1);
        trackerXiTiType.add(TrackerTypeEnum.AT_INTERNET_XITI);

        List<String> trackingXiTiKey = new ArrayList<>(1);
        trackingXiTiKey.add("start");

        TrackingValues.Builder xitiEvent = new TrackingValues.Builder();
        xitiEvent.trackerTypeList(trackerXiTiType).trackingKeyList(trackingXiTiKey);
        mMyTracker.track(xitiEvent.build());

        List<TrackerTypeEnum> trackerINFOnlineType = new ArrayList<>(1);
        trackerINFOnlineType.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);

        List<String> trackingINFOnlineKey = new ArrayList<>(1);
        trackingINFOnlineKey.add("_a_home");

        TrackingValues.Builder infonline = new TrackingValues.Builder();
        infonline.trackerTypeList(trackerINFOnlineType).trackingKeyList(trackingINFOnlineKey);
        mMyTracker.track(infonline.build());

        Localytics.tagScreen("Overview");

        // startSwipe posts nothing when a swipe Runnable already exists, so resuming never
        // schedules a second chain.
        startSwipe();
    }

    @Override
    public String getName() {
        return "Overview";
    }

    @Override
    public void onPause() {
        super.onPause();
        stopSwipe();
    }

    /**
     * Adds the reference city to the bundle built by the superclass; onCreate reads it back under
     * the same key.
     */
    @Override
    protected Bundle saveState() {
        Bundle bundle = super.saveState();
        bundle.putString("OverviewFragment#BUNDLE_REF_CITY", mRefCity);
        return bundle;
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);
        mShowToolBarShadow = 1;

        if (inSavedInstanceState != null) {
            // The fragment's own state is nested in the saved instance state under the
            // superclass's key, so it must be unpacked before mRefCity can be restored.
            mSavedState = inSavedInstanceState.getBundle("de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment#BUNDLE_SAVED_TAG");
        }

        if (mSavedState != null) {
            mRefCity = mSavedState.getString("OverviewFragment#BUNDLE_REF_CITY");
        }

        // The loader is started here under id 1700 and again under id 600 in onCreateView;
        // onCreateLoader returns an OverviewLoader for either id, but onLoadFinished only acts on
        // id 600.
        initOrRestartLoader(1700, null, this);
    }

    /**
     * The host activity must be a MainActivity, since it is cast without a check here and in
     * initView.
     */
    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {

        ((MainActivity) getActivity()).closeSoftKeyboard();

        if (Strings.isNullOrEmpty(mRefCity)) {
            mRefCity = mCitySettingsDAO.getCity().getName();
        }

        mLayoutInflater = inInflater;
        View view = mLayoutInflater.inflate(R.layout.fragment_overview, inContainer, false);
        // Views must be bound before initBrokenView and the visibility calls below, which read the
        // bound fields.
        ButterKnife.bind(this, view);

        initBrokenView(mBrokenView, mScrollView);

        // The progress bar stays visible until onLoadFinished or the cross-fade in initView
        // replaces it with the content.
        mProgressBar.setVisibility(View.VISIBLE);
        if ("jobs".equals("ausbildung")) {
            mEmployers.setVisibility(View.GONE);
        }

        initOrRestartLoader(600, null, this);

        // The listener pauses auto-swipe while the user drags and resumes it once the pager is
        // idle.
        viewPagerSetOnPageChangeListener();

        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, which is why the posted runnables later check
        // mScrollView and mHeaderViewPager for null.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * Runs only with a successful loader result. It stores the city, builds the header pager or
     * hides it, shows the rating card if the activity accepts the config's rating data, fills both
     * grids, and finally cross-fades from the progress bar to the scroll view.
     */
    private void initView(StellenmarktConfig inStellenmarktConfig) {
        if (inStellenmarktConfig.hasCity()) {
            mCitySettingsDAO.setCity(inStellenmarktConfig.getCity());
            // With an app name of "Stellenmarkt", an "in" string of "in" and the city "Bonn", the
            // title becomes "Stellenmarkt in Bonn".
            setToolbarTitle(String.format("%s %s %s", getString(R.string.app_name), getString(R.string.in), inStellenmarktConfig.getCity().getName()));
        }

        if (inStellenmarktConfig.hasCity()) {
            mCitySettingsDAO.addCityIdent(inStellenmarktConfig.getCity().getCityIdent());
        }

        if (inStellenmarktConfig.hasSplashHeader()) {
            OverviewHeaderAdapter overviewHeaderAdapter;

            // The tablet adapter is chosen whenever hasMultipleHeaderImages returns true; both
            // adapters take the same arguments.
            if (hasMultipleHeaderImages()) {
                overviewHeaderAdapter = new OverviewHeaderAdapterTablet(inStellenmarktConfig.getSplashHeader(),
                        getActivity(),
                        mLayoutInflater,
                        mEventBus,
                        mNavigationStack
                );
            } else {
                overviewHeaderAdapter = new OverviewHeaderAdapter(inStellenmarktConfig.getSplashHeader(),
                        getActivity(),
                        mLayoutInflater,
                        mEventBus,
                        mNavigationStack
                );
            }

            mHeaderViewPager.setAdapter(overviewHeaderAdapter);
            // Setting the adapter first matters, because the swipe Runnable only advances and
            // reposts while the pager has an adapter with at least one page.
            startSwipe();

        } else {
            mHeaderViewPager.setVisibility(View.GONE);
        }

        if (((MainActivity) getActivity()).checkUserReview(inStellenmarktConfig.getAppRating())) {
            mRatingCardView.setVisibility(View.VISIBLE);
        } else {
            mRatingCardView.setVisibility(View.GONE);
        }

        addEmployerViews(inStellenmarktConfig);

        addCategoryViews(inStellenmarktConfig);

        AnimationHelper.switchViews(mScrollView,
                mProgressBar,
                getResources().getInteger(R.integer.view_alpha_cross_anim_ms),
                0
        );
    }

    /**
     * Throws NullPointerException on a null config. Without categories, the whole category section
     * is hidden instead of showing an empty grid.
     */
    private void addCategoryViews(StellenmarktConfig inStellenmarktConfig) {
        Preconditions.checkNotNull(inStellenmarktConfig);

        if (inStellenmarktConfig.hasCategories()) {
            final ArrayList<Category> categories = inStellenmarktConfig.getCategories();

            mCategoryGridView.setAdapter(new OverviewCategoryAdapter(
                    mContext,
                    0,
                    categories,
                    mEventBus,
                    mCitySettingsDAO.getCity()
            ));

            // The loaded categories are also handed to the category DAO, so they are available
            // beyond this screen.
            mCategoryDAO.setCategories(categories, false);
        } else {
            mCategoryGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one card per employer into mEmployerGrid and stores each employer through the DAO.
     * Cards are appended without clearing the grid first. Without employers, the employer grid is
     * hidden.
     */
    private void addEmployerViews(StellenmarktConfig inStellenmarktConfig) {
        Preconditions.checkNotNull(inStellenmarktConfig);

        if (inStellenmarktConfig.hasEmployers()) {
            mEmployerList = inStellenmarktConfig.getEmployers();

            for (int i = 0; i < mEmployerList.size(); i++) {
                Employer employer = mEmployerList.get(i);
                mEmployerDao.insertOrUpdateEmployer(employer);

                View employerView = mLayoutInflater.inflate(R.layout.view_gap_card_view, mEmployerGrid, false);
                // The list index goes into the tag so the shared click logic can find this card's
                // employer in mEmployerList.
                employerView.setTag(i);

                employerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View inView) {
                        final Employer employer = mEmployerList.get((Integer) inView.getTag());

                        final List<Integer> employerIds = new ArrayList<>();
                        employerIds.add(employer.getId());
                        // The id list starts with the employer's own id followed by its advertiser
                        // ids; an employer with id 5 and advertisers [7, 9] yields [5, 7, 9].
                        employerIds.addAll(employer.getAdvertiserIds());

                        final SearchValues.Builder searchValuesBuilder = new SearchValues.Builder();
                        searchValuesBuilder.apiType(APIType.EMPLOYER_JOBS);
                        searchValuesBuilder.jobTypeEnum(JobTypeEnum.PREMIUM);
                        searchValuesBuilder.radius(String.valueOf(Location.Radius.NATIONWIDE.getApiValue()));
                        searchValuesBuilder.searchString("");
                        searchValuesBuilder.graduation(Graduation.ALL_DEGREES.getApiValue());
                        searchValuesBuilder.workingTimeModel(WorkingTimeModel.ALL_WORKING_HOURS.getApiValue());
                        searchValuesBuilder.categoryIds(new ArrayList<Integer>());
                        searchValuesBuilder.employerIds(employerIds);
                        searchValuesBuilder.employer(employer);
                        searchValuesBuilder.city(mCitySettingsDAO.getCity());
                        searchValuesBuilder.employmentMode(EmploymentModeEnum.ALL_EMPLOYMENT_MODES);

                        // The event is posted 100 ms after the click rather than at once, and the
                        // search values are built only when that delayed Runnable runs.
                        inView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mEventBus.post(new NewJobsFragmentEvent(
                                        searchValuesBuilder.build(),
                                        1,
                                        "Home",
                                        "Employer"
                                ));
                            }
                        }, 100);
                    }
                });

                TextView title = (TextView) employerView.findViewById(R.id.view_gap_card_view_text);
                title.setText(employer.getName());

                ImageView imageView = (ImageView) employerView.findViewById(R.id.view_gap_card_view_image);

                // A null or empty icon URL falls back to a bundled drawable; otherwise
                // ImageHandler loads the URL scaled to fit inside the image view.
                if (!Strings.isNullOrEmpty(employer.getIconUrl())) {
                    ImageHandler.getInstance(mContext).load(employer.getIconUrl()).fit().centerInside().into(imageView);
                } else {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_result_list_item_fallback));
                }

                mEmployerGrid.addView(employerView);
            }
        } else {
            mEmployerGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public Loader<LoaderResult<StellenmarktConfig>> onCreateLoader(int id, Bundle args) {
        // Returns a new OverviewLoader for any id, so every loader this fragment starts yields a
        // LoaderResult of StellenmarktConfig.
        return new OverviewLoader(mContext);
    }

    @Override
    public void onLoadFinished(final Loader inLoader, Object inData) {
        // Results from other loader ids, including 1700 from onCreate, are ignored here.
        if (inLoader.getId() == 600) {
            LoaderResult<StellenmarktConfig> data = (LoaderResult<StellenmarktConfig>) inData;
            mProgressBar.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);

            // Scroll back to the top once the content is shown
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    // The post runs after the current layout pass; by then onDestroyView may have
                    // unbound the views, so a null field simply skips the scroll.
                    if (mScrollView != null) {
                        mScrollView.scrollTo(0, 0);
                    }
                }
            });
            // Without a result, the broken view is shown using the executor result enum; the
            // content grids stay as they were.
            if (data.hasResult()) {
                hideBrokenView();
                initView(data.getResult());
            } else {
                showBrokenView(data.getExecutorResultEnum());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader inLoader) {
    }

    /**
     * A reload hides the content, shows the progress bar and restarts loader 600, so
     * onLoadFinished runs again.
     */
    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        mScrollView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        initOrRestartLoader(600, null, this);
    }

    @OnClick(R.id.fragment_overview_all_employers)
    public void openEmployersFragment() {
        mEventBus.post(new EmployersOverviewEvent());
    }

    /**
     * Creates the Handler and Runnable lazily and posts the first step only when no Runnable
     * exists yet, so repeated calls leave a single chain. Each run advances one page and reposts
     * itself, but only while the pager and adapter exist, the handler is set, and at least one
     * page is present. With 3 pages and page 2 current, (2 + 1) % 3 moves to page 0, so the header
     * wraps around.
     */
    private void startSwipe() {
        if (mSplashHeaderHandler == null) {
            mSplashHeaderHandler = new Handler();
        }

        if (mSplashHeaderRunnable == null) {
            mSplashHeaderRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mHeaderViewPager != null && mHeaderViewPager.getAdapter() != null && mSplashHeaderHandler != null
                            && mHeaderViewPager.getAdapter().getCount() > 0) {
                        mHeaderViewPager.setCurrentItem((mHeaderViewPager.getCurrentItem() + 1) % mHeaderViewPager.getAdapter().getCount(), true);
                        mSplashHeaderHandler.postDelayed(mSplashHeaderRunnable, mSwipeTimer);
                    }
                }
            };
            mSplashHeaderHandler.postDelayed(mSplashHeaderRunnable, mSwipeTimer);
        }
    }

    /**
     * Removes the pending step and clears both fields, so the next startSwipe builds a fresh
     * Handler and Runnable and schedules a full 8-second delay.
     */
    private void stopSwipe() {
        if (mSplashHeaderHandler != null && mSplashHeaderRunnable != null) {
            mSplashHeaderHandler.removeCallbacks(mSplashHeaderRunnable);
            mSplashHeaderRunnable = null;
            mSplashHeaderHandler = null;
        }
    }

    private void viewPagerSetOnPageChangeListener() {
        mHeaderViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int inPosition, float inPositionOffset, int inPositionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int inPosition) {
            }

            // Dragging stops the auto-swipe so it does not fight the user, and reaching idle
            // starts it again. When an automatic page change settles, the Runnable has already
            // reposted itself, so the startSwipe call at idle adds nothing.
            @Override
            public void onPageScrollStateChanged(int inState) {
                if (inState == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopSwipe();
                } else if (inState == ViewPager.SCROLL_STATE_IDLE) {
                    startSwipe();
                }
            }
        });
    }
}
