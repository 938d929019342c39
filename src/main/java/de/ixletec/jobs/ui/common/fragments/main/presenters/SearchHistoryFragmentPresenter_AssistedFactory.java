/*
 * Creates SearchHistoryFragmentPresenter objects from a view passed in by the caller and an
 * ApiClient taken from an injected provider.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchHistoryFragmentPresenter_AssistedFactory implements SearchHistoryFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  @Inject
  public SearchHistoryFragmentPresenter_AssistedFactory(Provider<ApiClient> api) {
    this.api = api;
  }

  @Override
  public SearchHistoryFragmentPresenter create(SearchHistoryFragmentPresenter.View view) {
    // The provider is asked on every call, so whether presenters share one client depends on how
    // ApiClient is bound.
    return new SearchHistoryFragmentPresenter(api.get(), view);
  }
}
