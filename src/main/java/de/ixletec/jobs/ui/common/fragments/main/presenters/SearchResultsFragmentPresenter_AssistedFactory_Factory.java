/*
 * Factory that returns a new SearchResultsFragmentPresenter_AssistedFactory from each get call,
 * handing it the ApiClient and Analytics providers as they are. The static create builds this
 * factory from providers, and newInstance builds the product directly. get delegates to
 * newInstance, so both paths construct the product the same way.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsFragmentPresenter_AssistedFactory_Factory implements Factory<SearchResultsFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  public SearchResultsFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchResultsFragmentPresenter_AssistedFactory get() {
    // Only providers are passed, so no ApiClient or Analytics instance exists until a presenter is
    // created.
    return newInstance(apiProvider, analyticsProvider);
  }

  public static SearchResultsFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider, Provider<Analytics> analyticsProvider) {
    // The two providers have different type arguments, so swapping them fails to compile.
    return new SearchResultsFragmentPresenter_AssistedFactory_Factory(apiProvider, analyticsProvider);
  }

  public static SearchResultsFragmentPresenter_AssistedFactory newInstance(
      Provider<ApiClient> api, Provider<Analytics> analytics) {
    return new SearchResultsFragmentPresenter_AssistedFactory(api, analytics);
  }
}
