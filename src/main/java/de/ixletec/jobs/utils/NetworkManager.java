package de.ixletec.jobs.utils;

import android.content.Context;

import javax.inject.Inject;

/**
 * Tells whether the device is online. Kotlin callers may read it as a property (isNetworkAvailable)
 * or call it (isNetworkAvailable()).
 */
public class NetworkManager {

    private final Context context;

    @Inject
    public NetworkManager(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        return Utils.hasNetworkConnection(context);
    }
}
