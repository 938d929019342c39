/*
 * Shows the saved favorite jobs in a list and, on multi-pane layouts, a nested LongJobFragment
 * with the selected job's details beside it. Each resume shows the progress bar, starts loader 800
 * (a FavoriteJobsLoader) and sends screen tracking; onLoadFinished then fills FavoriteJobsAdapter,
 * picks the first job when nothing is selected and switches between the list and the empty view.
 * The selection lives in mLastJobItem for multi-pane and mLastJobItemNonMulti for single pane.
 * saveState stores it, onCreate restores it and NewDetailPageFragmentEvent updates it. Bookmark
 * events from the bus adjust a removal counter that onPause reports and resets.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.FavoriteJobsLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.ui.adapters.FavoriteJobsAdapter;
import de.ixletec.stellenmarkt.ui.dialogs.CategoryDialog;
import de.ixletec.stellenmarkt.ui.dialogs.ShareDialog;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.ui.utils.SnapLinearLayoutManager;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Remember list fragment
 */
public class FavoriteJobsFragment extends StellenmarktFragment implements
        LoaderManager.LoaderCallbacks<LoaderResult<List<JobListItem>>> {

    @Bind(R.id.fragment_remember_list_list)
    protected RecyclerView mFavoritesList;

    @Bind(R.id.fragment_remember_list_progressbar)
    protected ProgressBar mProgressBar;

    @Bind(R.id.fragment_remember_list_no_content_container)
    protected View mNoContentView;

    @Nullable
    @Bind(R.id.fragment_jobs_nested_fragment)
    protected View mFragmentContainer;

    @Nullable
    @Bind(R.id.fragment_jobs_nested_fragment_background)
    protected View mFragmentContainerBG;

    @Inject
    protected Context mContext;

    @Inject
    protected FavoriteJobsDAO mFavoriteJobsDAO;

    @Inject
    protected ReadJobStatusCache mReadJobStatusCache;

    @Inject
    protected JobViewedLocalyticsHelper mJobViewedLocalyticsHelper;

    @Inject
    protected ShowDialogHelper mShowDialogHelper;

    /**
     * Created in onCreateView. Only onBookmarkEvent checks it for null; every other user assumes
     * the view already exists.
     */
    private FavoriteJobsAdapter mFavoriteJobsAdapter;

    /**
     * Job shown in the nested detail pane in multi-pane mode; onResume posts it again so the pane
     * is rebuilt.
     */
    private JobListItem mLastJobItem = null;

    /**
     * Job last selected in single-pane mode, kept apart so that a later multi-pane resume can show
     * it in the detail pane.
     */
    private JobListItem mLastJobItemNonMulti = null;

    private String mLastDetailTitle;

    /**
     * Set once a single-pane resume has posted mLastJobItem, so later resumes don't post it again;
     * cleared whenever a new multi-pane detail is shown.
     */
    private boolean mPreventDoubleEvent = false;

    /**
     * Restored list position to mark as active. -1 means none, which is the condition that lets
     * onLoadFinished auto-select the first job.
     */
    private int mLastItemPos = -1;

    /**
     * Nested bundle holding the values that saveState wrote.
     */
    private Bundle mSavedState = null;

    private LongJobFragment mFragment;

    /**
     * Net count of un-bookmarked jobs since the last pause: +1 per removal and -1 per re-add, so
     * removing and re-adding the same job nets 0.
     */
    private int mRemovedJobsCount;

    /**
     * Keys for the values this class adds to the saved-state bundle in saveState and reads back in
     * onCreate.
     */
    public static final String BUNDLE_LAST_ITEM
            = "FavoriteJobsFragment#BUNDLE_LAST_ITEM";

    public static final String BUNDLE_LAST_ITEM_NON_MULTI
            = "FavoriteJobsFragment#BUNDLE_LAST_ITEM_NON_MULTI";

    public static final String BUNDLE_LAST_DETAIL_TITLE
            = "FavoriteJobsFragment#BUNDLE_LAST_DETAIL_TITLE";

    public static final String BUNDLE_PREVENT_DOUBLE_EVENT
            = "FavoriteJobsFragment#BUNDLE_PREVENT_DOUBLE_EVENT";

    public static final String BUNDLE_LAST_LIST_POS
            = "FavoriteJobsFragment#BUNDLE_LAST_LIST_POS";

    /**
     * Passes the title through the arguments under the parent's key, so it survives recreation
     * through the no-argument constructor.
     */
    public static FavoriteJobsFragment newInstance(final String inTitle) {
        final Bundle b = new Bundle(1);
        b.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);

        final FavoriteJobsFragment f = new FavoriteJobsFragment();
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(final Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        setHasOptionsMenu(true);

        if (isMultiPane()) {
            mShowToolBarShadow = 1;
        }

        if (inSavedInstanceState != null) {
            // saveState's values come back in a nested bundle under this key, so the string must
            // match the key used when the state is stored.
            mSavedState = inSavedInstanceState.getBundle("de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment#BUNDLE_SAVED_TAG");
        }

        if (mSavedState != null) {
            mLastJobItem = mSavedState.getParcelable(BUNDLE_LAST_ITEM);
            mLastJobItemNonMulti = mSavedState.getParcelable(BUNDLE_LAST_ITEM_NON_MULTI);
            mPreventDoubleEvent = mSavedState.getBoolean(BUNDLE_PREVENT_DOUBLE_EVENT);
            mLastItemPos = mSavedState.getInt(BUNDLE_LAST_LIST_POS, -1);
            mLastDetailTitle = mSavedState.getString(BUNDLE_LAST_DETAIL_TITLE);
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inInflater,
            final ViewGroup inContainer,
            final Bundle inSavedInstanceState) {

        // The layout is inflated without attaching it, because the framework adds the returned
        // view to the container itself.
        final View resultView = inInflater.inflate(
                R.layout.fragment_favorite_jobs, inContainer, false);
        ButterKnife.bind(this, resultView);

        // The injected DAO, cache and helper go into the adapter, so injection must be done before
        // the view is created.
        mFavoriteJobsAdapter = new FavoriteJobsAdapter(getActivity(),
                mEventBus, mFavoriteJobsDAO, mReadJobStatusCache, mJobViewedLocalyticsHelper);
        // The footer is inflated with a null parent, so the layout parameters on its XML root are
        // not applied. Tapping it asks for confirmation before deleting all favorites.
        final View v = LayoutInflater.from(getContext())
                .inflate(R.layout.view_footer_button_favorite, null);
        mFavoriteJobsAdapter.addFooterView(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View inV) {
                FavoriteJobsFragment.this.showDeleteDialog();
            }
        });

        mFavoritesList.setLayoutManager(new SnapLinearLayoutManager(getContext()));
        mFavoritesList.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        mFavoritesList.setAdapter(mFavoriteJobsAdapter);
        // Tells RecyclerView that adapter changes don't change its own size, so it can skip
        // relayouts on item updates.
        mFavoritesList.setHasFixedSize(true);

        // Optional view; when present it takes the toolbar color.
        if (mFragmentContainerBG != null) {
            mFragmentContainerBG.setBackgroundColor(mToolbarColor);
        }

        return resultView;
    }

    /**
     * Asks for confirmation before removing every bookmark through the adapter. On yes, it hides
     * the list and detail pane and shows the empty view directly, without reloading; on no, it
     * only closes the dialog.
     */
    public void showDeleteDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.remove_all_favorites_dialog_title))
                .setMessage(getString(R.string.remove_all_favorites_dialog_message))
                .setCancelable(true)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface inDialog, final int inWhich) {
                                mFavoriteJobsAdapter.removeAllBookmarks();
                                mFavoritesList.setVisibility(View.GONE);
                                if (mFragmentContainer != null) {
                                    mFragmentContainer.setVisibility(View.GONE);
                                    // Both optional views are expected to appear together in a
                                    // layout; only the container is checked.
                                    mFragmentContainerBG.setVisibility(View.GONE);
                                }
                                mNoContentView.setVisibility(View.VISIBLE);
                                inDialog.cancel();
                            }
                        }
                )
                .setNegativeButton(android.R.string.no,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface inDialog, final int inWhich) {
                                inDialog.cancel();
                            }
                        }
                );

        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected Bundle saveState() {
        final Bundle state = super.saveState();

        state.putParcelable(BUNDLE_LAST_ITEM, mLastJobItem);
        state.putParcelable(BUNDLE_LAST_ITEM_NON_MULTI, mLastJobItemNonMulti);
        state.putString(BUNDLE_LAST_DETAIL_TITLE, mLastDetailTitle);
        state.putBoolean(BUNDLE_PREVENT_DOUBLE_EVENT, mPreventDoubleEvent);

        final int pos = mFavoriteJobsAdapter.getActiveItem();

        if (pos > -1) {
            state.putInt(BUNDLE_LAST_LIST_POS, pos);
        } else {
            state.putInt(BUNDLE_LAST_LIST_POS, mLastItemPos);
        }

        return state;
    }

    @Override
    public void onResume() {
        super.onResume();
        mProgressBar.setVisibility(View.VISIBLE);
        mFavoritesList.setVisibility(View.GONE);
        mNoContentView.setVisibility(View.GONE);

        if (mFragmentContainer != null) {
            mFragmentContainer.setVisibility(View.GONE);
            mFragmentContainerBG.setVisibility(View.GONE);
        }

        // onCreateLoader creates the loader for id 800 and onLoadFinished receives its list,
        // because this fragment is passed as the callbacks.
        initOrRestartLoader(800, null, this);

        // Reports the watchlist page view to two trackers, each with its own tracker type and key.
        final List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
        trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);

        final List<String> trackingKeyList = new ArrayList<>(1);
        trackingKeyList.add("merkliste");

        final TrackingValues.Builder builderXiti = new TrackingValues.Builder();
        builderXiti.trackerTypeList(trackerTypeList).trackingKeyList(trackingKeyList);

        mMyTracker.track(builderXiti.build());

        // track INFOnline Tracker

        final List<TrackerTypeEnum> trackerINFOnlineType = new ArrayList<>(1);
        trackerINFOnlineType.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);

        final List<String> trackingINFOnlineKey = new ArrayList<>(1);
        trackingINFOnlineKey.add("_a_misc");

        final TrackingValues.Builder builderOnline = new TrackingValues.Builder();
        builderOnline.trackerTypeList(trackerINFOnlineType).trackingKeyList(trackingINFOnlineKey);

        mMyTracker.track(builderOnline.build());

        Localytics.tagScreen("Watchlist");

        // Single pane: posts the remembered multi-pane job once as a detail event, guarded by
        // mPreventDoubleEvent, and clears the single-pane selection.
        if (mLastJobItem != null && !isMultiPane()
                && !mPreventDoubleEvent) {
            mPreventDoubleEvent = true;
            mLastJobItemNonMulti = null;
            mEventBus.post(new NewDetailPageFragmentEvent(mLastJobItem,
                     mLastDetailTitle, true, "Watchlist"));

        }

        // Multi-pane with a remembered job: posts it again so the nested detail is rebuilt, and
        // drops any single-pane selection.
        if (mLastJobItem != null && isMultiPane()) {
            mLastJobItemNonMulti = null;
            mEventBus.post(new NewDetailPageFragmentEvent(mLastJobItem,
                    mLastDetailTitle, true, "Watchlist"));
        }

        // Reached with a non-null value only when mLastJobItem is null, since the block above
        // otherwise cleared it. In that case the job selected in single-pane mode is shown in the
        // detail pane instead.
        if (mLastJobItemNonMulti != null && isMultiPane()) {
            mEventBus.post(new NewDetailPageFragmentEvent(mLastJobItemNonMulti,
                     mLastDetailTitle, true, "Watchlist"));
        }
    }

    @Override
    public String getName() {
        return "Watchlist";
    }

    @Override
    public void onPause() {
        super.onPause();
        Map<String, String> attributes = new HashMap<>(3);
        attributes.put("Count of Jobs", String.valueOf(mFavoriteJobsDAO.getCountOfFavorites()));
        attributes.put("Removed from Watchlist", String.valueOf(mRemovedJobsCount));
        mEventBus.post(new LocalyticsTagEvent("Watchlist", attributes, true));
        mRemovedJobsCount = 0;
        // Sends the viewed-job events only when the pause is not caused by a configuration change
        // such as rotation.
        if (getActivity().getChangingConfigurations() == 0) {
            mJobViewedLocalyticsHelper.sendEvents("Merkliste",
                    -1, "More than one category", "Favorite");
        }

        // In single pane the nested detail fragment is removed from the child manager; in
        // multi-pane it is kept.
        Fragment f = getChildFragmentManager().findFragmentByTag(LongJobFragment.class.getName());

        if (!isMultiPane() && f != null) {
            final FragmentManager fm = getChildFragmentManager();
            fm.beginTransaction().setTransition(0).remove(f).commit();
        }
    }

    @Override
    public Loader<LoaderResult<List<JobListItem>>> onCreateLoader(
            final int inId, final Bundle inArgs) {

        return new FavoriteJobsLoader(mContext);
    }

    @Subscribe
    public void onBookmarkEvent(final DetailPageEvent.BookmarkEvent inEvent) {

        if (isAdded() && mFavoriteJobsAdapter != null) {

            if(inEvent.isFav()) {
                mRemovedJobsCount--;
            } else {
                mRemovedJobsCount++;
            }
            mFavoriteJobsAdapter.handleBookmarkEvent(inEvent);
        }
    }

    @Override
    public void onLoadFinished(
            final Loader<LoaderResult<List<JobListItem>>> inLoader,
            final LoaderResult<List<JobListItem>> inData) {

        if (inData.hasResult()) {
            mFavoriteJobsAdapter.setFavoriteJobs(inData.getResult());

            if (mLastJobItem == null
                    && mLastJobItemNonMulti == null) {

                if (inData.getResult().size() > 0 && mLastItemPos == -1) {

                    final JobListItem item = inData.getResult().get(0);

                    if (isMultiPane()) {
                        mFavoriteJobsAdapter.setActive(0);
                        mLastJobItem = item;
                    } else {
                        mLastJobItemNonMulti = item;
                    }

                    onDetailPageFragmentEvent(new NewDetailPageFragmentEvent(item,
                            mLastDetailTitle, true, "Watchlist"));
                }
            } else {
                // A job is remembered, so the restored position is marked active; this may be -1.
                mFavoriteJobsAdapter.setActive(mLastItemPos);
            }

            if (mLastDetailTitle == null) {
                // Without a saved title, the first row's title is used. This runs after
                // setFavoriteJobs, so index 0 refers to the new data.
                mLastDetailTitle = mFavoriteJobsAdapter.getJobTitle(0);
            }

            mProgressBar.setVisibility(View.GONE);
            mNoContentView.setVisibility(View.GONE);
            mFavoritesList.setVisibility(View.VISIBLE);
            if (mFragmentContainer != null) {
                mFragmentContainer.setVisibility(View.VISIBLE);
                mFragmentContainerBG.setVisibility(View.VISIBLE);
            }
        }

        // Handles a failed load and an empty adapter alike: shows the empty view and forgets both
        // selections, so the next load can auto-select again.
        if (mFavoriteJobsAdapter.getItemCount() == 0 || !inData.hasResult()) {
            mFavoritesList.setVisibility(View.GONE);
            if (mFragmentContainer != null) {
                mFragmentContainer.setVisibility(View.GONE);
                mFragmentContainerBG.setVisibility(View.GONE);
            }
            mNoContentView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mLastJobItem = null;
            mLastJobItemNonMulti = null;
        } else {
            mFavoritesList.setVisibility(View.VISIBLE);
            if (mFragmentContainer != null) {
                mFragmentContainer.setVisibility(View.VISIBLE);
                mFragmentContainerBG.setVisibility(View.VISIBLE);
            }
            mNoContentView.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void onDetailPageFragmentEvent(final NewDetailPageFragmentEvent inEvent) {

        if (isMultiPane()) {

            if (inEvent.getJobListItem() != null) {
                final FragmentManager fm = getChildFragmentManager();

                // Pops earlier detail entries with this tag from the child back stack, so the new
                // detail isn't stacked on top of the old one.
                fm.popBackStack(LongJobFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

                mPreventDoubleEvent = false;
                mLastJobItem = inEvent.getJobListItem();

                Fragment f = getChildFragmentManager().findFragmentByTag(LongJobFragment.class.getName());

                // A detail fragment still found under the tag is removed explicitly as well.
                if (f != null) {
                    fm.beginTransaction().setTransition(0).remove(f).commit();
                }

                // New detail for the event's job and category, given this screen's toolbar color.
                mFragment = LongJobFragment
                        .newInstance(inEvent.getJobListItem(), inEvent.getCategoryId(),
                                false, "JobsFragment", mToolbarColor);
                mLastDetailTitle = inEvent.getPageTitle();

                // Runs the queued pop and removal now, so the replace below finds the container
                // empty.
                fm.executePendingTransactions();

                final FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_jobs_nested_fragment, mFragment, LongJobFragment.class.getName());
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Uses the same tag that the pop and the lookup use, so the next event can find
                // and clear this entry.
                ft.addToBackStack(LongJobFragment.class.getName());
                ft.commit();
            }

        } else {
            if (inEvent.getJobListItem() != null) {
                // Single pane keeps only the job; the nested container is not touched.
                mLastJobItemNonMulti = inEvent.getJobListItem();
            }
        }
    }

    @Override
    public void onLoaderReset(final Loader<LoaderResult<List<JobListItem>>> inLoader) {

    }

    @Override
    public void onCreateOptionsMenu(final Menu inMenu, final MenuInflater inMenuInflater) {
        // The share action is added before the parent adds its own items.
        inMenuInflater.inflate(R.menu.action_menu_share, inMenu);
        super.onCreateOptionsMenu(inMenu, inMenuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem inMenuItem) {
        boolean handled = false;

        switch (inMenuItem.getItemId()) {
            case R.id.action_menu_share:

                if (mFavoriteJobsAdapter.getJobListItems() != null
                        && mFavoriteJobsAdapter.getJobListItemsFiltered().size() > 0
                        && mFavoriteJobsAdapter.getJobListItems().size() > 0) {

                    // A plain-text send intent is built only to ask the package manager which
                    // activities can share text; the intent itself is not started here.
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "text");

                    final List<ResolveInfo> resolveInfoList = getActivity()
                            .getPackageManager().queryIntentActivities(intent, 0);

                    mShowDialogHelper.showDialogFragment(getActivity().getFragmentManager(),
                            CategoryDialog.class.getName(),
                            ShareDialog.newInstanceFromJobList(getString(R.string.share_job),
                                    resolveInfoList, mFavoriteJobsAdapter.getJobListItemsFiltered()));

                    handled = true;
                } else {
                    handled = super.onOptionsItemSelected(inMenuItem);
                }
                break;
            default:
                handled = super.onOptionsItemSelected(inMenuItem);
                break;
        }

        return handled;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
