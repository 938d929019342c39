/*
 * Keeps the open or closed state of the search form header and the hit count for the current
 * search values, reporting both on the Otto bus. updateSearchCount debounces count requests
 * through a Handler: each call cancels the pending run and, only while the form is open, schedules
 * a new one 200 ms later, which starts the count loader. The loader's result is stored and posted,
 * and opening the form posts a toggle event whose header text is built from that count. State,
 * values and count are carried across recreation by toBundle and initFromBundle.
 */
package de.ixletec.stellenmarkt.ui.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.SearchResultCountLoader;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.ui.elm.events.SearchFormEvents;
import de.ixletec.stellenmarkt.ui.elm.events.SearchModelEvents;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Does all the work for the search form header. Loads the hit number for
 * specific search values.
 * Is responsible for closing and opening of the search form.
 */
public class SearchModel extends LoaderModel implements LoaderManager.LoaderCallbacks, Runnable {

    /**
     * Values read by the count loader when it is created; replaced on each updateSearchCount call.
     */
    private SearchValues mSearchValues;

    private SearchModel.SearchState mSearchState = SearchState.CLOSED;
    /**
     * Last hit count delivered by the loader; 0 until a result arrives, and shown in the open
     * header.
     */
    private int mSearchCount;

    private Context mContext;

    /**
     * Used for updating the search hit number.
     */
    private Handler mHandler = new Handler();
    private Bus mEventBus;

    public SearchModel(Context inContext, Bus inEventBus, LoaderManager inLoaderManager) {
        super(inLoaderManager);
        mContext = inContext;
        mEventBus = inEventBus;
    }

    /**
     * Is used by the hit number update handler.
     */
    @Override
    public void run() {
        // issue the search result loader.
        initOrRestartLoader(700, null, this);
    }

    /**
     * Only id 700 is used; the loader takes mSearchValues as they stand at creation.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader;
        switch (id) {
            case 700:
                loader = new SearchResultCountLoader(mContext, mSearchValues);
                break;
            default:
                throw new IllegalArgumentException("Unknown loader id: " + id);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int id = loader.getId();
        switch (id) {
            case 700:
                // On success the count is kept for the header text and posted; on failure an error
                // carrying the executor result is posted and the previous count stays.
                LoaderResult<Integer> loaderResult = (LoaderResult<Integer>) data;

                if (loaderResult.hasResult()) {
                    mSearchCount = loaderResult.getResult();
                    mEventBus.post(new SearchFormEvents.SearchResultCountEvent(mSearchCount));
                } else {
                    mEventBus.post(new SearchFormEvents.ErrorEvent(loaderResult.getExecutorResultEnum()));
                }

                break;
            default:
                throw new IllegalArgumentException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // no-op
    }

    /**
     * Does nothing when already open. The header shows the count with German grouping, so 12345
     * becomes 12.345 followed by the hits text.
     */
    public void openSearchForm() {
        if (mSearchState != SearchState.OPEN) {
            mSearchState = SearchState.OPEN;

            // number formatted with German grouping
            String hits = NumberFormat.getNumberInstance(Locale.GERMAN).format(mSearchCount)
                    + " " + mContext.getString(R.string.hits);

            mEventBus.post(new SearchModelEvents.ToggleSearchFormEvent(hits,
                    mContext.getString(R.string.search_search_term),
                    SearchAnimationState.ANIMATE, mSearchState));
        }
    }

    /**
     * Unlike openSearchForm it posts even when already open, which lets restoreSearchFormStatus
     * redraw the header without animation.
     */
    public void openSearchFormWithoutAnimation() {
        mSearchState = SearchState.OPEN;

        // number formatted with German grouping
        String hits = NumberFormat.getNumberInstance(Locale.GERMAN).format(mSearchCount)
                + " " + mContext.getString(R.string.hits);

        mEventBus.post(new SearchModelEvents.ToggleSearchFormEvent(hits,
                mContext.getString(R.string.search_search_term),
                SearchAnimationState.DONT_ANIMATE, mSearchState));
    }

    /**
     * Posts the closed-header texts only on a real transition from open.
     */
    public void closeSearchForm() {
        if (mSearchState != SearchState.CLOSED) {
            mSearchState = SearchState.CLOSED;
            mEventBus.post(new SearchModelEvents.ToggleSearchFormEvent(mContext.getString(R.string.search_search),
                    mContext.getString(R.string.search_new_search),
                    SearchAnimationState.ANIMATE, mSearchState));
        }
    }

    /**
     * Worked example: calls at 0 ms and 150 ms cancel the first run, so one load starts near 350
     * ms with the second values. While closed, the values are still stored and any pending run is
     * cancelled, so no load starts.
     */
    public void updateSearchCount(SearchValues inSearchValues) {
        this.mSearchValues = inSearchValues;

        mHandler.removeCallbacks(this);
        if (mSearchState == SearchState.OPEN) {
            mHandler.postDelayed(this, 200);
        }
    }

    /**
     * Boxes the last stored count; 0 before any result.
     */
    public Integer getSearchCount() {
        return mSearchCount;
    }

    /**
     * The state is stored by ordinal, so restoring depends on SearchState keeping its constant
     * order.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("SearchModel#BUNDLE_SEARCH_STATE", mSearchState.ordinal());
        bundle.putParcelable("SearchModel#BUNDLE_SEARCH_VALUES", mSearchValues);
        bundle.putInt("SearchModel#BUNDLE_SEARCH_COUNT", mSearchCount);
        return bundle;
    }

    public void initFromBundle(Bundle inBundle) {
        // A missing key reads as 0, which maps to OPEN.
        mSearchState = SearchState.getSearchStateByOrdinal(
                inBundle.getInt("SearchModel#BUNDLE_SEARCH_STATE"));
        mSearchValues = inBundle.getParcelable("SearchModel#BUNDLE_SEARCH_VALUES");
        mSearchCount = inBundle.getInt("SearchModel#BUNDLE_SEARCH_COUNT");
    }

    /**
     * Only an open header needs re-posting; for a closed one nothing is posted.
     */
    public void restoreSearchFormStatus() {
        // we have to update the open search form header.
        if (mSearchState == SearchState.OPEN) {
            openSearchFormWithoutAnimation();
        }
    }

    /**
     * Describes what state the search form header is in.
     */
    public enum SearchState {
        OPEN,
        CLOSED;

        /**
         * Maps an ordinal, as saved in a {@link android.os.Bundle}, back to its state.
         * Do not change the order of the enum.
         * @param inOrdinal ordinal of the state
         */
        public static SearchState getSearchStateByOrdinal(int inOrdinal) {
            // Indexes the cached values array; an ordinal outside the enum throws
            // ArrayIndexOutOfBoundsException.
            return sStates[inOrdinal];
        }

        /**
         * Cached once because values() returns a new array on each call.
         */
        private static SearchState[] sStates = SearchState.values();
    }

    /**
     * Let the view model know what to do.
     */
    public enum SearchAnimationState {
        /**
         * Carried in each toggle event: openSearchFormWithoutAnimation uses DONT_ANIMATE, the
         * other toggles ANIMATE.
         */
        ANIMATE,
        DONT_ANIMATE
    }
}
