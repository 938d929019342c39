/*
 * Creates a SearchSubscriptionsPresenter from a caller-supplied view, plus an ApiClient and an
 * AnalyticsCounter taken from injected providers. Only the view has to be passed in at creation
 * time.
 */
package de.ixletec.jobs.ui.common.fragments.news.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.AnalyticsCounter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchSubscriptionsPresenter_AssistedFactory implements SearchSubscriptionsPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<AnalyticsCounter> counter;

  @Inject
  public SearchSubscriptionsPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<AnalyticsCounter> counter) {
    this.api = api;
    this.counter = counter;
  }

  @Override
  public SearchSubscriptionsPresenter create(SearchSubscriptionsPresenter.View view) {
    // Both providers are read on each create call. The presenter constructor takes the API client
    // first, then the counter, and the view last.
    return new SearchSubscriptionsPresenter(api.get(), counter.get(), view);
  }
}
