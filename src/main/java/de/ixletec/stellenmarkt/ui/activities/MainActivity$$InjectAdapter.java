/*
 * Supplies MainActivity instances with their injected dependencies for Dagger. attach asks the
 * Linker for one binding per dependency, keyed by the fully qualified type name, and keeps each
 * binding in a field. get and injectMembers then read values from those bindings into the
 * activity's fields. attach must therefore run before either of them, because the binding fields
 * stay null until it does.
 */
package de.ixletec.stellenmarkt.ui.activities;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.LocalyticsService;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.ui.utils.PushNotificationManager;
import de.ixletec.stellenmarkt.utils.LocalizationHelper;

/**
 * Binds MainActivity to Dagger:
 * 	- request @Inject params
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> {
  /**
   * Each field holds the linker's binding for the MainActivity field of the same name, and attach
   * is the only place it is assigned.
   */
  private Binding<Context> mContext;
  private Binding<Bus> mEventBus;
  private Binding<CitySettingsDAO> mCitySettingsDAO;
  private Binding<SettingsDAO> mSettingsDAO;
  private Binding<DevelopmentSettingsDAO> mDevelopmentSettingsDAO;
  private Binding<LocalizationHelper> mLocalizationHelper;
  private Binding<LocalyticsService> mLocalyticsService;
  private Binding<PushNotificationManager> mPushNotificationManager;

  public MainActivity$$InjectAdapter() {
    // Registers the class under two keys: the plain class name for getting a whole instance, and
    // the "members/" key for injecting into an existing object.
    super("de.ixletec.stellenmarkt.ui.activities.MainActivity", "members/de.ixletec.stellenmarkt.ui.activities.MainActivity", false, MainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Every request names MainActivity as the requester and passes this adapter's class loader.
    // The key string must exactly match the key some module binds for that type.
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", MainActivity.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
    mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", MainActivity.class, getClass().getClassLoader());
    mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", MainActivity.class, getClass().getClassLoader());
    mDevelopmentSettingsDAO = (Binding<DevelopmentSettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO", MainActivity.class, getClass().getClassLoader());
    mLocalizationHelper = (Binding<LocalizationHelper>) linker.requestBinding("de.ixletec.stellenmarkt.utils.LocalizationHelper", MainActivity.class, getClass().getClassLoader());
    mLocalyticsService = (Binding<LocalyticsService>) linker.requestBinding("de.ixletec.stellenmarkt.services.LocalyticsService", MainActivity.class, getClass().getClassLoader());
    mPushNotificationManager = (Binding<PushNotificationManager>) linker.requestBinding("de.ixletec.stellenmarkt.ui.utils.PushNotificationManager", MainActivity.class, getClass().getClassLoader());
  }

  @Override
  public MainActivity get() {
    // Each call builds a new activity with the no-argument constructor and fills its fields. No
    // instance is cached here.
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    // Reads each binding at call time and writes straight into the activity's protected fields,
    // which works because both classes share a package.
    object.mContext = mContext.get();
    object.mEventBus = mEventBus.get();
    object.mCitySettingsDAO = mCitySettingsDAO.get();
    object.mSettingsDAO = mSettingsDAO.get();
    object.mDevelopmentSettingsDAO = mDevelopmentSettingsDAO.get();
    object.mLocalizationHelper = mLocalizationHelper.get();
    object.mLocalyticsService = mLocalyticsService.get();
    object.mPushNotificationManager = mPushNotificationManager.get();
  }
}
