/*
 * Builds password presenters by combining a view passed in by the caller with an ApiClient and a
 * NetworkManager taken from injected providers.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PasswordFragmentPresenter_AssistedFactory implements PasswordFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<NetworkManager> networkManager;

  @Inject
  public PasswordFragmentPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<NetworkManager> networkManager) {
    this.api = api;
    this.networkManager = networkManager;
  }

  @Override
  public PasswordFragmentPresenter create(PasswordFragmentPresenter.View view) {
    // Both providers are queried on every create call, API client first and then network manager,
    // matching the constructor's argument order.
    return new PasswordFragmentPresenter(api.get(), networkManager.get(), view);
  }
}
