package de.ixletec.stellenmarkt.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.JobsLoader;
import de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader;
import de.ixletec.stellenmarkt.business.loader.StellenmarktLoader;
import de.ixletec.stellenmarkt.business.loader.SubscribeLoader;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearch;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.JobsResultPage;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.adapters.ActionBarSortingAdapter;
import de.ixletec.stellenmarkt.ui.adapters.JobsListAdapter;
import de.ixletec.stellenmarkt.ui.dialogs.CategoryDialog;
import de.ixletec.stellenmarkt.ui.events.CategoryLoadedEvent;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NewCategorySelectedEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.fragments.callbacks.CategoryLoaderCallback;
import de.ixletec.stellenmarkt.ui.fragments.helpers.CategoryMapper;
import de.ixletec.stellenmarkt.ui.utils.ListHeader;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.ui.views.CustomAppBarLayout;
import de.ixletec.stellenmarkt.ui.views.CustomCollapsingToolbar;
import de.ixletec.stellenmarkt.utils.ChangeToolbarHelper;
import de.ixletec.stellenmarkt.utils.ImageHandler;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;
import de.ixletec.stellenmarkt.utils.LocalyticsHelper;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * {@link MainActivity} {@link NavigationStack} {@link JobsListAdapter}
 * <p/>
 * This Fragment shows the results of a executed job search
 * The executed job search can be a search from user search input, an employer or a search with a stored category id
 * If a result list item is selected
 * a {@link LongJobFragment} will open with extended job information
 */
public class JobsFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks,
        View.OnClickListener, AdapterView.OnItemSelectedListener {


    /**
     * Required binding: ButterKnife throws during bind if the layout has no app_bar_layout, so the
     * null check in onCreateView never sees null here.
     */
    @Bind(R.id.app_bar_layout)
    protected CustomAppBarLayout mAppBarLayout;

    /**
     * The adapter for the list
     */
    private JobsListAdapter mJobsListAdapter;

    /**
     * The current applied sorting position
     */
    private int mSortingPosition = 0;

    /**
     * The list view holding and displaying the jobs
     */
    @Bind(R.id.fragment_jobs_nested_list)
    protected RecyclerView mListView;

    /**
     * The view to display when no content exists
     */
    @Bind(R.id.fragment_jobs_nested_no_content_container)
    protected ViewGroup mNoContentContainer;


    /**
     * The text view for the "no content available" message
     */
    @Bind(R.id.fragment_jobs_nested_no_content_text)
    protected TextView mNoContentText;

    /**
     * The broken job view
     */
    @Bind(R.id.fragment_jobs_nested_broken)
    protected ViewGroup mBrokenView;
    /**
     * The Floating action button used to subscribe search
     */
    protected ImageButton mFab;
    /**
     * Adapter used to display the sorting in the Actionbar
     */
    private ActionBarSortingAdapter mActionBarSortingAdapter;
    /**
     * Boolean flag to lock the on item select listener preventing it to be called for initialization
     */
    private boolean mLockListenerForInitialization = false;

    /**
     * The ListHeader used to display information about the list content
     */
    private ListHeader mListHeader;

    /**
     * The Bundle saved when the device is saving its state
     */
    private Bundle mSavedState = null;


    @Inject
    protected FavoriteJobsDAO mFavoriteJobsDAO;

    @Inject
    protected CategoryDAO mCategoryDAO;

    /**
     * The current selected category IDs
     */
    private List<Integer> mCategoryIds;

    /**
     * The search values used to load the jobs
     */
    private SearchValues mSearchValues;
    /**
     * The last item the user has clicked
     * This item is needed when the users re-enters the {@link JobsFragment} fragment
     */
    private JobListItem mLastJobItem = null;

    @Nullable
    @Bind(R.id.collapsing_toolbar)
    protected CustomCollapsingToolbar mCollapsingToolbarLayout;
    private Toolbar mMainToolbar;
    @Nullable
    @Bind(R.id.toolbar)
    protected Toolbar mToolbar;
    @Nullable
    @Bind(R.id.fragment_jobs_image)
    protected ImageView mToolbarImage;
    @Nullable
    @Bind(R.id.jobs_fab_container)
    protected ViewGroup mFabContainer;

    private String mToolbaImageUrl;


    /**
     * Loader callbacks for loading the SubCategories for the dialog
     */
    private CategoryLoaderCallback mSubCategoryLoaderCallback;

    /**
     * The filter subcategory ids
     */
    private ArrayList<Integer> mSelectedFilterSubCategoryIds;

    /**
     * A Category mapper for the current search
     */
    private CategoryMapper mCategoryMapper;

    @Inject
    protected ReadJobStatusCache mReadJobStatusCache;
    /**
     * Used to prevent opening the detail page twice after events
     */
    private boolean mPreventDoubleEvent = false;

    @Nullable
    @Bind(R.id.fragment_jobs_nested_fragment)
    protected View mFragmentContainer;

    /**
     * The current number of jobs in search result
     */
    private int mNumOfAllJobs;
    private LinearLayoutManager mLayoutManager;
    private JobSearch mJobSearch;
    private String mLastDetailTitle;
    private Map<Integer, Category> mFilterSubCategories;
    @Inject
    protected ShowDialogHelper mShowDialogHelper;
    private int mAddedToWatchlistCount;
    private int mRemovedFromWatchlistCount;
    private boolean mSortUpdated;

    /**
     * {@link JobViewedLocalyticsHelper} to handle dispatching of localytics events
     */
    @Inject
    protected JobViewedLocalyticsHelper mJobViewedLocalyticsHelper;

    /**
     * The progress bar loading indicator at the bottom of the list
     */
    private View mFooterProgressBar;
    /**
     * Constants needed for Jobs loader
     */
    private static final int JOBS_LOADER_LIMIT_DEFAULT = 25;

    private static final String JOBS_LOADER_LIMIT = "JobsLoader#JOBS_LOADER_LIMIT";
    /**
     * Bundle keys for fragment arguments and state saving
     */
    private static final String BUNDLE_CATEGORY_IDS = "JobsFragment#BUNDLE_CATEGORY_IDS";
    public static final String SEARCH_VALUES = "JobsFragment#SEARCH_VALUES";
    private static final String BUNDLE_NUM_OF_ALL_SEARCH_RESULTS = "JobsFragment#BUNDLE_NUM_OF_ALL_SEARCH_RESULTS";
    private static final String BUNDLE_SELECTED_SORTING_POSITION = "JobsFragment#BUNDLE_SELECTED_SORTING_POSITION";
    private static final String BUNDLE_NUM_OF_JOBS_IN_ADAPTER = "JobsFragment#BUNDLE_NUM_OF_JOBS_IN_ADAPTER";
    private static final String BUNDLE_PAGE_TO_LOAD = "JobsFragment#BUNDLE_PAGE_TO_LOAD";
    private static final String BUNDLE_LAST_LIST_POS = "JobsFragment#BUNDLE_LAST_LIST_POS";
    private static final String BUNDLE_LAST_ITEM = "JobsFragment#BUNDLE_LAST_ITEM";
    private static final String BUNDLE_LAST_DETAIL_TITLE = "JobsFragment#BUNDLE_LAST_DETAIL_TITLE";
    private static final String BUNDLE_NUM_OF_ALL_JOBS = "JobsFragment#BUNDLE_NUM_OF_ALL_JOBS";
    private static final String BUNDLE_SEARCH_ITEM = "JobsFragment#BUNDLE_SEARCH_ITEM";
    private static final String BUNDLE_CATEGORY_MAPPER = "JobsFragment#BUNDLE_CATEGORY_MAPPER";
    private static final String BUNDLE_PREVENT_DOUBLE_EVENT = "JobsFragment#BUNDLE_PREVENT_DOUBLE_EVENT";
    private static final String BUNDLE_FILTER_SUB_CATEGORY_ = "JobsFragment#BUNDLE_FILTER_SUB_CATEGORY_";
    private static final String BUNDLE_FILTER_SELECTED_SUB_CATEGORY = "JobsFragment#BUNDLE_FILTER_SELECTED_SUB_CATEGORY";
    private static final String BUNDLE_JOB_FRAGMENT_TYPE = "JobsFragment#BUNDLE_JOB_FRAGMENT_TYPE";
    public static final String BUNDLE_BACKGROUND_COLOR = "JobsFragment#BUNDLE_BACKGROUND_COLOR";
    public static final String BUNDLE_BACKGROUND_IMAGE = "JobsFragment#BUNDLE_BACKGROUND_IMAGE";

    //Sources
    public static final String SOURCE = "JobsFragment#Source";

    /**
     * Key reference for the job types
     */
    public static final String TYPE = "JobsFragment#Type";

    /**
     * Constructor
     */
    public JobsFragment() {}

    /**
     * Instantiates a new job overview fragment with a given search
     *
     * @param inSearchValues            the search values used to search content in the server database
     * @param inNumOfAllSearchResults   the current number of jobs in search result
     * @param inJobsFragmentType        Type of the Fragment
     * @param inSource                  The "Source" param that should be set for localytics. See {@link JobsFragment#SOURCE}
     * @param inType                    The "Type" param that should be set for localytics. See {@link JobsFragment#TYPE}
     * @return the newly instantiates fragment for a given search
     */
    public static JobsFragment newInstance(SearchValues inSearchValues, int inNumOfAllSearchResults,
                                           int inJobsFragmentType, final String inSource, final String inType) {

        // Capacity is only a sizing hint. The cast on the category ids throws ClassCastException
        // unless getCategoryIds() returns an ArrayList.
        Bundle bundle = new Bundle(7);

        //Add search values ID to bundle
        bundle.putIntegerArrayList(BUNDLE_CATEGORY_IDS, (ArrayList<Integer>) inSearchValues.getCategoryIds());
        bundle.putParcelable(SEARCH_VALUES, inSearchValues);
        bundle.putInt(BUNDLE_NUM_OF_ALL_SEARCH_RESULTS, inNumOfAllSearchResults);
        bundle.putInt(BUNDLE_JOB_FRAGMENT_TYPE, inJobsFragmentType);
        bundle.putString(SOURCE, inSource);
        bundle.putString(TYPE, inType);

        JobsFragment jobsFragment = new JobsFragment();
        jobsFragment.setArguments(bundle);

        return jobsFragment;
    }

    /**
     * Instantiates a new job overview fragment with a given search
     *
     * @param inSearchValues            the search values used to search content in the server database
     * @param inNumOfAllSearchResults   the current number of jobs in search result
     * @param inJobsFragmentType        Type of the Fragment
     * @param inToolbarColor            The toolbar color for this category
     * @param inBackgroundUrl           The toolbar branding image url
     * @param inSource                  The "Source" param that should be set for localytics. See {@link JobsFragment#SOURCE}
     * @param inType                    The "Type" param that should be set for localytics. See {@link JobsFragment#TYPE}
     * @return the newly instantiates fragment for a given search
     */
    public static JobsFragment newInstance(SearchValues inSearchValues, int inNumOfAllSearchResults,
                                           int inJobsFragmentType, int inToolbarColor, String inBackgroundUrl,
                                           final String inSource, final String inType) {

        // Same contract as the other factory. It also stores the branding color and image; the
        // presence of the color key is what switches onCreateView to the branding toolbar.
        Bundle bundle = new Bundle(9);

        //Add search values ID to bundle
        bundle.putIntegerArrayList(BUNDLE_CATEGORY_IDS, (ArrayList<Integer>) inSearchValues.getCategoryIds());
        bundle.putParcelable(SEARCH_VALUES, inSearchValues);
        bundle.putInt(BUNDLE_NUM_OF_ALL_SEARCH_RESULTS, inNumOfAllSearchResults);
        bundle.putInt(BUNDLE_JOB_FRAGMENT_TYPE, inJobsFragmentType);
        bundle.putInt(BUNDLE_BACKGROUND_COLOR, inToolbarColor);
        bundle.putString(BUNDLE_BACKGROUND_IMAGE, inBackgroundUrl);
        bundle.putString(SOURCE, inSource);
        bundle.putString(TYPE, inType);

        JobsFragment jobsFragment = new JobsFragment();
        jobsFragment.setArguments(bundle);

        return jobsFragment;
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        // Precondition: the fragment was created through newInstance. getArguments() is otherwise
        // null and this line throws.
        mSearchValues = getArguments().getParcelable(SEARCH_VALUES);

        // Every fresh start is normalised to the job type "all" with relevance sorting, whatever
        // sorting the caller put into the search values.
        generateCorrectSearchValue();

        setHasOptionsMenu(true);

        //Initializes the category ids used by the search
        if (getArguments().containsKey(BUNDLE_CATEGORY_IDS)) {
            // Shares the list stored in the arguments; onNewCategorySelectedEvent later hands this
            // same list back to the search values.
            mCategoryIds = getArguments().getIntegerArrayList(BUNDLE_CATEGORY_IDS);
        } else {
            mCategoryIds = new ArrayList<>();
            mCategoryIds.add(0); //We need to add only 0 here
        }
        // Created here because onActivityCreated may start the sub category loader with it before
        // any view event arrives.
        mSubCategoryLoaderCallback = new CategoryLoaderCallback(mContext, mEventBus);

        //JobsFragment sets the toolbar shadow itself
        mShowToolBarShadow = 0;

        //Instantiates the layout Manager
        mLayoutManager = new LinearLayoutManager(getContext());
        // Only a placeholder; onCreateView replaces it with the manager attached to the
        // RecyclerView.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //If inSavedInstanceState is null then no information was stored during the configuration change
        if (inSavedInstanceState == null) {
            mSelectedFilterSubCategoryIds = new ArrayList<>();
            mSelectedFilterSubCategoryIds.add(0); //0 should be set as default

            //Instantiates the adapter
            mJobsListAdapter = new JobsListAdapter(this.getActivity(), mEventBus, mFavoriteJobsDAO, mSearchValues.getPage(), mSearchValues.getJobTypeEnum(), mReadJobStatusCache, mJobViewedLocalyticsHelper);
            //Set initially to 1, after first load it gets updated
            mJobsListAdapter.setNumOfAllJobs(1);

            // Stays 0 until the first page arrives, so the German formatted toolbar title shows
            // "0" hits at first.
            mNumOfAllJobs = 0;

        } else {
            // Must match the key under which the saved-state bundle written by saveState is
            // stored. A different key leaves mSavedState null and silently skips the whole
            // restore.
            mSavedState = inSavedInstanceState.getBundle("de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment#BUNDLE_SAVED_TAG");
        }

        //If the configuration changes and we have a savedState bundle,
        //we load all searchValue settings from the savedStateBundle
        if (mSavedState != null) {
            // Restored so onResume can reopen the detail page for this item.
            mLastJobItem = mSavedState.getParcelable(BUNDLE_LAST_ITEM);
            mSearchValues = mSavedState.getParcelable(SEARCH_VALUES);

            // Re-applies the job-type-all and relevance conversion to the restored values.
            generateCorrectSearchValue();

            // The sorting spinner reads this position when the options menu is rebuilt.
            mSortingPosition = mSavedState.getInt(BUNDLE_SELECTED_SORTING_POSITION);

            mFilterSubCategories = new LinkedHashMap<>();
            Bundle bundle = mSavedState.getBundle(BUNDLE_FILTER_SUB_CATEGORY_);
            // saveState writes the categories under the keys "0", "1", ... in map order. Reading
            // the same keys in order rebuilds the LinkedHashMap with the default entry (id 0)
            // first. A missing key yields a null category and throws on getCategoryId.
            for (int i = 0; bundle != null && i < bundle.size(); i++) {
                Category category = bundle.getParcelable("" + i);
                mFilterSubCategories.put(category.getCategoryId(), category);
            }

            // Null when saveState found no selection to write.
            mSelectedFilterSubCategoryIds = mSavedState.getIntegerArrayList(BUNDLE_FILTER_SELECTED_SUB_CATEGORY);
            // From here on mSearchValues holds the saved values exactly as stored; the conversion
            // done a few lines above is not applied to them.
            mSearchValues = mSavedState.getParcelable(SEARCH_VALUES);
            // Each item was written under "JobsFragment#SEARCH_RESULT_" plus its index, for
            // indexes 0 to this count minus one. The key prefix must stay identical in both
            // places.
            int numOfJobsInAdapter = mSavedState.getInt(BUNDLE_NUM_OF_JOBS_IN_ADAPTER);
            List<JobListItem> mJobsList = new ArrayList<>(numOfJobsInAdapter);
            for (int i = 0; i < numOfJobsInAdapter; i++) {
                mJobsList.add((JobListItem) mSavedState.getParcelable("JobsFragment#SEARCH_RESULT_" + i));
            }



            // Total result count of the last search, restored before the adapter is filled so
            // header and paging use it.
            mNumOfAllJobs = mSavedState.getInt(BUNDLE_NUM_OF_ALL_JOBS);

            // The saved page is already one less than the adapter's counter at save time, so the
            // last page is requested again instead of being skipped.
            mJobsListAdapter = new JobsListAdapter(this.getActivity(), mEventBus, mFavoriteJobsDAO, mSavedState.getInt(BUNDLE_PAGE_TO_LOAD), mSearchValues.getJobTypeEnum(), mReadJobStatusCache, mJobViewedLocalyticsHelper);

            //Update the adapter items without reset
            mJobsListAdapter.updateSearchResultItems(mJobsList,
                    mNumOfAllJobs);

            //Restore the last active position
            mJobsListAdapter.setActive(mSavedState.getInt(BUNDLE_LAST_LIST_POS, -1));
            // Title reused when the detail page is reopened after the restore.
            mLastDetailTitle = mSavedState.getString(BUNDLE_LAST_DETAIL_TITLE);

            //Because of possible config changes we need to restore the mapper
            mCategoryMapper = mSavedState.getParcelable(BUNDLE_CATEGORY_MAPPER);
            // Restoring the job search lets onCreateView show the subscribe FAB immediately,
            // without waiting for a reload.
            mJobSearch = mSavedState.getParcelable(BUNDLE_SEARCH_ITEM);

            // Keeps onResume from posting the detail event a second time after a configuration
            // change.
            mPreventDoubleEvent = mSavedState.getBoolean(BUNDLE_PREVENT_DOUBLE_EVENT, false);

        }

        //Load the main categories
        initOrRestartLoader(1400, null, this);

    }

    /**
     * Returns the source value used for tracking
     * @param inType The current type
     * @return "inType list"
     */
    private String getSourceFromType(String inType) {
        // Plain string concatenation: "Search" gives "Search list", and a null type gives "null
        // list".
        return inType + " list";
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        // The returned view is bound before any @Bind field is touched below.
        View view = inInflater.inflate(R.layout.fragment_jobs, inContainer, false);
        ButterKnife.bind(this, view);

        // The activity toolbar is hidden while this fragment shows its own. onDestroyView shows it
        // again through changeToolbar.
        mMainToolbar = ButterKnife.findById(getActivity(), R.id.main_toolbar);
        mMainToolbar.setVisibility(View.GONE);

        //if a background color is given => branding toolbar
        if (getArguments().containsKey(JobsFragment.BUNDLE_BACKGROUND_COLOR)) {
            // Branding mode. showBrandingImage dereferences mToolbarImage, so the layout must
            // contain fragment_jobs_image whenever a color was passed.
            mToolbarColor = getArguments().getInt(BUNDLE_BACKGROUND_COLOR);
            mToolbaImageUrl = getArguments().getString(BUNDLE_BACKGROUND_IMAGE);
            showBrandingImage(mToolbarImage);

            //otherwise => normal toolbar
        } else {

            // The collapsing toolbar binding is optional and may be null in some layouts.
            if (mCollapsingToolbarLayout != null) {
                mCollapsingToolbarLayout.setFitsSystemWindows(false);
            }

            if (mAppBarLayout != null) {
                mAppBarLayout.setFitsSystemWindows(false);
                // Without a branding image the app bar starts collapsed.
                mAppBarLayout.setExpanded(false);
            }


            if (mToolbar != null) {
                mToolbar.setFitsSystemWindows(false);
            }
        }

        //Init the broken view
        initBrokenView(mBrokenView, mListView);

        //Get for the footer and list header view layout inflater
        mFooterProgressBar = inInflater.inflate(R.layout.view_list_item_progress_footer, null, false);
        // The header view is created once per view and added to the adapter below.
        mListHeader = new ListHeader(inInflater, getResources());

        //Sets the adapter and footer
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // From now on mLayoutManager is the manager attached to the list, so onPause reads real
        // scroll positions from it.
        mLayoutManager = (LinearLayoutManager) mListView.getLayoutManager();
        mListView.setHasFixedSize(true);

        // The adapter survives view recreation: it is created in onCreate, not here.
        mListView.setAdapter(mJobsListAdapter);
        //Adding footer view
        mJobsListAdapter.addFooterView(mFooterProgressBar);

        // The header count must match the single header view added just above.
        mJobsListAdapter.addHeaderView(mListHeader.getListHeaderView());
        mJobsListAdapter.setmHeaderCount(1);

        // Refreshes the favorite markers, which may have changed while the view was gone.
        mJobsListAdapter.updateFavoriteJobs();

        // A category name is only sent for a single category id. "N/A" is used when that id is
        // unknown to the DAO or when several ids are set.
        if (mCategoryIds.size() == 1) {
            Category category = mCategoryDAO.getCategory(mCategoryIds.get(0));
            mJobsListAdapter.setCategoryId(category != null ? category.getName() : "N/A", mCategoryIds.get(0));
        } else {
            mJobsListAdapter.setCategoryId("N/A", 0);
        }

        // Drops the progress footer right away if the restored adapter already holds the last
        // page.
        handleListFooter();

        // Skipped only while the adapter is still empty and more pages are expected, i.e. before
        // the first load. Running handleListHeader then would show the no-content view too early.
        if (!(mJobsListAdapter.getItemCount() == 0 && mJobsListAdapter.hasMorePages())) {
            handleListHeader();
        }

        //Load first page
        loadPage(mJobsListAdapter.getPageToLoadAndLoad(), JOBS_LOADER_LIMIT_DEFAULT);

        // The FAB is inflated fresh for every view; it stays hidden while no job search is known.
        mFab = (ImageButton) inInflater.inflate(R.layout.view_fab, inContainer, false);
        mFab.setVisibility(View.GONE);
        mFab.setColorFilter(Color.WHITE);
        mFab.setOnClickListener(this);
        // With mJobSearch null this removes every FAB from the container.
        handleSubscribeFab(mJobSearch);
        //hide fab if no job search is available
        mFab.setVisibility(mJobSearch == null ? View.GONE : View.VISIBLE);
        // In multi pane mode this goes to this fragment's own container (see addFabToContainer).
        addFabToContainer(mFab, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind all bound views are null. changeToolbar below uses only activity views and
        // works after this point.
        ButterKnife.unbind(this);
        // Brings back the activity toolbar that onCreateView hid.
        changeToolbar();
        super.onDestroyView();

        //Remove the subscribe fab
        removeAllFabFromContainer();
    }

    /**
     * Shows the main toolbar again
     */
    private void changeToolbar() {
        // The cast requires the host activity to be a MainActivity.
        Toolbar mainToolbar = ButterKnife.findById(getActivity(), R.id.main_toolbar);
        ChangeToolbarHelper.showMainToolbar(((MainActivity) getActivity()), mainToolbar, true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu inMenu) {
        MenuItem menuItem = inMenu.findItem(R.id.action_menu_search);
        // Employer listings hide the search action; every other API type keeps it.
        if(menuItem != null && (mSearchValues.getAPIType() == APIType.EMPLOYER_JOBS)){
            menuItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(inMenu);
    }

    /**
     * Switches the search values to the job type "all" with relevance sorting
     */
    public void generateCorrectSearchValue() {
        // Works on a copy returned for job type "all" and then replaces the field, so the caller's
        // arguments are not changed by the sorting assignment.
        SearchValues searchValues = mSearchValues.getSearchValuesJobTypeAll();
        searchValues.setLegacySorting("relevanceOrderSearch");
        mSearchValues = searchValues;
    }

    @Override
    public void onActivityCreated(Bundle inSavedInstanceState) {
        super.onActivityCreated(inSavedInstanceState);

        if (mSearchValues.getAPIType() == APIType.SEARCH) {
            // German grouping, e.g. 12345 becomes "12.345", followed by the hits string.
            setToolbarTitle(NumberFormat.getNumberInstance(Locale.GERMAN).format(mNumOfAllJobs) + " " + getResources().getString(R.string.hits));
        } else if (mSearchValues.getAPIType() == APIType.EMPLOYER_JOBS) {
            if (mSearchValues.getEmployer() != null) {
                setToolbarTitle(mSearchValues.getEmployer().getName());
            }
        } else if (mSearchValues.getAPIType() == APIType.CATEGORIES_JOBS) {
            setToolbarTitle(mSearchValues.getCategoryName());
            // Skipped after a restore, because the saved filter map is already present. Only
            // single-category searches load sub categories.
            if (mFilterSubCategories == null && mSearchValues.getCategoryIds().size() == 1) {
                //Retrieve SubCategories for filter dialog
                mSubCategoryLoaderCallback.updateCategoryId(mSearchValues.getCategoryIds().get(0));
                // Loader id 100 is answered by mSubCategoryLoaderCallback, not by onCreateLoader
                // in this class.
                initOrRestartLoader(100, null, mSubCategoryLoaderCallback);

            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty bundle stands in for missing arguments, so type may be null; getSourceFromType
        // then yields "null list".
        String type = getArgsOrEmptyBundle().getString(TYPE);

        //If only single pane layout given and an detail page is shown,
        //we need to open the detail fragment page again
        //But only if no other double event was fired
        if (mLastJobItem != null && !isMultiPane() && !mPreventDoubleEvent) {
            // Set before posting so this reopen happens once. The flag is cleared again only when
            // a multi pane detail event is handled.
            mPreventDoubleEvent = true;

            mEventBus.post(new NewDetailPageFragmentEvent(mLastJobItem, mLastDetailTitle, true, getSourceFromType(type)));
        }

        // In multi pane mode the last detail page is reposted on every resume, because the detail
        // pane is part of this screen.
        if (mLastJobItem != null && isMultiPane()) {
            mEventBus.post(new NewDetailPageFragmentEvent(mLastJobItem, mLastDetailTitle, true, getSourceFromType(type)));
        }

        //Track the page view
        List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
        trackerTypeList.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);

        List<String> trackingKeyList = new ArrayList<>(1);
        String trackingKey;
        // Fragment type 0 is tracked under a different key than every other type.
        if (getArguments().getInt(BUNDLE_JOB_FRAGMENT_TYPE) == 0) {
            trackingKey = "_a_produkte";
        } else {
            trackingKey = "_a_list";
        }

        trackingKeyList.add(trackingKey);

        TrackingValues.Builder builder = new TrackingValues.Builder();
        builder.trackerTypeList(trackerTypeList).trackingKeyList(trackingKeyList);
        mMyTracker.track(builder.build());

        // Screen tag for analytics; the matching attribute event is posted in onPause.
        Localytics.tagScreen("Results");
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mActionBarSortingAdapter != null) {
            // Percentage of all results, e.g. 24 of 200 gives 12.0. The position counts the header
            // row. With mNumOfAllJobs 0, double division gives NaN or an infinite value, never an
            // exception.
            double scrolledPercentage = ((double) 100 * mLayoutManager.findLastVisibleItemPosition()) / (double) mNumOfAllJobs;
            // Only sent once the sorting spinner exists, i.e. after the options menu was built
            // with sorting.
            Map<String, String> attributes = new HashMap<>(10);
            attributes.put("Source", getArgsOrEmptyBundle().getString(SOURCE));
            attributes.put("Type", getArgsOrEmptyBundle().getString(TYPE));
            attributes.put("Sort updated", mSortUpdated ? "Yes" : "No");
            // Reports the sort active at pause time, which is not necessarily the one the screen
            // started with.
            attributes.put("Sort (Last Value)", mActionBarSortingAdapter.getAPIValue(mSortingPosition));
            attributes.put("Number of Results", LocalyticsHelper.getNumberGroup(mNumOfAllJobs));
            attributes.put("Scrolled to (Furthest reached)", LocalyticsHelper.getNumberGroup(mLayoutManager.findLastVisibleItemPosition()));
            attributes.put("Scrolled Percentage", String.valueOf(scrolledPercentage));
            attributes.put("Added to Watchlist", String.valueOf(mAddedToWatchlistCount));
            attributes.put("Removed from Watchlist", LocalyticsHelper.getNumberGroup(mRemovedFromWatchlistCount));
            attributes.put("Keyword", mSearchValues.getSearchString());

            mEventBus.post(new LocalyticsTagEvent("Results", attributes, true));
        }


        //Send the job viewed localytics events only if no configuration change is in progress
        if (getActivity().getChangingConfigurations() == 0) {
            //If there is more than one category no category is used
            Category category = mCategoryIds.size() == 1 ? mCategoryDAO.getCategory(mCategoryIds.get(0)) : null;

            // Employer id -1 is sent when the search has no employer.
            mJobViewedLocalyticsHelper.sendEvents(getArgsOrEmptyBundle().getString(SOURCE), mSearchValues.getEmployer() != null ? mSearchValues.getEmployer().getId() :
                    -1, category == null ? "More than one category." : category.getName(), getArgsOrEmptyBundle().getString(TYPE));
        }


        //Remove detail fragment in single pane mode
        FragmentManager fm = getChildFragmentManager();
        // In single pane mode the detail fragment is removed on pause, and onResume reposts the
        // event that opens it again.
        Fragment f = fm.findFragmentByTag(LongJobFragment.class.getName());
        if (!isMultiPane() && f != null) {
            // Removed without animation so no transition plays while pausing.
            fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).remove(f).commit();
        }
    }

    @Override
    protected Bundle saveState() {
        Bundle state = super.saveState();

        // Save the current filter sub categories
        // To do that we have to save each category inside the bundle as parcelable
        if (mFilterSubCategories != null) {
            // Keys "0", "1", ... follow map iteration order; onCreate reads them back in the same
            // order.
            Bundle bundle = new Bundle(mFilterSubCategories.size());
            int i = 0;
            for (Map.Entry<Integer, Category> mapEntry : mFilterSubCategories.entrySet()) {
                bundle.putParcelable("" + i++, mapEntry.getValue());
            }
            state.putBundle(BUNDLE_FILTER_SUB_CATEGORY_, bundle);
        }

        //Save current sub category filter param
        if (mSelectedFilterSubCategoryIds != null) {
            // Skipped when null, so onCreate then restores null.
            state.putIntegerArrayList(BUNDLE_FILTER_SELECTED_SUB_CATEGORY, mSelectedFilterSubCategoryIds);
        }

        //Save all current values
        state.putInt(BUNDLE_SELECTED_SORTING_POSITION, mSortingPosition);
        // May be null; onCreate restores null in that case.
        state.putParcelable(BUNDLE_LAST_ITEM, mLastJobItem);

        // This count decides how many "SEARCH_RESULT_" keys are written. onCreate reads exactly as
        // many back.
        int numOfJobs = mJobsListAdapter.getItemCount();

        state.putParcelable(SEARCH_VALUES, mSearchValues);
        // Uses the adapter's total rather than mNumOfAllJobs, so the restored total matches the
        // items written below.
        state.putInt(BUNDLE_NUM_OF_ALL_JOBS, mJobsListAdapter.getNumOfAllResultItems());
        state.putInt(BUNDLE_NUM_OF_JOBS_IN_ADAPTER, numOfJobs);
        // Restored with -1 as the default in onCreate.
        state.putInt(BUNDLE_LAST_LIST_POS, mJobsListAdapter.getActiveItem());

        //Save all the jobs to bundle
        for (int i = 0; i < numOfJobs; i++) {
            state.putParcelable("JobsFragment#SEARCH_RESULT_" + i, mJobsListAdapter.getJobItem(i));
        }

        //Saves the last loaded page to reload the same (remove -1 to get the last fully loaded content)
        int pageToLoad = mJobsListAdapter.getPageToLoad();
        // The adapter counter points one past the last loaded page, e.g. counter 3 stores 2. A
        // counter of 0 stores 0, so the value never goes negative.
        if (pageToLoad > 0) {
            state.putInt(BUNDLE_PAGE_TO_LOAD, pageToLoad - 1);
        } else {
            state.putInt(BUNDLE_PAGE_TO_LOAD, 0);
        }

        state.putString(BUNDLE_LAST_DETAIL_TITLE, mLastDetailTitle);
        // Parcelled so the subscribe FAB state survives the restore.
        state.putParcelable(BUNDLE_SEARCH_ITEM, mJobSearch);

        if (mCategoryMapper != null) {
            // The mapper is written only when main categories were already loaded.
            state.putParcelable(BUNDLE_CATEGORY_MAPPER, mCategoryMapper);
        }

        // Saved with the rest so the reopen guard in onResume survives configuration changes.
        state.putBoolean(BUNDLE_PREVENT_DOUBLE_EVENT, mPreventDoubleEvent);

        return state;
    }


    @Override
    public void onCreateOptionsMenu(Menu inMenu, MenuInflater inMenuInflater) {
        ActionBar toolbar = getActionBar();
        // Without an action bar no menu items are added at all, not even those from the
        // superclass.
        if (toolbar != null) {
            if (mSearchValues.getAPIType() == APIType.CATEGORIES_JOBS) {
                //The filter and sorting are only shown if sub categories exist
                if (mFilterSubCategories != null && mFilterSubCategories.size() > 1) {
                    inMenuInflater.inflate(R.menu.action_menu_filter, inMenu);
                    // Sorting is added together with the filter for category listings only.
                    addSortingButtonToActionBar(inMenu, inMenuInflater);
                }
            } else {
                // All other listing types always offer sorting.
                addSortingButtonToActionBar(inMenu, inMenuInflater);
            }

            //Need to be called to load the default (and correct) menu options
            super.onCreateOptionsMenu(inMenu, inMenuInflater);
        }
    }

    /**
     * Add custom sorting item to action bar
     *
     * @param inMenu         the menu
     * @param inMenuInflater the inflater of the menu
     */
    private void addSortingButtonToActionBar(Menu inMenu, MenuInflater inMenuInflater) {
        // The sorting item is replaced by a spinner action view, which then carries the sorting
        // choice.
        inMenuInflater.inflate(R.menu.action_menu_sort, inMenu);
        MenuItem menuItem = inMenu.findItem(R.id.action_menu_sort);
        // The returned item must be used, because the spinner is read from it on the next line.
        menuItem = MenuItemCompat.setActionView(menuItem, R.layout.actionbar_spinner);
        Spinner sortingSpinner = (Spinner) MenuItemCompat.getActionView(menuItem);
        initializeSortingSpinner(sortingSpinner);
    }

    /**
     * Initializes the sorting spinner added to the action bar
     *
     * @param inSpinner the sorting spinner
     */
    private void initializeSortingSpinner(Spinner inSpinner) {
        //Prevent calling the onItemSelectedCallback while initialization
        mLockListenerForInitialization = true;

        //Add additional information to the adapter
        mActionBarSortingAdapter = new ActionBarSortingAdapter(mContext);
        // Keeps the spinner's marked row in line with the restored sorting.
        mActionBarSortingAdapter.setSelectedPosition(mSortingPosition);

        if (mSearchValues.getAPIType() == APIType.EMPLOYER_JOBS) {
            //add padding to the right
            inSpinner.setPadding(inSpinner.getPaddingLeft(), inSpinner.getPaddingTop(), (int) getResources().getDimension(R.dimen.space_10), inSpinner.getPaddingBottom());
        } else {
            // Uses the left padding on the right as well, so the padding is symmetric.
            inSpinner.setPadding(inSpinner.getPaddingLeft(), inSpinner.getPaddingTop(), inSpinner.getPaddingLeft(), inSpinner.getPaddingBottom());
        }
        inSpinner.setAdapter(mActionBarSortingAdapter);
        inSpinner.setBackgroundColor(Color.WHITE);
        inSpinner.setOnItemSelectedListener(this);
        // Fires onItemSelected once; the lock set above makes that call a no-op.
        inSpinner.setSelection(mSortingPosition);
        //In single pane mode the adapter reports the selected sorting directly
        if (!isMultiPane()) {
            // In single pane mode sorting choices also arrive through this listener, which reuses
            // onItemSelected with null views.
            mActionBarSortingAdapter.setActionBarSortingAdapterListener(new ActionBarSortingAdapter.ActionBarSortingAdapterListener() {

                @Override
                public void sortSelected(String inSort, int inPosition) {
                    // The position is passed as the id too; onItemSelected reads only the
                    // position.
                    JobsFragment.this.onItemSelected(null, null, inPosition, inPosition);
                }
            });
        }

        //Remove the spinner background
        inSpinner.setBackground(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem inMenuItem) {
        if (inMenuItem.getItemId() == R.id.action_menu_filter) {
            // The dialog gets the current map and selection; 1 is passed as given.
            mShowDialogHelper.showDialogFragment(getActivity().getFragmentManager(), CategoryDialog.class.getName(),
                    CategoryDialog.newInstance(mFilterSubCategories, mSelectedFilterSubCategoryIds, 1,
                            getString(R.string.category_dialog_sub_headline)));
            return true;
        } else if (inMenuItem.getItemId() == R.id.action_menu_search) {

            //Open a new search fragment
            if (mJobSearch != null && mCategoryMapper != null) {
                // Both id lists are cast to ArrayList, which throws if the saved search item
                // returns another List type.
                SavedSearchItem savedSearchItem = mJobSearch.toSavedSearchItem(mCategoryMapper);
                // The new search starts from the categories of the current search and keeps the
                // branding color.
                mNavigationStack.switchFragment(SearchFragment.newInstance("Suche", mToolbarColor, (ArrayList<Integer>) savedSearchItem.getSelectedCategoryIds(), (ArrayList<Integer>) savedSearchItem.getSelectedSubCategoryIds()), 100, NavigationStack.From.OTHER);
            } else {
                // Without a job search or mapper, the search opens with category 0, no sub
                // categories and the default primary color.
                ArrayList<Integer> categories = new ArrayList<>();
                categories.add(0);
                ArrayList<Integer> subCategories = new ArrayList<>();

                int toolbarColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
                mNavigationStack.switchFragment(SearchFragment.newInstance("Suche", toolbarColor, categories, subCategories), 100, NavigationStack.From.OTHER);
            }

            return true;
        }
        return super.onOptionsItemSelected(inMenuItem);
    }

    /**
     * Executed when a new subcategory to filter is loaded
     *
     * @param inEvent {@link CategoryLoadedEvent}
     */
    @Subscribe
    public void onFilterSubCategoryLoadedEvent(CategoryLoadedEvent inEvent) {
        // Built first, so the default entry (id 0) is always first in the map.
        Category defaultCategory = createDefaultSubCategory();
        // A new map replaces the old one, so repeated events never mix results.
        mFilterSubCategories = new LinkedHashMap<>();
        mFilterSubCategories.put(defaultCategory.getCategoryId(), defaultCategory);
        for (Category category : inEvent.getCategories()) {
            // A loaded category with id 0 overwrites the default entry's value but keeps its first
            // position.
            mFilterSubCategories.put(category.getCategoryId(), category);
        }
        //Invalidate the option menu to check when if to show the filter option or not
        getActivity().invalidateOptionsMenu();
    }

    @Subscribe
    public void onNewCategorySelectedEvent(NewCategorySelectedEvent inEvent) {
        // The cast requires the event to carry an ArrayList; the list is shared, not copied.
        mSelectedFilterSubCategoryIds = (ArrayList<Integer>) inEvent.getCategoryIdList();
        // Id 0 in first place is the default "all" entry and restores the fragment's own category
        // ids. An empty list takes the else branch and sets an empty id list.
        if (inEvent.getCategoryIdList().size() >= 1 && inEvent.getCategoryIdList().get(0) == 0) {
            mSearchValues.setCategoryIds(mCategoryIds);
        } else {
            mSearchValues.setCategoryIds(inEvent.getCategoryIdList());
        }
        // Resets paging to the first page.
        mSearchValues.setPage(0);
        mJobsListAdapter.setPageToLoad(1);
        // onLoadFinished accepts a result only when its page equals the adapter's page-to-load
        // minus one. The counter set here and the requested page therefore have to advance
        // together.
        loadPage(mJobsListAdapter.getPageToLoadAndLoad(), JOBS_LOADER_LIMIT_DEFAULT);
    }

    /**
     * handles event from detail page to open LongJobFragment
     *
     * @param inEvent {@link NewDetailPageFragmentEvent}
     */
    @Subscribe
    public void onDetailPageFragmentEvent(NewDetailPageFragmentEvent inEvent) {

        // A null job item in multi pane mode is handled like single pane.
        if (isMultiPane() && inEvent.getJobListItem() != null) {
            FragmentManager fm = getChildFragmentManager();
            // Clears every earlier detail entry from the child back stack so only one detail page
            // remains.
            fm.popBackStack(LongJobFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // A real multi pane open clears the reopen guard used by onResume.
            mPreventDoubleEvent = false;

            //Remove the current detail fragment
            Fragment f = getChildFragmentManager().findFragmentByTag(LongJobFragment.class.getName());
            if (f != null) {
                fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).remove(f).commit();
            }

            LongJobFragment fragment = LongJobFragment.newInstance(inEvent.getJobListItem(), inEvent.getCategoryId(), false, "JobsFragment", mToolbarColor);
            // Stored so the detail page can be reopened with the same title after a restore.
            mLastDetailTitle = inEvent.getPageTitle();

            // Finishes the pop and the removal above before the replace, so the replace never
            // meets the old detail fragment.
            fm.executePendingTransactions();

            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_jobs_nested_fragment, fragment, LongJobFragment.class.getName());
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The back stack name matches the tag that popBackStack clears on the next event.
            ft.addToBackStack(LongJobFragment.class.getName());
            ft.commit();
        } else {
            //Something already called this
            mPreventDoubleEvent = true;
        }

        // Set in both branches, including to null, so onResume reopens exactly the last requested
        // item.
        mLastJobItem = inEvent.getJobListItem();
    }

    @Override
    public void onItemSelected(AdapterView<?> inParent, View inView, int inPosition, long inId) {
        //Prevent for initialization
        if (mLockListenerForInitialization) {
            // Consumes only the first call after initializeSortingSpinner, the one triggered by
            // setSelection.
            mLockListenerForInitialization = false;
        } else {
            //Set the new sorting position and store it
            mSortUpdated = true;
            final Map<String, String> attributes = new HashMap<>(1);
            String sortApiValue = mActionBarSortingAdapter.getAPIValue(inPosition);

            //Strip last part ("OrderSearch") to format API value (e.g. "dateOrderSearch" -> "date")
            int subStringPos = sortApiValue.indexOf("OrderSearch");
            if (subStringPos != -1) {
                sortApiValue = sortApiValue.substring(0, subStringPos);
            }

            attributes.put("Type", sortApiValue);
            mEventBus.post(new LocalyticsTagEvent("Sort",attributes));
            mSortingPosition = inPosition;
            // Stored in its unshortened API form; the shortened form goes only to the tracking
            // attribute.
            mSearchValues.setLegacySorting(mActionBarSortingAdapter.getAPIValue(mSortingPosition));

            mSearchValues.setPage(0);
            // Same reset as for a new filter selection: counter at 1, page 0 requested again.
            mJobsListAdapter.setPageToLoad(1);

            //Re-Load page with new sorting
            loadPage(mJobsListAdapter.getPageToLoadAndLoad(), JOBS_LOADER_LIMIT_DEFAULT);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Creates the default sub {@link Category} entry for the filter
     *
     * @return a default {@link Category} information
     */
    private Category createDefaultSubCategory() {
        Category.Builder categoryBuilder = new Category.Builder();
        // Id 0 is what onNewCategorySelectedEvent treats as "no sub category filter".
        categoryBuilder.categoryId(0);
        categoryBuilder.name(getString(R.string.search_subcategory_prompt));
        categoryBuilder.iconUrl("");
        categoryBuilder.jobCount(0);
        categoryBuilder.hasCategoryChild(false);
        categoryBuilder.showAds(false);
        categoryBuilder.adKey("");
        categoryBuilder.navColor(Color.parseColor("#000000"));

        return categoryBuilder.build();
    }

    @Subscribe
    public void onBookmarkEvent(DetailPageEvent.BookmarkEvent inEvent) {
        // The list is updated only while attached, but the counters below always change.
        if (isAdded() && mJobsListAdapter != null) {
            mJobsListAdapter.handleBookmarkEvent(inEvent);
        }
        if (inEvent.isFav()) {
            // The counters feed the attributes posted in onPause.
            mAddedToWatchlistCount++;
        } else {
            mRemovedFromWatchlistCount++;
        }
    }

    /**
     * Initializes the {@link android.support.v4.content.Loader loaders} for the {@link JobsFragment} fragment.
     *
     * @param inId       the id of the loader
     * @param inBundle   containing the arguments
     * @return the new initialized loader for {@link android.support.v4.content.Loader} fragment
     */
    @Override
    public Loader onCreateLoader(int inId, Bundle inBundle) {
        // An unknown id returns null.
        StellenmarktLoader loader = null;
        switch (inId) {
            case 400:
                // The bundle must carry the limit; loadPage always adds it. A null bundle throws
                // here.
                loader = new JobsLoader(mContext, mSearchValues, inBundle.getInt(JOBS_LOADER_LIMIT));
                break;
            case 1200:
                // These keys must match those produced by SubscribeLoader.createArgs.
                loader = new SubscribeLoader(mContext, inBundle.getString("SubscribeLoader#BUNDLE_SEARCH_ID"),
                        inBundle.getBoolean("SubscribeLoader#BUNDLE_IS_SUBSCRIBED"));
                break;
            case 1400:
                loader = new MainCategoriesLoader(mContext);
                break;
        }

        return loader;
    }

    @Override
    public void onLoaderReset(Loader inLoader) {
    }

    @Override
    public void onLoadFinished(Loader inLoader, Object inData) {
        // Runs for every loader result, including failures and subscription results.
        showMainToolbarOrNewToolBar();
        // Hidden before each result; the failure branches show it again.
        mBrokenView.setVisibility(View.GONE);
        switch (inLoader.getId()) {
        case 400:
            // Unchecked cast; loader 400 is created only as a JobsLoader in onCreateLoader.
            LoaderResult<JobsResultPage> jobsResultPageData = (LoaderResult<JobsResultPage>) inData;
            
            if (jobsResultPageData.hasResult()) {
                List<JobListItem> items = jobsResultPageData.getResult().getJobListItems();

                //Only accept the page that was requested last
                if (jobsResultPageData.getResult().getLoadedPage() == mJobsListAdapter.getPageToLoad() - 1) {
                    //If the first page is loaded the rest of every search result item would be cleared by an reset
                    if (jobsResultPageData.getResult().getLoadedPage() == 0) {
                        //Store the current number of jobs
                        mNumOfAllJobs = jobsResultPageData.getResult().getNumOfAllResults();
                        // Page 0 replaces the adapter contents, so the items of an earlier search
                        // or sorting are dropped.
                        mJobsListAdapter.updateSearchResultItemsReset(items,
                                jobsResultPageData.getResult().getNumOfAllResults());

                        //In multi pane mode select the first entry and display it
                        if (!items.isEmpty() && isMultiPane() && mLastJobItem == null) {
                            // In multi pane mode the first job opens automatically, but only when
                            // no detail item was selected yet.
                            JobListItem item = items.get(0);
                            mLastDetailTitle = mJobsListAdapter.getJobTitle(0);

                            mEventBus.post(new NewDetailPageFragmentEvent(item, item.getJobName(), "Feed"));
                        }
                        if (mSearchValues.getAPIType() == APIType.SEARCH) {
                            setToolbarTitle(NumberFormat.getNumberInstance(Locale.GERMAN).format(mNumOfAllJobs) + " " + getResources().getString(R.string.hits));

                            // The list kind is 1 for searches and 0 for every other type.
                            mJobsListAdapter.setWhatList(1);
                        } else {
                            mJobsListAdapter.setWhatList(0);
                        }

                    } else {

                        // Later pages are appended to the items already in the adapter.
                        mJobsListAdapter.updateSearchResultItems(
                                jobsResultPageData.getResult().getJobListItems(),
                                jobsResultPageData.getResult().getNumOfAllResults());

                    }
                    // Falls back to the first job's title, so a restored detail page has a title.
                    if (mLastDetailTitle == null) {
                        mLastDetailTitle = mJobsListAdapter.getJobTitle(0);
                    }
                    handleListHeader();
                }

                // Runs even for pages that were not accepted above.
                handleListFooter();

                // The index is taken within the items of this page and relies on JobListItem
                // equality.
                if (mLastJobItem != null) {
                    //find position of mLastJobItem in list
                    int pos = items.indexOf(mLastJobItem);
                    //if position is found
                    if (pos != -1) {

                        //mark the position as active
                        mJobsListAdapter.setActive(pos);
                    }
                }

                // Replaced by every result; a null job search removes the FAB in
                // handleSubscribeFab.
                mJobSearch = jobsResultPageData.getResult().getJobSearch();
                handleSubscribeFab(mJobSearch);
                //show fab if search results are loaded
                mFab.setVisibility(View.VISIBLE);

            } else {
                //Show the broken view if the job could not be loaded
                showBrokenView(jobsResultPageData.getExecutorResultEnum());
                // The broken view takes the place of the no-content view.
                mNoContentContainer.setVisibility(View.GONE);
            }

            break;
        case 1200:
            LoaderResult<Void> data = (LoaderResult<Void>) inData;
            if (!LoaderResultEnum.OK.equals(data.getExecutorResultEnum())) {
                // onClick already toggled the state optimistically; a failed request reverts it
                // here.
                mJobSearch.setSubscribed(!mJobSearch.isSubscribed());
                handleSubscribeFab(mJobSearch);
                // Shows the loader's error text for the failed request.
                Toast.makeText(getContext(), data.getErrorText(), Toast.LENGTH_SHORT).show();
            } else {
                sendSubscribeLocalyticsEvent();
            }
            break;
        case 1400:
            LoaderResult<Set<MainCategory>> mainCategoriesResult = (LoaderResult<Set<MainCategory>>) inData;
            if (mainCategoriesResult.hasResult()) {
                // The mapper is required to open a new search prefilled from the current one.
                mCategoryMapper = new CategoryMapper(mainCategoriesResult.getResult());
            } else {
                // Failure to load main categories shows the same broken view as a failed job load.
                showBrokenView(mainCategoriesResult.getExecutorResultEnum());
            }
            break;
        }
    }

    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        // Reload requests the adapter's next page with the default limit.
        loadPage(mJobsListAdapter.getPageToLoadAndLoad(), JOBS_LOADER_LIMIT_DEFAULT);
    }

    @Subscribe
    public void onLoadNextPage(LoadNextPageEvent inEvent) {
        // Events for another job type are ignored; the page is requested only while the adapter
        // expects more pages.
        if (inEvent.getJobTypeEnum() == mSearchValues.getJobTypeEnum()) {
            if (mJobsListAdapter.hasMorePages()) {
                loadPage(mJobsListAdapter.getPageToLoadAndLoad(), JOBS_LOADER_LIMIT_DEFAULT);
            }
        }
    }

    /**
     * Prepares the header view
     * Hides the list if there is no content available
     */
    private void handleListHeader() {
        if (mSearchValues.getAPIType() == APIType.EMPLOYER_JOBS && mSearchValues.getEmployer() != null) {
            // Employer titles need an employer. Employer searches without one fall through to the
            // search title.
            mListHeader.setEmployerTitle(mNumOfAllJobs, mSearchValues.getEmployer().getName(), mSearchValues.getLegacySorting());
        } else if (mSearchValues.getAPIType() == APIType.CATEGORIES_JOBS) {
            mListHeader.setCategoryHeaderTitle(mNumOfAllJobs, mSearchValues.getLegacySorting());
        } else {
            mListHeader.setSearchTitle(mNumOfAllJobs, mSearchValues.getSearchString(), mSearchValues.getJobTypeEnum(), mSearchValues.getLegacySorting());
        }

        //Set text of no content view
        if (mJobsListAdapter.getItemCount() == 0) {
            // PREMIUM searches use the free naming in the placeholder; every other type uses the
            // premium naming.
            String tabName = mSearchValues.getJobTypeEnum() == JobTypeEnum.PREMIUM ? getString(R.string.naming_free) : getString(R.string.naming_premium);
            if (mSearchValues.getAPIType() == APIType.EMPLOYER_JOBS) {
                mNoContentText.setText(getString(R.string.no_result_gap_text));
            } else {
                // Replaces the literal placeholder "[TAB_NAMING]" in the resource text.
                mNoContentText.setText(getString(R.string.no_result_text).replace("[TAB_NAMING]", tabName));
            }
            // With no items the list is hidden and the no-content view is shown.
            mListView.setVisibility(View.GONE);
            mNoContentContainer.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mNoContentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Prepares the footer and disable it if no more content is available
     */
    private void handleListFooter() {
        // The footer is only ever disabled here, never re-enabled.
        if (!mJobsListAdapter.hasMorePages()) {
            if (mJobsListAdapter.isFooterEnable()) {
                mJobsListAdapter.disableFooter();
            }
        }
    }

    /**
     * Loads a given page of jobs
     *
     * @param inPageToLoad the page to load
     * @param inLimit      number of items
     */
    private void loadPage(int inPageToLoad, int inLimit) {
        Bundle arguments = new Bundle(1);
        arguments.putInt(JOBS_LOADER_LIMIT, inLimit);
        // Must be set before the loader starts, because onCreateLoader passes mSearchValues to
        // JobsLoader.
        mSearchValues.setPage(inPageToLoad);
        // Id 400 must match the jobs case in onCreateLoader and onLoadFinished.
        initOrRestartLoader(400, arguments, this);
    }

    /**
     * Handles subscribe UI updates
     *
     * @param inJobSearch {@link JobSearch} of search results
     */
    private void handleSubscribeFab(JobSearch inJobSearch) {
        // Checks the field, while the branches use the parameter. Every call passes mJobSearch, so
        // both are the same object.
        if (mJobSearch == null) {
            removeAllFabFromContainer();
        } else if (!inJobSearch.isSubscribed()) {
            mFab.setImageResource(R.drawable.ic_subscribe);
            mFab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_round_yellow_button));
        } else {
            mFab.setImageResource(R.drawable.ic_remove_subscription);
            mFab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_round_red_button));
        }
    }


    @Override
    public void onClick(View inFab) {
        // Optimistic toggle: the UI changes before the request; a failed request reverts it in
        // onLoadFinished.
        mJobSearch.setSubscribed(!mJobSearch.isSubscribed());
        handleSubscribeFab(mJobSearch);
        if (!mJobSearch.isSubscribed()) {
            Toast.makeText(mContext, R.string.subscription_removed, Toast.LENGTH_SHORT).show();
        }
        // The loader gets the state from before the toggle, e.g. a job search that was subscribed
        // before the click passes true.
        initOrRestartLoader(1200, SubscribeLoader.createArgs(mJobSearch.getId().toString(), !mJobSearch.isSubscribed() ? true : false), this);

    }


    /**
     * Adds the FAB to the own container in multi pane mode, otherwise to the default container
     */
    @Override
    public void addFabToContainer(ImageButton inFAB, boolean inToTop) {
        // Single pane mode uses the superclass container. Multi pane mode uses this layout's own
        // container and does nothing if it is missing.
        if (!isMultiPane()) {
            super.addFabToContainer(inFAB, inToTop);
        } else if (mFabContainer != null) {
            // Clears the container so it only ever holds one FAB.
            mFabContainer.removeAllViews();

            mFabContainer.addView(inFAB);

            int margin16 = getResources().getDimensionPixelSize(R.dimen.space_16);

            // The cast requires the container to give its children margin layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inFAB.getLayoutParams();
            // 16dp margin on every side.
            params.setMargins(margin16, margin16, margin16, margin16);

            inFAB.setLayoutParams(params);
        }
    }

    @Override
    public String getName() {
        return "Search List";
    }

    @Override
    public void setToolbarTitle(CharSequence inTitle) {
        // Unlike other uses, this one has no null check. Every layout must contain
        // collapsing_toolbar, because onActivityCreated calls this.
        mCollapsingToolbarLayout.setTitle(inTitle);
    }

    private void sendSubscribeLocalyticsEvent() {
        // Reads the state confirmed by the successful request in onLoadFinished.
        String eventType = mJobSearch.isSubscribed() ? "Subscribe" : "Unsubscribe";

        Map<String , String> attributes = new HashMap<>(4);
        attributes.put("Type", getArgsOrEmptyBundle().getString(TYPE));
        attributes.put("Source", getArgsOrEmptyBundle().getString(SOURCE));
        attributes.put("Keyword", mSearchValues.getSearchString());
        attributes.put("Number of Results", LocalyticsHelper.getNumberGroup(mNumOfAllJobs));

        mEventBus.post(new LocalyticsTagEvent(eventType, attributes, mJobSearch.isSubscribed(), 50));
    }

    /**
     * Shows the branding image on the collapsing toolbar
     *
     * @param inImageView the image view
     */
    private void showBrandingImage(final ImageView inImageView) {
        // Requires the layout to provide the image view and its layout params.
        ViewGroup.LayoutParams params = inImageView.getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen.expanded_appbar_height);
        inImageView.setLayoutParams(params);
        inImageView.setVisibility(View.VISIBLE);
        //set 70% color overlay
        inImageView.setColorFilter(Color.argb(179, Color.red(mToolbarColor), Color.green(mToolbarColor), Color.blue(mToolbarColor)));
        // The placeholder stays visible until the image is loaded and if it cannot be loaded.
        ImageHandler.getInstance(getContext()).load(mToolbaImageUrl)
                .placeholder(R.drawable.img_header)
                .into(inImageView);
        if (mCollapsingToolbarLayout != null) {
            // The collapsed toolbar uses the branding color as its scrim.
            mCollapsingToolbarLayout.setContentScrimColor(mToolbarColor);
        }
    }

    private void showMainToolbarOrNewToolBar() {
        // Made visible here so ChangeToolbarHelper can switch between both toolbars.
        mMainToolbar.setVisibility(View.VISIBLE);

        ChangeToolbarHelper.showNewToolbar(((MainActivity) getActivity()), mToolbar, mMainToolbar, true);
        // Reset after the switch, because this fragment draws the toolbar shadow itself.
        mShowToolBarShadow = 0;
    }
}
