/*
 * Declares persisted app settings: boolean flags for localization on start, tracking, contact
 * info, rating and feedback outcomes, a denied-permission marker and location onboarding, plus an
 * app start counter and a rating timestamp. The denied-permission and onboarding flags have only
 * one-way setters that take no value.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

public interface SettingsDAO {
    public boolean getLocalizationOnStart();

    public void setLocalizationOnStart(boolean inValue);

    public boolean getSaveTracking();

    public void setSaveTracking(boolean inValue);

    public boolean getGoodRatingDone();

    public boolean getBadFeedbackDone();

    public void setGoodRatingDone(boolean inValue);

    public void setBadFeedbackDone(boolean inValue);

    public boolean hasLocalyticsProfile();

    public int getAppStartCount();

    public void incrementAppStartCount();

    public void resetAppStartCount();

    public long getRatingTimestamp();

    public void setRatingTimestamp(long inValue);

    public boolean getDeniedPermissionBefore();

    public void setDeniedPermissionBefore();

    public boolean getShowLocationOnboarding();

    public void setShowLocationOnboardingToFalse();

    public boolean getSaveContactInfo();

    public void setSaveContactInfo(boolean inValue);
}
