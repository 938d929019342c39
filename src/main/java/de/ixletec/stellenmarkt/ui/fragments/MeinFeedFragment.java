/*
 * Shows the user's feed of job entries together with their subscribed searches, loads both page by
 * page, and on multi-pane layouts keeps a detail pane with the selected job. onViewCreated starts
 * the job searches loader and the feed loader. A job searches result then starts the main
 * categories loader, whose result turns the saved searches into subscription items for the same
 * adapter. The first feed page replaces the list and later pages are appended. Otto bus events
 * drive reloads, paging, the no-subscriptions view and the detail pane. The last selected job and
 * the visibility flag survive recreation through the state bundle and are re-posted in onResume.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.FeedLoader;
import de.ixletec.stellenmarkt.business.loader.JobSearchesLoader;
import de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader;
import de.ixletec.stellenmarkt.business.loader.StellenmarktLoader;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.Feed;
import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;
import de.ixletec.stellenmarkt.ui.adapters.LatestSubscriptionsAdapter;
import de.ixletec.stellenmarkt.ui.events.FeedTokenReceivedEvent;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NoSubscriptionsResultEvent;
import de.ixletec.stellenmarkt.ui.events.OnFeedCountChangedEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.fragments.helpers.CategoryMapper;
import de.ixletec.stellenmarkt.ui.utils.SnapLinearLayoutManager;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * The raw LoaderCallbacks type lets one set of callbacks serve three loaders whose results differ
 * in type. Each result is cast by its loader id.
 */
public class MeinFeedFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks {

    @Bind(R.id.fragment_mein_feed_broken) protected ViewGroup mBrokenView;
    @Bind(R.id.mein_feed_container) protected ViewGroup mContainer;
    @Bind(R.id.fragment_mein_feed_no_content_container) protected ViewGroup mNoContentContainer;
    @Bind(R.id.mein_feed_list_view) protected RecyclerView mListView;
    @Inject protected FavoriteJobsDAO mFavoriteJobsDAO;
    @Inject protected ReadJobStatusCache mReadJobStatusCache;
    @Inject protected EmployerDao mEmployerDao;
    @Inject protected JobViewedLocalyticsHelper mJobViewedLocalyticsHelper;
    /**
     * This is null on single-pane layouts, so every use sits behind isMultiPane().
     */
    @Nullable @Bind(R.id.fragment_mein_feed_detail) protected ViewGroup mMultiPaneDetail;

    /**
     * A footer row that the adapter shows while a page is loading. onLoadFinished hides it again
     * whatever the result.
     */
    protected View mProgressBar;
    /**
     * A placeholder put into the detail pane when the first feed page comes back empty.
     */
    protected ViewGroup mNoFeedContentContainer;

    /**
     * The ids are distinct so the loader manager keeps the three loaders apart. onCreateLoader and
     * onLoadFinished switch on them.
     */
    private static final int LOADER_ID_JOB_SEARCHES = 1200;
    private static final int LOADER_ID_MAIN_CATEGORIES_TOKEN = 1400;
    private static final int LOADER_ID_FEED = 1500;
    /**
     * The keys carry the class name so they cannot clash with keys the superclass writes into the
     * same bundle.
     */
    private static final String BUNDLE_LAST_JOB_LIST_ITEM = "MeinFeedFragment#BUNDLE_LAST_JOB_LIST_ITEM";
    private static final String BUNDLE_LAST_JOB_DETAIL_TITLE = "MeinFeedFragment#BUNDLE_LAST_JOB_DETAIL_TITLE";
    private static final String BUNDLE_IS_VISIBLE = "MeinFeedFragment#BUNDLE_IS_VISIBLE";

    private SearchValues mSearchValues;
    private LatestSubscriptionsAdapter mListAdapter;
    private JobSearches mJobSearches;
    private String mLastJobDetailTitle;
    /**
     * The job last sent to the detail pane. It is only assigned on multi-pane layouts and is
     * restored from the saved state.
     */
    private JobListItem mLastJobListItem;
    /**
     * Holds the last value passed to setUserVisibleHint. It gates both the analytics in
     * sendJobViewedEvent and the detail restore in onResume.
     */
    private boolean mMeinFeedVisibility;
    /**
     * Counts feed entries already requested. It grows by 25 per successful page, and 0 means the
     * first page is pending. FeedLoader reads it only when the loader is created.
     */
    private int mFeedOffset;
    /**
     * Counts subscriptions already requested in the same way, growing by 25 for each successful
     * job searches result.
     */
    private int mSubscriptionsOffset;
    /**
     * Set once onResume has re-posted the last job, so later resumes do not open it again. A new
     * selection in onDetailPageFragmentEvent clears it.
     */
    private boolean mPreventDoubleBackEvent;

    public MeinFeedFragment() {
    }

    public static Fragment getInstance() {
        return new MeinFeedFragment();
    }

    // ------------------------------------ LIFECYCLE ------------------------------------

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        mShowToolBarShadow = 1;

        // Only the job type and page of these values are used here. The job type decides in
        // onLoadNextPage whether a paging event is meant for this feed.
        SearchValues.Builder searchValuesBuilder = new SearchValues.Builder();
        searchValuesBuilder.apiType(APIType.SEARCH);
        searchValuesBuilder.jobTypeEnum(JobTypeEnum.ALL);
        searchValuesBuilder.radius("30");
        searchValuesBuilder.searchString("");
        searchValuesBuilder.graduation(Graduation.ALL_DEGREES.getApiValue());
        searchValuesBuilder.workingTimeModel(WorkingTimeModel.ALL_WORKING_HOURS.getApiValue());
        searchValuesBuilder.categoryIds(Collections.singletonList(0));
        searchValuesBuilder.employmentMode(EmploymentModeEnum.ALL_EMPLOYMENT_MODES);
        mSearchValues = searchValuesBuilder.build();

        // The bundle is only present when the fragment is recreated. On a fresh start the
        // selection stays null and the visibility stays false.
        if (inSavedInstanceState != null) {
            mLastJobListItem = inSavedInstanceState.getParcelable(BUNDLE_LAST_JOB_LIST_ITEM);
            mLastJobDetailTitle = inSavedInstanceState.getString(BUNDLE_LAST_JOB_DETAIL_TITLE);
            mMeinFeedVisibility = inSavedInstanceState.getBoolean(BUNDLE_IS_VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        final View view = inInflater.inflate(R.layout.fragment_mein_feed, inContainer, false);
        ButterKnife.bind(this, view);
        // These views are inflated without a parent because they are not part of the layout. One
        // becomes an adapter footer and the other the detail pane placeholder.
        mProgressBar = inInflater.inflate(R.layout.view_list_item_progress_footer, null, false);
        mNoFeedContentContainer = (ViewGroup) inInflater.inflate(R.layout.fragment_mein_feed_no_content_container, null, false);
        // Each new view gets a new adapter. The clear in onDestroyView therefore only empties the
        // adapter of the view being discarded.
        mListAdapter = new LatestSubscriptionsAdapter(getContext(), mEventBus, mFavoriteJobsDAO, 1, JobTypeEnum.ALL, mReadJobStatusCache, mEmployerDao, mJobViewedLocalyticsHelper);
        mListAdapter.updateFavoriteJobs();
        return view;
    }

    @Override
    public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
        super.onViewCreated(inView, inSavedInstanceState);
        mListView.setLayoutManager(new SnapLinearLayoutManager(getContext()));
        mListView.setAdapter(mListAdapter);
        // The footer is added before the first request, so progress shows until onLoadFinished
        // disables it.
        mListAdapter.addFooterView(mProgressBar);
        mListView.setHasFixedSize(true);

        initBrokenView(mBrokenView, mContainer);

        // These calls reset paging for a new view. With pageToLoad at 1, the check getPageToLoad()
        // - 1 == 0 in onLoadFinished treats the first feed result as a reset rather than an
        // append.
        mSearchValues.setPage(0);
        mListAdapter.setPageToLoad(1);
        final TextView noContentText = ButterKnife.findById(mNoFeedContentContainer, R.id.mein_feed_no_content_txt);
        noContentText.setText(R.string.no_feed_content_text);

        // Both loaders start together. The main categories loader is only started later, because
        // it needs mJobSearches.
        initOrRestartLoader(LOADER_ID_JOB_SEARCHES, null, this);
        initOrRestartLoader(LOADER_ID_FEED, null, this);
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        // The offsets go back to 0 so the next view starts loading from the first page. FeedLoader
        // and JobSearchesLoader read them when they are created.
        mFeedOffset = 0;
        mSubscriptionsOffset = 0;
        mListAdapter.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three conditions must hold. There must be a remembered job, it must not have been
        // re-posted yet, and the feed must be the visible page. The event is posted once, and the
        // flag blocks repeats until a new selection arrives.
        if (mLastJobListItem != null && !mPreventDoubleBackEvent && mMeinFeedVisibility) {
            mPreventDoubleBackEvent = true;
            mEventBus.post(new NewDetailPageFragmentEvent(mLastJobListItem, mLastJobDetailTitle, true, "Feed"));
        }
    }

    @Override
    public String getName() {
        return "Feed";
    }

    @Override
    public void onPause() {
        super.onPause();
        // The detail fragment is only dropped on single-pane layouts. On multi-pane layouts it
        // stays in the detail container across pauses.
        Fragment f = getChildFragmentManager().findFragmentByTag(LongJobFragment.class.getName());
        if (!isMultiPane() && f != null) {
            FragmentManager fm = getChildFragmentManager();
            fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).remove(f).commit();
        }

        sendJobViewedEvent();
    }

    @Override
    public void onSaveInstanceState(Bundle inOutState) {
        super.onSaveInstanceState(inOutState);
        inOutState.putParcelable(BUNDLE_LAST_JOB_LIST_ITEM, mLastJobListItem);
        inOutState.putString(BUNDLE_LAST_JOB_DETAIL_TITLE, mLastJobDetailTitle);
        inOutState.putBoolean(BUNDLE_IS_VISIBLE, mMeinFeedVisibility);
    }

    // ------------------------------------ PUBLIC METHODS ------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu inMenu, MenuInflater inInflater) {
        super.onCreateOptionsMenu(inMenu, inInflater);
    }


    @Override
    public void setUserVisibleHint(boolean inIsVisibleToUser) {
        super.setUserVisibleHint(true);
        // Viewed-job analytics are sent only when the feed goes from visible to hidden. The check
        // runs before the field is overwritten because sendJobViewedEvent needs the old true
        // value.
        if (mMeinFeedVisibility && !inIsVisibleToUser) {
            sendJobViewedEvent();
        }
        mMeinFeedVisibility = inIsVisibleToUser;
    }

    @Override
    public Loader onCreateLoader(int inId, Bundle inArgs) {
        StellenmarktLoader loader;
        switch (inId) {
            case LOADER_ID_MAIN_CATEGORIES_TOKEN:
                loader = new MainCategoriesLoader(getContext());
                break;
            case LOADER_ID_FEED:
                // The offset is read here, so it must be up to date before the loader is
                // restarted. For example, after one successful page mFeedOffset is 25 and the new
                // loader starts there.
                loader = new FeedLoader(getContext(), mFeedOffset);
                break;
            case LOADER_ID_JOB_SEARCHES:
                // The list is shown and the no-content view hidden before every subscriptions
                // request. A NoSubscriptionsResultEvent with a total of 0 later switches them
                // back.
                mNoContentContainer.setVisibility(View.GONE);
                mContainer.setVisibility(View.VISIBLE);
                loader = new JobSearchesLoader(getContext(), "subscribed", mSubscriptionsOffset);
                break;
            default:
                throw new IllegalArgumentException("Can't recognize Loader id: " + inId);
        }

        return loader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadFinished(Loader inLoader, Object inData) {
        // The footer is hidden for every loader and also on failure, so it never keeps spinning
        // after an error.
        mListAdapter.disableFooter();

        switch (inLoader.getId()) {
            case LOADER_ID_MAIN_CATEGORIES_TOKEN:
                LoaderResult<Set<MainCategory>> mainCategoriesResult = (LoaderResult<Set<MainCategory>>) inData;
                if (mainCategoriesResult.hasResult()) {
                    CategoryMapper mCategoryMapper = new CategoryMapper(mainCategoriesResult.getResult());
                    // mJobSearches is always set here, because this loader is only started from
                    // the job searches branch after a successful result.
                    mListAdapter.addSubscriptions(mJobSearches.getJobSearchesAsSavedSearchItem(mCategoryMapper));
                    getLoaderManager().destroyLoader(LOADER_ID_MAIN_CATEGORIES_TOKEN);
                } else {
                    showBrokenView(mainCategoriesResult.getExecutorResultEnum());
                }
                break;
            case LOADER_ID_JOB_SEARCHES:
                LoaderResult<JobSearches> result = (LoaderResult<JobSearches>) inData;
                // A failed job searches load changes nothing visible: no broken view is shown and
                // the offset stays the same.
                if (result.hasResult()) {

                    mJobSearches = result.getResult();
                    mListAdapter.setNumberOfAllSubscriptions(mJobSearches.getTotalCount());
                    // A total count of 0 makes onNoSubscriptionsResult hide the list and show the
                    // no-content container.
                    mEventBus.post(new NoSubscriptionsResultEvent(mJobSearches.getTotalCount() == 0));
                    mSubscriptionsOffset += 25;
                    initOrRestartLoader(LOADER_ID_MAIN_CATEGORIES_TOKEN, null, this);
                }
                break;
            case LOADER_ID_FEED:
                LoaderResult<Feed> data = (LoaderResult<Feed>) inData;
                if (data.hasResult()) {
                    Feed feed = data.getResult();
                    hideBrokenView();

                    // The first page is pending exactly when the adapter's page to load is 1. Only
                    // then is the list replaced, the counts and feed token posted, and the detail
                    // pane updated. Later pages are appended.
                    if (mListAdapter.getPageToLoad() - 1 == 0) {
                        mListView.getRecycledViewPool().clear();
                        mListAdapter.updateSearchResultItemsReset(feed.getEntriesAsJobListItem(), feed.getTotalCount());
                        mEventBus.post(new OnFeedCountChangedEvent(mListAdapter.getTotalSubscriptions(), feed.getUnseenCount()));
                        mEventBus.post(new FeedTokenReceivedEvent(feed.getToken()));

                        // The first entry is opened automatically only on the first page of a
                        // multi-pane layout with entries and no earlier selection. A restored
                        // selection takes precedence.
                        if (mFeedOffset == 0 && !feed.getEntries().isEmpty() && isMultiPane() && mLastJobListItem == null) {
                            final JobListItem item = feed.getEntriesAsJobListItem().get(0);
                            mLastJobDetailTitle = mListAdapter.getJobTitle(0);
                            mEventBus.post(new NewDetailPageFragmentEvent(item, item.getJobName(), "Feed"));
                        }

                        if (isMultiPane()) {
                            // An empty first page puts the placeholder into the detail pane. Any
                            // other first page clears the pane, including a placeholder left from
                            // before.
                            if (mFeedOffset == 0 && feed.getEntries().isEmpty()) {
                                mMultiPaneDetail.addView(mNoFeedContentContainer);
                            } else {
                                mMultiPaneDetail.removeAllViews();
                            }
                        }
                    } else {
                        mListAdapter.updateSearchResultItems(feed.getEntriesAsJobListItem(), feed.getTotalCount());
                    }
                    // The offset only advances on success. After a failure the next request asks
                    // for the same entries again.
                    mFeedOffset += 25;
                } else {
                    showBrokenView(data.getExecutorResultEnum());
                }
                break;
            default:
                throw new IllegalArgumentException("Loader id not supported: " + inLoader.getId());

        }
    }

    @Override
    public void onLoaderReset(Loader inLoader) {

    }

    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        // A reload restarts only the feed loader and leaves the subscriptions as they are.
        initOrRestartLoader(LOADER_ID_FEED, null, this);
    }

    @Subscribe
    public void onLoadNextPage(LoadNextPageEvent inEvent) {
        // A null job type asks for more subscriptions, and a type equal to this feed's ALL asks
        // for more feed entries. Events for any other job type are ignored.
        if (inEvent.getJobTypeEnum() == null) {
            loadNextSubscriptionsPage();
        } else if (inEvent.getJobTypeEnum() == mSearchValues.getJobTypeEnum()) {
            // hasMorePages stops requests once the adapter holds the total count reported by the
            // feed.
            if (mListAdapter.hasMorePages()) {
                loadNextFeedPage();
            }
        }
    }

    @Subscribe
    public void onNoSubscriptionsResult(NoSubscriptionsResultEvent inEvent) {
        if (inEvent.shouldShowNoContentContainer()) {
            mContainer.setVisibility(View.GONE);
            mNoContentContainer.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            mNoContentContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onDetailPageFragmentEvent(final NewDetailPageFragmentEvent inEvent) {

        // The item is stored even when it is null, so an event without a job clears the remembered
        // selection.
        if (isMultiPane()) {
            mLastJobListItem = inEvent.getJobListItem();
        }

        if (isMultiPane() && inEvent.getJobListItem() != null) {
            mPreventDoubleBackEvent = false;
            mLastJobDetailTitle = inEvent.getPageTitle();
            FragmentManager fm = getChildFragmentManager();
            // Any earlier detail is popped with its back stack entry and removed. Pending
            // transactions are then executed, so the replace below starts from an empty container.
            fm.popBackStack(LongJobFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Fragment f = getChildFragmentManager().findFragmentByTag(LongJobFragment.class.getName());
            if (f != null) {
                fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_NONE).remove(f).commit();
            }

            Fragment mFragment = LongJobFragment.newInstance(inEvent.getJobListItem(), inEvent.getCategoryId(), false, "JobsFragment", mToolbarColor);
            fm.executePendingTransactions();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_mein_feed_detail, mFragment, LongJobFragment.class.getName());
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The back stack entry lets the back key close the detail page. The pop above finds it
            // by the same tag.
            ft.addToBackStack(LongJobFragment.class.getName());
            ft.commit();
        }
    }

    // ------------------------------------ PRIVATE METHODS ------------------------------------

    private void loadNextFeedPage() {
        mListAdapter.addFooterView(mProgressBar);
        // The adapter supplies the page number for the search values. The feed loader itself is
        // positioned by mFeedOffset.
        mSearchValues.setPage(mListAdapter.getPageToLoadAndLoad());
        initOrRestartLoader(LOADER_ID_FEED, null, this);
    }

    private void loadNextSubscriptionsPage() {
        initOrRestartLoader(LOADER_ID_JOB_SEARCHES, null, this);
    }

    private void sendJobViewedEvent() {
        // A value of 0 for getChangingConfigurations means no configuration change such as a
        // rotation is under way. This keeps the analytics from being sent on a rotation, and they
        // are also skipped while the feed is hidden.
        if (getActivity().getChangingConfigurations() == 0 && mMeinFeedVisibility) {
            mJobViewedLocalyticsHelper.sendEvents("Home",
                    -1,
                    "More than one category",
                    "Feed");
        }
    }
}
