/*
 * Turns a finished city load into a CityLoadedEvent that is posted one message later through a
 * Handler. onLoadFinished stores the city and result enum in fields, then queues message 1. The
 * handler reads those fields when the message runs, not when it is queued, so a second load
 * finishing first overwrites what the first message posts.
 */
package de.ixletec.stellenmarkt.ui.fragments.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.CityLoader;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.ui.events.CityLoadedEvent;

public class CityLoaderCallback implements LoaderManager.LoaderCallbacks<LoaderResult<City>> {

    private final Context mContext;
    private final Bus mEventBus;
    private final Handler mHandler;
    private City mLoadedCity;
    private LoaderResultEnum mLoaderResultEnum;

    public CityLoaderCallback(Context inContext, Bus inEventBus) {
        mContext = inContext;
        mEventBus = inEventBus;

        // Built without a Looper, this Handler binds to the looper of the thread that runs the
        // constructor, so events are posted on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1, the one queued by onLoadFinished, posts an event; any other
                // message is ignored.
                if (msg.what == 1) {
                    mEventBus.post(new CityLoadedEvent(mLoadedCity, mLoaderResultEnum));
                }
            }
        };
    }

    @Override
    public Loader<LoaderResult<City>> onCreateLoader(int inId, Bundle inArgs) {
        return new CityLoader(mContext);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<City>> inLoader,
                               LoaderResult<City> inData) {

        // If getResult throws IllegalStateException, the city is cleared and the event carries
        // the result enum of this load.
        try {
            // Set before getResult so the enum is kept even when getResult throws.
            mLoaderResultEnum = inData.getExecutorResultEnum();
            mLoadedCity = inData.getResult();
        } catch (IllegalStateException inException) {
            mLoadedCity = null;
        }

        // Deferring the post means the event bus is called outside onLoadFinished, on the
        // handler's thread.
        mHandler.sendEmptyMessage(1);

    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<City>> inLoader) {

    }

}
