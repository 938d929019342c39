/*
 * Reads a development flag from its own private SharedPreferences file; the constructor opens the
 * file once and the single getter reads one key from it.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPrefsDevelopment {

    private final static String SHARED_PREFS_DEVELOPMENT =
            "de.ixletec.stellenmarkt.persistency.sharedprefs.SharedPrefsDevelopment";

    private final static String SHARED_PREFS_DEVELOPMENT_USE_HOCKEY_APP_UPDATE = "SharedPrefsDevelopment#USE_HOCKEY_APP_UPDATE";

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPrefsDevelopment(Context inContext) {
        mSharedPreferences = inContext.getSharedPreferences(SHARED_PREFS_DEVELOPMENT, Context.MODE_PRIVATE);
    }

    public boolean useHockeyAppUpdate() {
        // Returns true when the key was never written, so the update is on by default.
        return mSharedPreferences.getBoolean(SHARED_PREFS_DEVELOPMENT_USE_HOCKEY_APP_UPDATE, true);
    }
}
