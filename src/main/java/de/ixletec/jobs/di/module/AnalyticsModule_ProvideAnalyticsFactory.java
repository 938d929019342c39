/*
 * Builds the Analytics object from four dependencies: location settings, the SSA and MLM trackers,
 * and the analytics counter. get() resolves each provider and passes the results to the static
 * provideAnalytics, which calls AnalyticsModule.INSTANCE and rejects a null result. The
 * constructor and create() only store the providers; no dependency is resolved until get() runs.
 */
package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.MLMTracker;
import de.ixletec.jobs.analytics.stepstone.SSATracker;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.AnalyticsCounter;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<SSATracker> ssaTrackerProvider;

  private final Provider<MLMTracker> mlmTrackerProvider;

  private final Provider<AnalyticsCounter> counterProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<SSATracker> ssaTrackerProvider,
      Provider<MLMTracker> mlmTrackerProvider,
      Provider<AnalyticsCounter> counterProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.ssaTrackerProvider = ssaTrackerProvider;
    this.mlmTrackerProvider = mlmTrackerProvider;
    this.counterProvider = counterProvider;
  }

  @Override
  public Analytics get() {
    // Providers are called in argument order on every get(), so each call may build fresh
    // dependencies unless the component scopes them.
    return provideAnalytics(locationSettingsProvider.get(), ssaTrackerProvider.get(), mlmTrackerProvider.get(), counterProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<SSATracker> ssaTrackerProvider,
      Provider<MLMTracker> mlmTrackerProvider,
      Provider<AnalyticsCounter> counterProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(locationSettingsProvider, ssaTrackerProvider, mlmTrackerProvider, counterProvider);
  }

  /**
   * Static entry point usable without a factory instance when the four objects are already at
   * hand; it adds only the null check around the module call.
   */
  public static Analytics provideAnalytics(LocationSettings locationSettings,
      SSATracker ssaTracker, MLMTracker mlmTracker, AnalyticsCounter counter) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics(locationSettings, ssaTracker, mlmTracker, counter));
  }
}
