/*
 * Lets Dagger build or fill a LocationOnboardingActivity. attach asks the linker for bindings of
 * the four dependencies, and injectMembers copies each binding's current instance into the
 * activity field of the same name. get creates a fresh activity and then injects it. attach must
 * run before get or injectMembers, or the binding fields are still null.
 */
package de.ixletec.stellenmarkt.ui.activities;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.utils.LocalizationHelper;

/**
 * A Dagger adapter for {@link LocationOnboardingActivity}.
 */
public final class LocationOnboardingActivity$$InjectAdapter extends Binding<LocationOnboardingActivity> {
  /**
   * Each of these stays null until attach runs, and each is read once per injectMembers call.
   */
  private Binding<LocalizationHelper> mLocalizationHelper;
  private Binding<SettingsDAO> mSettingsDAO;
  private Binding<CitySettingsDAO> mCitySettingsDAO;
  private Binding<Bus> mEventBus;

  public LocationOnboardingActivity$$InjectAdapter() {
    // The first key is used for construction and the "members/" key for field injection; false
    // marks the binding as not a singleton.
    super("de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity", "members/de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity", false, LocationOnboardingActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each dependency is requested by its fully qualified type key, naming the activity class as
    // the requester and this adapter's class loader for the lookup.
    mLocalizationHelper = (Binding<LocalizationHelper>) linker.requestBinding("de.ixletec.stellenmarkt.utils.LocalizationHelper", LocationOnboardingActivity.class, getClass().getClassLoader());
    mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", LocationOnboardingActivity.class, getClass().getClassLoader());
    mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", LocationOnboardingActivity.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LocationOnboardingActivity.class, getClass().getClassLoader());
  }

  @Override public LocationOnboardingActivity get() {
    LocationOnboardingActivity result = new LocationOnboardingActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Writes the fields directly, which works because they are protected and in the same package;
   * the activity relies on them as soon as DaggerInjectionHelper.inject returns in onCreate.
   */
  @Override public void injectMembers(LocationOnboardingActivity object) {
    object.mLocalizationHelper = mLocalizationHelper.get();
    object.mSettingsDAO = mSettingsDAO.get();
    object.mCitySettingsDAO = mCitySettingsDAO.get();
    object.mEventBus = mEventBus.get();
  }
}
