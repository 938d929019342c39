/*
 * Bridges a category loader to the event bus: the stored category id picks which loader is built,
 * and each finished load is posted as a CategoryLoadedEvent holding either the category list or
 * the loader's result enum, together with a flag.
 */
package de.ixletec.stellenmarkt.ui.fragments.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.CategoriesLoader;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.ui.events.CategoryLoadedEvent;

import java.util.List;

public class CategoryLoaderCallback implements LoaderManager.LoaderCallbacks<LoaderResult<List<Category>>> {

    private final Context mContext;
    private final Bus mEventBus;

    private int mCategoryId = 0;

    public CategoryLoaderCallback(Context inContext, Bus inEventBus) {
        mContext = inContext;
        mEventBus = inEventBus;
    }

    /**
     * Only read when a loader is created, so call this before the loader is initialised or
     * restarted for the new id to take effect.
     */
    public void updateCategoryId(int inCategoryId) {
        mCategoryId = inCategoryId;
    }

    @Override
    public Loader<LoaderResult<List<Category>>> onCreateLoader(int inId,
                                                               Bundle inArgs) {
        // The id 0 builds the loader without an id; any other value, including a negative one, is
        // passed to it.
        return mCategoryId == 0 ? new CategoriesLoader(mContext) : new CategoriesLoader(mContext, mCategoryId);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<List<Category>>> inLoader,
                               LoaderResult<List<Category>> inData) {
        if (inData.hasResult()) {
            // The flag is true only for ids above 0, so 0 and negative ids both post false.
            mEventBus.post(new CategoryLoadedEvent(inData.getResult(), mCategoryId > 0));
        } else {
            mEventBus.post(new CategoryLoadedEvent(inData.getExecutorResultEnum(), mCategoryId > 0));
        }
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<List<Category>>> inLoader) {

    }
}
