/*
 * Dagger-generated member injector that fills the injected fields of a MigrationActivity. It keeps
 * five providers, and injectMembers asks each one for a value and writes that value into the
 * activity. The android injector and analytics fields are owned by supertypes, so they are written
 * through those supertypes' own generated injectors. The locationSettings, profileManager and api
 * fields are then set through the static methods below, which can also be called alone to set a
 * single field.
 */
package de.ixletec.jobs.ui.common.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class MigrationActivity_MembersInjector implements MembersInjector<MigrationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ApiClient> apiProvider;

  public MigrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ApiClient> apiProvider) {
    // Only the providers are stored; nothing is fetched until injectMembers runs, so building this
    // object triggers no dependency lookups.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that only wraps the constructor, passing the five providers through in the same
   * order.
   */
  public static MembersInjector<MigrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ApiClient> apiProvider) {
    return new MigrationActivity_MembersInjector(
        androidInjectorProvider,
        analyticsProvider,
        locationSettingsProvider,
        profileManagerProvider,
        apiProvider);
  }

  @Override
  public void injectMembers(MigrationActivity instance) {
    // Fields declared higher in the hierarchy are written first, by the injectors of
    // DaggerAppCompatActivity and BaseActivity, and the three fields this activity declares
    // follow. A second call fetches from every provider again and overwrites all five fields.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    de.ixletec.jobs.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.MigrationActivity.locationSettings")
  public static void injectLocationSettings(MigrationActivity instance,
      LocationSettings locationSettings) {
    // Plain field assignment with no check, so a null argument is stored as it is; the field must
    // be visible from this package for the write to compile.
    instance.locationSettings = locationSettings;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.MigrationActivity.profileManager")
  public static void injectProfileManager(MigrationActivity instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.MigrationActivity.api")
  public static void injectApi(MigrationActivity instance, ApiClient api) {
    instance.api = api;
  }
}
