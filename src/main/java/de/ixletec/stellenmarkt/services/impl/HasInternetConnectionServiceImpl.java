/*
 * Answers whether the device currently has a connected network, asking the system's
 * ConnectivityManager anew on each call so the answer follows network changes.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the device has a connected network, as the services ask before each call.
 */
@Singleton
public class HasInternetConnectionServiceImpl {

    private final Context mContext;

    @Inject
    public HasInternetConnectionServiceImpl(Context inContext) {
        mContext = inContext;
    }

    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the absence of an active network both count as
        // offline, so callers get false rather than an exception.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
