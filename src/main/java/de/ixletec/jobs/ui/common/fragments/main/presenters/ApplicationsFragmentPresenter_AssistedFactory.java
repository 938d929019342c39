/*
 * Creates ApplicationsFragmentPresenter objects from a view passed in by the caller plus injected
 * providers for the ApiClient, AnalyticsCounter and NetworkManager.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.AnalyticsCounter;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ApplicationsFragmentPresenter_AssistedFactory implements ApplicationsFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<AnalyticsCounter> counter;

  private final Provider<NetworkManager> networkManager;

  @Inject
  public ApplicationsFragmentPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<AnalyticsCounter> counter, Provider<NetworkManager> networkManager) {
    this.api = api;
    this.counter = counter;
    this.networkManager = networkManager;
  }

  @Override
  public ApplicationsFragmentPresenter create(ApplicationsFragmentPresenter.View view) {
    // Every create call gets all three dependencies fresh from their providers, so whether
    // presenters share instances depends on how each one is bound.
    return new ApplicationsFragmentPresenter(api.get(), counter.get(), networkManager.get(), view);
  }
}
