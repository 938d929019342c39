/*
 * Lets Dagger obtain AccountFragmentPresenter_AssistedFactory objects. The static create stores an
 * ApiClient provider. Each get call passes that provider, still unresolved, to newInstance, which
 * builds a new factory.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountFragmentPresenter_AssistedFactory_Factory implements Factory<AccountFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  public AccountFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountFragmentPresenter_AssistedFactory get() {
    // The provider itself is passed on, so the ApiClient is resolved only when the built factory
    // creates a presenter.
    return newInstance(apiProvider);
  }

  public static AccountFragmentPresenter_AssistedFactory_Factory create(Provider<ApiClient> apiProvider) {
    return new AccountFragmentPresenter_AssistedFactory_Factory(apiProvider);
  }

  /**
   * This static builder skips the wrapper and makes a factory straight from a given provider.
   */
  public static AccountFragmentPresenter_AssistedFactory newInstance(Provider<ApiClient> api) {
    return new AccountFragmentPresenter_AssistedFactory(api);
  }
}
