/*
 * Supplies Analytics objects to the dependency injection graph. It holds four providers from
 * construction: location settings, the SSATracker, the MLMTracker and an analytics counter. get
 * resolves them in that order and passes them to newInstance, which calls the Analytics
 * constructor with the same argument order.
 */
package de.ixletec.jobs.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.stepstone.SSATracker;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.AnalyticsCounter;

import javax.inject.Provider;

@DaggerGenerated
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<LocationSettings> locationSettingsProvider;
  private final Provider<SSATracker> ssaTrackerProvider;
  private final Provider<MLMTracker> mlmTrackerProvider;
  private final Provider<AnalyticsCounter> counterProvider;

  public Analytics_Factory(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<SSATracker> ssaTrackerProvider,
      Provider<MLMTracker> mlmTrackerProvider,
      Provider<AnalyticsCounter> counterProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.ssaTrackerProvider = ssaTrackerProvider;
    this.mlmTrackerProvider = mlmTrackerProvider;
    this.counterProvider = counterProvider;
  }

  public static Analytics_Factory create(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<SSATracker> ssaTrackerProvider,
      Provider<MLMTracker> mlmTrackerProvider,
      Provider<AnalyticsCounter> counterProvider) {
    return new Analytics_Factory(
        locationSettingsProvider, ssaTrackerProvider, mlmTrackerProvider, counterProvider);
  }

  /**
   * Builds an Analytics from dependencies the caller has already resolved, without going through
   * the providers. The argument order must match the Analytics constructor.
   */
  public static Analytics newInstance(
      LocationSettings locationSettings,
      SSATracker ssaTracker,
      MLMTracker mlmTracker,
      AnalyticsCounter counter) {
    return new Analytics(locationSettings, ssaTracker, mlmTracker, counter);
  }

  /**
   * Returns a new Analytics on every call, because the providers are asked again each time and no
   * instance is kept.
   */
  @Override
  public Analytics get() {
    return newInstance(
        locationSettingsProvider.get(),
        ssaTrackerProvider.get(),
        mlmTrackerProvider.get(),
        counterProvider.get());
  }
}
