/*
 * Dagger Factory for JobDetailsActivityPresenter_AssistedFactory. It holds providers for the API
 * client, VimeoAPI, analytics and context and passes them to the assisted factory without
 * resolving any. The underlying objects are first requested when a presenter is created.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.api.VimeoAPI;

import javax.inject.Provider;

@DaggerGenerated
public final class JobDetailsActivityPresenter_AssistedFactory_Factory implements Factory<JobDetailsActivityPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<VimeoAPI> vimeoAPIProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public JobDetailsActivityPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<VimeoAPI> vimeoAPIProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.vimeoAPIProvider = vimeoAPIProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: every call constructs another assisted factory over the same providers.
   */
  @Override
  public JobDetailsActivityPresenter_AssistedFactory get() {
    return newInstance(apiProvider, vimeoAPIProvider, analyticsProvider, contextProvider);
  }

  /**
   * Static way to build this Factory from the four providers.
   */
  public static JobDetailsActivityPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider, Provider<VimeoAPI> vimeoAPIProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider) {
    return new JobDetailsActivityPresenter_AssistedFactory_Factory(apiProvider, vimeoAPIProvider, analyticsProvider, contextProvider);
  }

  /**
   * Used by get; it also lets callers build the assisted factory straight from providers.
   */
  public static JobDetailsActivityPresenter_AssistedFactory newInstance(Provider<ApiClient> api,
      Provider<VimeoAPI> vimeoAPI, Provider<Analytics> analytics, Provider<Context> context) {
    return new JobDetailsActivityPresenter_AssistedFactory(api, vimeoAPI, analytics, context);
  }
}
