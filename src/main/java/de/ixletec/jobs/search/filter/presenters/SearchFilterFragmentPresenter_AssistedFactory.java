/*
 * Builds a SearchFilterFragmentPresenter from a view given by the caller and an ApiClient taken
 * from the injected provider.
 */
package de.ixletec.jobs.search.filter.presenters;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchFilterFragmentPresenter_AssistedFactory implements SearchFilterFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  @Inject
  public SearchFilterFragmentPresenter_AssistedFactory(Provider<ApiClient> api) {
    this.api = api;
  }

  @Override
  public SearchFilterFragmentPresenter create(SearchFilterFragmentPresenter.View view) {
    // The provider is read on every create call, not once in the constructor.
    return new SearchFilterFragmentPresenter(api.get(), view);
  }
}
