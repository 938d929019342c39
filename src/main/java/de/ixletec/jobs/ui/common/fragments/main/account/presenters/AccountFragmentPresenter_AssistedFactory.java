/*
 * Builds account presenters by pairing a view passed in by the caller with an ApiClient taken from
 * an injected provider.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountFragmentPresenter_AssistedFactory implements AccountFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  @Inject
  public AccountFragmentPresenter_AssistedFactory(Provider<ApiClient> api) {
    this.api = api;
  }

  @Override
  public AccountFragmentPresenter create(AccountFragmentPresenter.View view) {
    // The provider is asked for its ApiClient on each create call, not once in the constructor.
    return new AccountFragmentPresenter(api.get(), view);
  }
}
