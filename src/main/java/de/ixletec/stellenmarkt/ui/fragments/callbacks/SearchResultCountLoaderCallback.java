/*
 * Bridges a search result count loader to the event bus. The search values given to the
 * constructor are used for every loader this callback creates, and each finished load posts a
 * NewSearchResultCountEvent carrying either the count or the loader's result enum.
 */
package de.ixletec.stellenmarkt.ui.fragments.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.SearchResultCountLoader;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.ui.events.NewSearchResultCountEvent;

public class SearchResultCountLoaderCallback implements
        LoaderManager.LoaderCallbacks<LoaderResult<Integer>> {

    private Context mContext;
    private Bus mEventBus;
    private SearchValues mSearchValues;

    public SearchResultCountLoaderCallback(Context inContext, Bus inEventBus, SearchValues inSearchValues) {
        mContext = inContext;
        mEventBus = inEventBus;
        // The same SearchValues object is kept and handed to each new loader, so its contents at
        // load time decide the count.
        mSearchValues = inSearchValues;
    }

    @Override
    public Loader<LoaderResult<Integer>> onCreateLoader(int inId,
                                                        Bundle inArgs) {

        return new SearchResultCountLoader(mContext,
                mSearchValues);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<Integer>> inLoader,
                               LoaderResult<Integer> inData) {

        // hasResult decides which event constructor runs: the count on success, otherwise the
        // result enum describing the failure.
        if (inData.hasResult()) {
            mEventBus.post(new NewSearchResultCountEvent(
                    inData.getResult()));
        } else {
            mEventBus.post(new NewSearchResultCountEvent(
                    inData.getExecutorResultEnum()));
        }

    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Integer>> inLoader) {

    }

}
