/*
 * Dagger factory that produces SearchSubscriptionsPresenter_AssistedFactory objects from an
 * ApiClient provider and an AnalyticsCounter provider. Neither dependency is resolved here. The
 * providers are passed on unchanged, so the assisted factory reads them only when a presenter is
 * created.
 */
package de.ixletec.jobs.ui.common.fragments.news.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.AnalyticsCounter;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSubscriptionsPresenter_AssistedFactory_Factory implements Factory<SearchSubscriptionsPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<AnalyticsCounter> counterProvider;

  public SearchSubscriptionsPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<AnalyticsCounter> counterProvider) {
    this.apiProvider = apiProvider;
    this.counterProvider = counterProvider;
  }

  @Override
  public SearchSubscriptionsPresenter_AssistedFactory get() {
    // Each get returns a new assisted factory built around the same two stored providers.
    return newInstance(apiProvider, counterProvider);
  }

  /**
   * Static entry point for building the factory. The parameter order, api first and then counter,
   * must match the constructor.
   */
  public static SearchSubscriptionsPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider, Provider<AnalyticsCounter> counterProvider) {
    return new SearchSubscriptionsPresenter_AssistedFactory_Factory(apiProvider, counterProvider);
  }

  /**
   * Shared construction path. It hands the providers themselves to the assisted factory rather
   * than resolved instances.
   */
  public static SearchSubscriptionsPresenter_AssistedFactory newInstance(
      Provider<ApiClient> api, Provider<AnalyticsCounter> counter) {
    return new SearchSubscriptionsPresenter_AssistedFactory(api, counter);
  }
}
