/*
 * Reads app settings from one private SharedPreferences file opened in the constructor: a start
 * counter, flags for the banner, tracking, rating, feedback and permission prompts, and a rating
 * timestamp. Each getter reads one key and returns a fixed default when the key is absent. This
 * class only reads; no method here writes.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPrefsSettings extends SharedPrefsBase {

    /**
     * File name shared by every key below; renaming it leaves stored settings unread.
     */
    private static final String SHARED_PREFS_FOR_SETTINGS =
            "de.ixletec.stellenmarkt.persistency.sharedprefs.SharedPrefsSettings";

    private static final String SHARED_PREFS_SETTINGS_APP_START_COUNT = "SharedPrefsSettings#SHARED_PREFS_APP_START_COUNT";
    private static final String SHARED_PREFS_SETTINGS_LOCALIZATION_BANNER = "SharedPrefsSettings#LOCALIZATION_BANNER";
    private static final String SHARED_PREFS_SETTINGS_STATS_SELECTION = "SharedPrefsSettings#STATS";
    /**
     * The stored key string differs from the constant's name; the string is what must stay stable
     * for saved values to be found.
     */
    private static final String SHARED_PREFS_SETTINGS_STATS_STARTED_WITH_LOCALIZATION = "SharedPrefsSettings#XITI_LOCALIZATION";
    private static final String SHARED_PREFS_GOOD_RATING_DONE = "SharedPrefsSettings#SHARED_PREFS_GOOD_RATING_DONE";
    private static final String SHARED_PREFS_BAD_FEEDBACK_DONE = "SharedPrefsSettings#SHARED_PREFS_BAD_FEEDBACK_DONE";
    private static final String SHARED_PREFS_RATING_TIMESTAMP = "SharedPrefsSettings#SHARED_PREFS_RATING_TIMESTAMP";
    private static final String SHARED_PREFS_DENIED_PERMISSION_BEFORE = "SharedPrefsSettings#SHARED_PREFS_DENIED_PERMISSION_BEFORE";
    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPrefsSettings(Context inContext) {
        mSharedPreferences = inContext.getSharedPreferences(SHARED_PREFS_FOR_SETTINGS, Context.MODE_PRIVATE);
    }

    public int getAppStartCount() {
        // Returns 0 when no start count was stored.
        return mSharedPreferences.getInt(SHARED_PREFS_SETTINGS_APP_START_COUNT, 0);
    }

    /**
     * Defaults differ: the banner and tracking flags default to true, the localization, rating,
     * feedback and permission flags to false.
     */
    public boolean getShowLocalizationBanner() {
        return mSharedPreferences.getBoolean(SHARED_PREFS_SETTINGS_LOCALIZATION_BANNER, true);
    }

    public boolean getSaveTracking() {
        return mSharedPreferences.getBoolean(SHARED_PREFS_SETTINGS_STATS_SELECTION, true);
    }

    public boolean getLocalizationOnStart() {
        return mSharedPreferences.getBoolean(SHARED_PREFS_SETTINGS_STATS_STARTED_WITH_LOCALIZATION, false);
    }

    public boolean getGoodRatingDone() {
        return mSharedPreferences.getBoolean(SHARED_PREFS_GOOD_RATING_DONE, false);
    }

    public boolean getBadFeedbackDone() {
        return mSharedPreferences.getBoolean(SHARED_PREFS_BAD_FEEDBACK_DONE, false);
    }

    public long getRatingTimestamp() {
        // Returns 0 when no timestamp was stored.
        return mSharedPreferences.getLong(SHARED_PREFS_RATING_TIMESTAMP, 0);
    }

    public boolean getDeniedPermissionBefore() {
        return mSharedPreferences.getBoolean(SHARED_PREFS_DENIED_PERMISSION_BEFORE, false);
    }
}
