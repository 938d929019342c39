/*
 * Factory that returns a new SearchHistoryFragmentPresenter_AssistedFactory each time get is
 * called, passing on the ApiClient provider without resolving it. The static create and
 * newInstance build this factory or its product without a direct constructor call.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryFragmentPresenter_AssistedFactory_Factory implements Factory<SearchHistoryFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  public SearchHistoryFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchHistoryFragmentPresenter_AssistedFactory get() {
    // No ApiClient is made here; it is only fetched when a presenter is created.
    return newInstance(apiProvider);
  }

  public static SearchHistoryFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider) {
    return new SearchHistoryFragmentPresenter_AssistedFactory_Factory(apiProvider);
  }

  public static SearchHistoryFragmentPresenter_AssistedFactory newInstance(
      Provider<ApiClient> api) {
    return new SearchHistoryFragmentPresenter_AssistedFactory(api);
  }
}
