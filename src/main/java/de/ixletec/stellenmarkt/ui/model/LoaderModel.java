/*
 * Base for models that start loaders through a shared LoaderManager.
 */
package de.ixletec.stellenmarkt.ui.model;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

public abstract class LoaderModel {

    protected LoaderManager mLoaderManager;

    public LoaderModel(LoaderManager inLoaderManager) {
        mLoaderManager = inLoaderManager;
    }

    /**
     * initLoader keeps an existing loader and its data, so a loader already registered under this
     * id is restarted instead, making new arguments take effect.
     */
    protected void initOrRestartLoader(int inLoaderId, Bundle inBundle, LoaderManager.LoaderCallbacks inCallbacks) {
        Loader loader = mLoaderManager.getLoader(inLoaderId);
        if (loader == null) {
            mLoaderManager.initLoader(inLoaderId, inBundle, inCallbacks);
        } else {
            mLoaderManager.restartLoader(inLoaderId, inBundle, inCallbacks);
        }
    }
}
