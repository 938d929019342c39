/*
 * Creates BookmarksFragmentPresenter objects from a view passed in by the caller plus injected
 * providers for the ApiClient, AnalyticsCounter and NetworkManager.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.AnalyticsCounter;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BookmarksFragmentPresenter_AssistedFactory implements BookmarksFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<AnalyticsCounter> counter;

  private final Provider<NetworkManager> networkManager;

  @Inject
  public BookmarksFragmentPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<AnalyticsCounter> counter, Provider<NetworkManager> networkManager) {
    this.api = api;
    this.counter = counter;
    this.networkManager = networkManager;
  }

  @Override
  public BookmarksFragmentPresenter create(BookmarksFragmentPresenter.View view) {
    // All three providers are asked on each call, so every presenter gets whatever instances their
    // bindings return at that moment.
    return new BookmarksFragmentPresenter(api.get(), counter.get(), networkManager.get(), view);
  }
}
