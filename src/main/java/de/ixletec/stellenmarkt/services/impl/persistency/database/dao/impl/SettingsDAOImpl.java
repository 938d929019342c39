/*
 * Keeps app settings as typed entries in an injected KeyValueStore, with each getter and setter
 * sharing one key taken from the Setting enum. Getters pass a default used when nothing has been
 * stored: true for location onboarding and tracking, 0 for the start counter and the rating
 * timestamp, and false for the rest. setSaveTracking also starts or ends the IOLSession, so that
 * setting has an effect beyond storage.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import de.infonline.lib.IOLSession;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;

import javax.inject.Inject;

public class SettingsDAOImpl implements SettingsDAO {

    /**
     * Keys of the settings in the key value store
     */
    enum Setting {
        STATS("STATS"), LOCALIZATION("XITI_LOCALIZATION"), APP_START_COUNT("APP_START_COUNT"), GOOD_RATING_DONE("GOOD_RATING_DONE"),
        BAD_FEEDBACK_DONE("BAD_FEEDBACK_DONE"), RATING_TIMESTAMP("RATING_TIMESTAMP"), DENIED_PERMISSION_BEFORE("DENIED_PERMISSION_BEFORE"),
        SHOW_LOCATION_ONBOARDING("SHOW_LOCATION_ONBOARDING"), SAVE_CONTACT_INFO("SAVE_CONTACT_INFO"),
        SHOW_INFORMATION("SHOW_INFORMATION"),
        LOCALYTICS_PROFILE("LOCALYTICS_PROFILE");

        private String mToStringValue;

        Setting(String inSuffix) {
            // Prefixes every key; for example, APP_START_COUNT becomes Settings#APP_START_COUNT
            // and LOCALIZATION becomes Settings#XITI_LOCALIZATION, which keeps these keys apart
            // from keys with other prefixes.
            mToStringValue = "Settings#" + inSuffix;
        }

        @Override
        public String toString() {
            return mToStringValue;
        }
    }

    /**
     * Set once by the constructor; every accessor below reads and writes through it.
     */
    protected KeyValueStore mKeyValueStore;

    @Inject
    public SettingsDAOImpl(KeyValueStore inKeyValueStore) {
        mKeyValueStore = inKeyValueStore;
    }

    @Override
    public void resetAppStartCount() {
        setAppStartCount(0);
    }

    @Override
    public int getAppStartCount() {
        // Reads 0 until a count has been stored or incremented.
        return mKeyValueStore.getInt(Setting.APP_START_COUNT.toString(), 0);
    }

    public void setAppStartCount(int inAppStartCount) {
        mKeyValueStore.putInt(Setting.APP_START_COUNT.toString(), inAppStartCount);
    }

    @Override
    public void incrementAppStartCount() {
        mKeyValueStore.increment(Setting.APP_START_COUNT.toString(), 0);
    }

    @Override
    public boolean getShowLocationOnboarding() {
        // Defaults to true until setShowLocationOnboardingToFalse stores false; this class offers
        // no way to store true again.
        return mKeyValueStore.getBoolean(Setting.SHOW_LOCATION_ONBOARDING.toString(), true);
    }

    @Override
    public void setShowLocationOnboardingToFalse() {
        mKeyValueStore.putBoolean(Setting.SHOW_LOCATION_ONBOARDING.toString(), false);
    }

    public void setShowLocalizationBanner(boolean inShowLocalizationBanner) {
        // Writes the same LOCALIZATION key as setLocalizationOnStart, so both setters overwrite
        // one value, which getLocalizationOnStart reads.
        mKeyValueStore.putBoolean(Setting.LOCALIZATION.toString(), inShowLocalizationBanner);
    }

    @Override
    public boolean getSaveTracking() {
        return mKeyValueStore.getBoolean(Setting.STATS.toString(), true);
    }

    @Override
    public void setSaveTracking(boolean inSaveTracking) {
        // The flag is stored before the session call, so it is persisted even if the IOLSession
        // call throws.
        mKeyValueStore.putBoolean(Setting.STATS.toString(), inSaveTracking);

        if (inSaveTracking) {
            IOLSession.onActivityStart();
        } else {
            IOLSession.terminateSession();
        }
    }

    @Override
    public boolean getLocalizationOnStart() {
        return mKeyValueStore.getBoolean(Setting.LOCALIZATION.toString(), false);
    }

    @Override
    public void setLocalizationOnStart(boolean inLocalizationOnStart) {
        mKeyValueStore.putBoolean(Setting.LOCALIZATION.toString(), inLocalizationOnStart);
    }

    @Override
    public boolean getGoodRatingDone() {
        return mKeyValueStore.getBoolean(Setting.GOOD_RATING_DONE.toString(), false);
    }

    @Override
    public void setGoodRatingDone(boolean inGoodRatingFlag) {
        mKeyValueStore.putBoolean(Setting.GOOD_RATING_DONE.toString(), inGoodRatingFlag);
    }

    @Override
    public boolean getBadFeedbackDone() {
        return mKeyValueStore.getBoolean(Setting.BAD_FEEDBACK_DONE.toString(), false);
    }

    @Override
    public void setBadFeedbackDone(boolean inBadFeedbackFlag) {
        mKeyValueStore.putBoolean(Setting.BAD_FEEDBACK_DONE.toString(), inBadFeedbackFlag);
    }

    @Override
    public long getRatingTimestamp() {
        // A result of 0 means either that no timestamp was ever stored or that 0 was stored
        // explicitly.
        return mKeyValueStore.getLong(Setting.RATING_TIMESTAMP.toString(), 0);
    }

    @Override
    public void setRatingTimestamp(long inRatingTimestamp) {
        mKeyValueStore.putLong(Setting.RATING_TIMESTAMP.toString(), inRatingTimestamp);
    }

    @Override
    public boolean getDeniedPermissionBefore() {
        return mKeyValueStore.getBoolean(Setting.DENIED_PERMISSION_BEFORE.toString(), false);
    }

    @Override
    public void setDeniedPermissionBefore() {
        // The interface method can only set the flag; the public overload below can also clear it.
        setDeniedPermissionBefore(true);
    }

    public void setDeniedPermissionBefore(boolean inDeniedPermissionBefore) {
        mKeyValueStore.putBoolean(Setting.DENIED_PERMISSION_BEFORE.toString(), inDeniedPermissionBefore);
    }

    @Override
    public boolean getSaveContactInfo() {
        return mKeyValueStore.getBoolean(Setting.SAVE_CONTACT_INFO.toString(), false);
    }

    @Override
    public void setSaveContactInfo(boolean inShouldSaveInfo) {
        mKeyValueStore.putBoolean(Setting.SAVE_CONTACT_INFO.toString(), inShouldSaveInfo);
    }

    @Override
    public boolean hasLocalyticsProfile() {
        // Only reads the flag, defaulting to false; nothing in this class writes
        // LOCALYTICS_PROFILE.
        return mKeyValueStore.getBoolean(Setting.LOCALYTICS_PROFILE.toString(), false);
    }

}
