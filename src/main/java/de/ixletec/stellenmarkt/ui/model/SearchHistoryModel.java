/*
 * Drives the search history screen through loaders and reports outcomes as events on the Otto bus.
 * Loading history first builds a CategoryMapper from the main categories, then fetches saved
 * searches at the current offset and converts them into SavedSearchItem lists with a total count.
 * Deleting remembers the chosen items and their list position. Undo posts an event for the first
 * remembered item, re-runs its search through the jobs loader, runs the subscribe loader for the
 * new search id when the item was subscribed, and then reloads the list. Each callback dispatches
 * on the loader id, and most handlers destroy their loader once its result is handled.
 */
package de.ixletec.stellenmarkt.ui.model;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.DeleteSavedSearchesLoader;
import de.ixletec.stellenmarkt.business.loader.JobsLoader;
import de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader;
import de.ixletec.stellenmarkt.business.loader.SavedSearchesLoader;
import de.ixletec.stellenmarkt.business.loader.SubscribeLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearch;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;
import de.ixletec.stellenmarkt.types.JobsResultPage;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.elm.events.SearchFormEvents;
import de.ixletec.stellenmarkt.ui.elm.events.SearchHistoryEvents;
import de.ixletec.stellenmarkt.ui.fragments.helpers.CategoryMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Is responsible for the data in the history form screen.
 */
public class SearchHistoryModel extends LoaderModel implements LoaderManager.LoaderCallbacks {

    /**
     * Will hold a {@link CategoryMapper}. After loading categories once,
     * this field can be used to map them.
     */
    private CategoryMapper mCategoryMapper;
    /**
     * Items passed to the last deleteSearchHistory call, kept for undo; undo and its jobs result
     * use only the first entry, so the list must be non-empty before undoDelete.
     */
    private ArrayList<SavedSearchItem> mSearchesToDelete = new ArrayList<>();
    /**
     * List position of the deleted entry, handed back in the undo event so the view can reinsert
     * it there; -1 when restored from a bundle that lacks it.
     */
    private int mPositionToDelete;
    private Context mContext;
    private Bus mEventBus;
    /**
     * Paging offset handed to SavedSearchesLoader when it is created; loadHistory sets it and
     * undoDelete resets it to 0.
     */
    private int mOffset;
    private EmployerDao mEmployerDao;

    public SearchHistoryModel(Context inContext, LoaderManager inLoaderManager, Bus inEventBus, EmployerDao inEmployerDao) {
        super(inLoaderManager);
        mContext = inContext;
        mEventBus = inEventBus;
        mEmployerDao = inEmployerDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Maps each loader id used by this model to its loader; ids 400 and 1600 read
        // mSearchesToDelete at creation time, so it must be filled before those loaders are
        // started.
        Loader loader;

        switch (id) {
            case 400:
                SavedSearchItem searchItem = mSearchesToDelete.get(0);
                // Rebuilds the first stored item's search values through the employer DAO and runs
                // that search again.
                loader = new JobsLoader(mContext,  searchItem.toSearchValues(mEmployerDao), 0);
                break;
            case 1400:
                loader = new MainCategoriesLoader(mContext);
                break;
            case 1100:
                loader = new SavedSearchesLoader(mContext, mOffset);
                break;
            case 1600:
                loader = new DeleteSavedSearchesLoader(mContext, mSearchesToDelete);
                break;
            case 1200:
                // The keys must match those written by SubscribeLoader.createArgs; args is null
                // for every other id started here, so only this case reads it.
                String searchId = args.getString("SubscribeLoader#BUNDLE_SEARCH_ID");
                boolean registerSearch = args.getBoolean("SubscribeLoader#BUNDLE_IS_SUBSCRIBED");
                loader = new SubscribeLoader(mContext, searchId, registerSearch);
                break;
            default:
                throw new IllegalArgumentException("Bad loader id: " + id);
        }
        return loader;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Routes each finished result to its handler; the unchecked casts rely on each id being
        // paired with the loader built for it in onCreateLoader.
        int id = loader.getId();
        switch (id) {
            case 400:
                handleJobsLoaderResult((LoaderResult<JobsResultPage>) data);
                break;
            case 1400:
                handleMainCategoriesLoaderResult((LoaderResult<Set<MainCategory>>) data);
                break;
            case 1100:
                handleSavedSearchResult((LoaderResult<JobSearches>) data);
                break;
            case 1600:
                break;
            case 1200:
                // we need to refresh the searches list.
                initOrRestartLoader(1100, null, this);
                // Drops the finished subscribe loader and its result once the list reload has been
                // requested.
                mLoaderManager.destroyLoader(1200);
                break;
            default:
                throw new IllegalArgumentException("Unknown Loader Id" + loader.getId());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoaderReset(Loader loader) {
        // no-op
    }

    /**
     * Two-step load: categories are fetched only while no mapper exists (first call, or a restored
     * bundle without one), and their handler then starts the saved-search load, which uses the
     * offset stored here.
     */
    public void loadHistory(int inOffset) {
        mOffset = inOffset;

        // load categories. this will trigger a search history load later.
        if (mCategoryMapper == null) {
            initOrRestartLoader(1400, null, this);
        // category mapper was already loaded. just restart the search loader without reloading categories.
        } else {
            initOrRestartLoader(1100, null, this);
        }
    }

    /**
     * Replaces rather than extends the remembered items, so undo concerns only the most recent
     * deletion.
     */
    public void deleteSearchHistory(@NonNull List<SavedSearchItem> inSearchesToDelete, int inPosition) {
        mSearchesToDelete.clear();
        mSearchesToDelete.addAll(inSearchesToDelete);
        mPositionToDelete = inPosition;
        // Starts the delete loader, which reads mSearchesToDelete when it is created.
        initOrRestartLoader(1600, null, this);
    }

    /**
     * Undo the unregistering of a savedSearchItem.
     */
    public void undoDelete() {
        // The event is posted before the reload, so the item reappears at its old position right
        // away. This needs an earlier deleteSearchHistory call or a restored bundle. The reload
        // that follows starts at the first page.
        mOffset = 0;
        mEventBus.post(new SearchHistoryEvents.UndoDeleteEvent(mSearchesToDelete.get(0), mPositionToDelete));
        initOrRestartLoader(400, null, this);
    }

    /**
     * Saves the undo data, the offset and the category mapper under fixed keys that initFromBundle
     * reads back, so a restored model can still undo and can skip reloading categories.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SearchHistoryModel#BUNDLE_SEARCH_TO_DELETE", mSearchesToDelete);
        bundle.putInt("SearchHistoryModel#BUNDLE_POSITION_TO_DELETE", mPositionToDelete);
        bundle.putInt("SearchHistoryModel#BUNDLE_OFFSET", mOffset);
        bundle.putParcelable("SearchHistoryModel#BUNDLE_CATEGORY_MAPPER", mCategoryMapper);
        return bundle;
    }

    public void initFromBundle(Bundle inBundle) {
        mSearchesToDelete = inBundle.getParcelableArrayList("SearchHistoryModel#BUNDLE_SEARCH_TO_DELETE");
        // Defaults of -1 and 0 apply when the keys are missing; the list and the mapper come back
        // null in that case.
        mPositionToDelete = inBundle.getInt("SearchHistoryModel#BUNDLE_POSITION_TO_DELETE", -1);
        mOffset = inBundle.getInt("SearchHistoryModel#BUNDLE_OFFSET", 0);
        mCategoryMapper = inBundle.getParcelable("SearchHistoryModel#BUNDLE_CATEGORY_MAPPER");
    }

    /**
     * Posts either the converted items plus the total count, or an error carrying the executor
     * result; the loader is destroyed afterwards whatever the outcome.
     */
    private void handleSavedSearchResult(LoaderResult<JobSearches> inData) {
        if (inData.hasResult()) {
            JobSearches jobSearches = inData.getResult();
            mEventBus.post(new SearchHistoryEvents.HistoryLoadedEvent(jobSearches.getJobSearchesAsSavedSearchItem(mCategoryMapper), jobSearches.getTotalCount()));
        } else {
            mEventBus.post(new SearchFormEvents.ErrorEvent(inData.getExecutorResultEnum()));
        }
        mLoaderManager.destroyLoader(1100);
    }

    private void handleJobsLoaderResult(LoaderResult<JobsResultPage> inData) {
        // Only an OK result continues the undo chain: a subscribed item leads to the subscribe
        // loader, whose finish reloads the list, and an unsubscribed one reloads the list
        // directly; otherwise only a warning is logged and no reload happens.
        if (LoaderResultEnum.OK.equals(inData.getExecutorResultEnum())) {
            JobSearch jobSearch = inData.getResult().getJobSearch();
            /* the restored search was subscribed, so its subscription state has to be updated. */
            if (mSearchesToDelete.get(0).isSubscribed()) {
                // The new search's id, taken from the jobs result, is sent with false under the
                // subscription flag key.
                initOrRestartLoader(1200, SubscribeLoader.createArgs(jobSearch.getId().toString(), false), this);
            } else {
                // no subscription to update. We can reload the search list.
                initOrRestartLoader(1100, null, this);
            }
        } else {
            Log.w("SearchFragment", "Failed to register history.");
        }
        mLoaderManager.destroyLoader(400);
    }

    /**
     * Caches the mapper so later loadHistory calls skip this step; on failure no mapper is set, so
     * the next loadHistory requests categories again.
     */
    private void handleMainCategoriesLoaderResult(LoaderResult<Set<MainCategory>> inData) {
        if (inData.hasResult()) {
            // set the newly created category mapper.
            mCategoryMapper = new CategoryMapper(inData.getResult());
            // After mapping the categories we may load the search history.
            initOrRestartLoader(1100, null, this);
        } else {
            mEventBus.post(new SearchFormEvents.ErrorEvent(inData.getExecutorResultEnum()));
        }
    }
}
