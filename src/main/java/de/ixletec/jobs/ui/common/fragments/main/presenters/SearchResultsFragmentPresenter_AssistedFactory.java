/*
 * Creates SearchResultsFragmentPresenter objects from a view passed in by the caller plus injected
 * providers for the ApiClient and Analytics.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchResultsFragmentPresenter_AssistedFactory implements SearchResultsFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<Analytics> analytics;

  @Inject
  public SearchResultsFragmentPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<Analytics> analytics) {
    this.api = api;
    this.analytics = analytics;
  }

  @Override
  public SearchResultsFragmentPresenter create(SearchResultsFragmentPresenter.View view) {
    // Both providers are asked on every call, in the order api then analytics, before the view,
    // which matches the presenter constructor.
    return new SearchResultsFragmentPresenter(api.get(), analytics.get(), view);
  }
}
