/*
 * Implements Dagger's Factory for JobApplicationPresenter_AssistedFactory. It holds the analytics
 * and API providers and passes them on unresolved, so no dependency is fetched until the assisted
 * factory's create runs.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;

import javax.inject.Provider;

@DaggerGenerated
public final class JobApplicationPresenter_AssistedFactory_Factory implements Factory<JobApplicationPresenter_AssistedFactory> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiClient> apiProvider;

  public JobApplicationPresenter_AssistedFactory_Factory(Provider<Analytics> analyticsProvider,
      Provider<ApiClient> apiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Returns a fresh assisted factory on every call; nothing is cached here.
   */
  @Override
  public JobApplicationPresenter_AssistedFactory get() {
    return newInstance(analyticsProvider, apiProvider);
  }

  /**
   * Static constructor so callers can obtain this Factory from the two providers alone.
   */
  public static JobApplicationPresenter_AssistedFactory_Factory create(
      Provider<Analytics> analyticsProvider, Provider<ApiClient> apiProvider) {
    return new JobApplicationPresenter_AssistedFactory_Factory(analyticsProvider, apiProvider);
  }

  /**
   * Shared construction path used by get; it can also be called statically with providers alone.
   */
  public static JobApplicationPresenter_AssistedFactory newInstance(Provider<Analytics> analytics,
      Provider<ApiClient> api) {
    return new JobApplicationPresenter_AssistedFactory(analytics, api);
  }
}
