/*
 * Builds login presenters by combining a view passed in by the caller with an ApiClient and a
 * NetworkManager taken from injected providers.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginFragmentPresenter_AssistedFactory implements LoginFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<NetworkManager> networkManager;

  @Inject
  public LoginFragmentPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<NetworkManager> networkManager) {
    this.api = api;
    this.networkManager = networkManager;
  }

  @Override
  public LoginFragmentPresenter create(LoginFragmentPresenter.View view) {
    // Both providers are queried on every create call, API client first and then network manager,
    // matching the constructor's argument order.
    return new LoginFragmentPresenter(api.get(), networkManager.get(), view);
  }
}
