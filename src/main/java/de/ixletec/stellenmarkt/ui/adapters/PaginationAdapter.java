package de.ixletec.stellenmarkt.ui.adapters;

import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;

/**
 * Adapter with an OnScrollListener that posts a LoadNextPageEvent if the last Item is visible and
 * the adapter shows less than the maximum.
 */
public abstract class PaginationAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    /**
     * The event bus.
     */
    protected Bus mEventBus;

    /**
     * Set by getPageToLoadAndLoad and cleared only by stopLoading.
     */
    private boolean mIsLoading;
    private int mNumOfAllResultItems;
    /**
     * This class never advances the page number; callers set it through setPageToLoad.
     */
    private int mPageToLoad;


    public PaginationAdapter(Bus inEventBus) {
        mEventBus = inEventBus;
    }


    @Override
    public void onScrollStateChanged(AbsListView inAbsListView, int inScrollState) {
    }


    @Override
    public void onScroll(AbsListView inAbsListView, int inFirstVisibleItem, int inVisibleItemCount, int inTotalItemCount) {
        // lastItem equals inTotalItemCount when the last row is on screen. For example, first 10
        // plus 5 visible with 15 in total.
        int lastItem = inFirstVisibleItem + inVisibleItemCount;
        if (hasMorePages() && lastItem == inTotalItemCount
                && !isLoading()) {
            // This is posted on every onScroll call while the conditions hold, until a handler
            // calls getPageToLoadAndLoad.
            mEventBus.post(new LoadNextPageEvent());
        }
    }


    /**
     * This number represents the page to load next.
     */
    public int getPageToLoad() {
        return mPageToLoad;
    }


    /**
     * See mPageToLoad.
     */
    public void setPageToLoad(int inPageToLoad) {
        mPageToLoad = inPageToLoad;
    }


    /**
     * Marks the adapter as loading and returns the number of the page to load next.
     */
    public int getPageToLoadAndLoad() {
        // The caller must call stopLoading after the response or a failure; otherwise no further
        // LoadNextPageEvent is ever posted.
        mIsLoading = true;
        return mPageToLoad;
    }


    /**
     * Returns true if adapter waits for a server response containing data.
     */
    public boolean isLoading() {
        return mIsLoading;
    }


    /**
     * The adapter will no longer wait for a server response.
     */
    public void stopLoading() {
        mIsLoading = false;
    }


    /**
     * Returns the number of all available Items.
     */
    public int getNumOfAllResultItems() {
        return mNumOfAllResultItems;
    }


    /**
     * Returns true if there are more Items to display on the server and nothing is loading.
     */
    public boolean hasMorePages() {
        // While the total is unset (0), no further page is requested.
        return !mIsLoading && getCount() < mNumOfAllResultItems;
    }


    /**
     * Size of available Items on the server.
     */
    public void setNumOfAllItems(int inNumOfAllResultItems) {
        mNumOfAllResultItems = inNumOfAllResultItems;
    }
}
