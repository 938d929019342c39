/*
 * Supplies SearchFilterFragmentPresenter_AssistedFactory instances, each built around the same
 * ApiClient provider. The provider is passed on without being read, so no ApiClient is fetched
 * until the assisted factory's create runs.
 */
package de.ixletec.jobs.search.filter.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFilterFragmentPresenter_AssistedFactory_Factory implements Factory<SearchFilterFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  public SearchFilterFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchFilterFragmentPresenter_AssistedFactory get() {
    return newInstance(apiProvider);
  }

  public static SearchFilterFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider) {
    return new SearchFilterFragmentPresenter_AssistedFactory_Factory(apiProvider);
  }

  /**
   * Static builder used by get, so callers can make the assisted factory from any provider without
   * an instance of this class.
   */
  public static SearchFilterFragmentPresenter_AssistedFactory newInstance(
      Provider<ApiClient> api) {
    return new SearchFilterFragmentPresenter_AssistedFactory(api);
  }
}
