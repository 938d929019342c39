/*
 * Fills the injectable fields of an existing URLHelperActivity. injectMembers reads each of its
 * four providers once per call. It first passes the Android injector and Analytics to the
 * superclass injectors, then sets the activity's own locationSettings and api fields. Other
 * injectors can use the static inject methods to set a single field without building this class.
 */
package de.ixletec.jobs.utils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class URLHelperActivity_MembersInjector implements MembersInjector<URLHelperActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<ApiClient> apiProvider;

  public URLHelperActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<LocationSettings> locationSettingsProvider,
      Provider<ApiClient> apiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Only stores the four providers, and no value is fetched until injectMembers runs.
   */
  public static MembersInjector<URLHelperActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<LocationSettings> locationSettingsProvider,
      Provider<ApiClient> apiProvider) {
    return new URLHelperActivity_MembersInjector(androidInjectorProvider, analyticsProvider, locationSettingsProvider, apiProvider);
  }

  /**
   * Inherited fields are filled through the superclass injectors before the two fields declared on
   * URLHelperActivity.
   */
  @Override
  public void injectMembers(URLHelperActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private. The annotation records which field this
   * method sets.
   */
  @InjectedFieldSignature("de.ixletec.jobs.utils.URLHelperActivity.locationSettings")
  public static void injectLocationSettings(URLHelperActivity instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  /**
   * Writes the ApiClient field directly, like the method above, and stores a null argument as
   * given.
   */
  @InjectedFieldSignature("de.ixletec.jobs.utils.URLHelperActivity.api")
  public static void injectApi(URLHelperActivity instance, ApiClient api) {
    instance.api = api;
  }
}
