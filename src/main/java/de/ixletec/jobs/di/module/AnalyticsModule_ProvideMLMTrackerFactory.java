/*
 * Supplies the MLMTracker from location settings and the API client: get() fetches both from their
 * providers and passes them to the static provideMLMTracker, which delegates to
 * AnalyticsModule.INSTANCE.
 */
package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.analytics.MLMTracker;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideMLMTrackerFactory implements Factory<MLMTracker> {
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<ApiClient> apiProvider;

  public AnalyticsModule_ProvideMLMTrackerFactory(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ApiClient> apiProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MLMTracker get() {
    // Location settings are fetched before the API client, and both are fetched again on each
    // get().
    return provideMLMTracker(locationSettingsProvider.get(), apiProvider.get());
  }

  public static AnalyticsModule_ProvideMLMTrackerFactory create(
      Provider<LocationSettings> locationSettingsProvider, Provider<ApiClient> apiProvider) {
    return new AnalyticsModule_ProvideMLMTrackerFactory(locationSettingsProvider, apiProvider);
  }

  public static MLMTracker provideMLMTracker(LocationSettings locationSettings, ApiClient api) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideMLMTracker(locationSettings, api));
  }
}
