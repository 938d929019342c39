/*
 * Common base for the app's screens. onCreate injects the bus and tracker through the application
 * object. onStart and onStop register and unregister the fragment on the event bus, so its
 * @Subscribe handlers run only while it is started. onDestroyView unbinds the Butter Knife views.
 * Two helpers return the arguments without null and start a loader by id, restarting it if it
 * already exists.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.application.StellenmarktApplication;
import de.ixletec.stellenmarkt.business.tracker.MyTracker;

import javax.inject.Inject;

/**
 * The base fragment to be extended by the screens.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    protected Bus mEventBus;

    @Inject
    protected MyTracker mMyTracker;

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        // Injection follows super.onCreate, so mEventBus is set before onStart registers on the
        // bus; getActivity must not be null at this point.
        super.onCreate(inSavedInstanceState);

        ((StellenmarktApplication) getActivity().getApplicationContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering after super.onStart and unregistering before super.onStop limits event
        // delivery to the started state.
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);

        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Views are released before the superclass tears down the view.
        ButterKnife.unbind(this);

        super.onDestroyView();
    }

    public final Bundle getArgsOrEmptyBundle() {
        Bundle args = getArguments();
        // Without arguments, callers read from Bundle.EMPTY and get the defaults they pass, or
        // null for parcelables.
        return args != null ? args : Bundle.EMPTY;
    }

    protected <D> void initOrRestartLoader(int inLoaderId, Bundle inBundle, LoaderManager.LoaderCallbacks<D> inCallbacks) {
        LoaderManager loaderManager = getLoaderManager();

        Loader<D> loader = loaderManager.getLoader(inLoaderId);

        // An absent loader is created with initLoader; an existing one is restarted, so the new
        // bundle is used and a fresh load runs instead of the previous result being delivered
        // again.
        if (loader == null) {
            loaderManager.initLoader(inLoaderId, inBundle, inCallbacks);
        } else {
            loaderManager.restartLoader(inLoaderId, inBundle, inCallbacks);
        }
    }
}
