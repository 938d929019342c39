/*
 * Lets Dagger obtain LoginFragmentPresenter_AssistedFactory objects from the two providers this
 * class holds. The static create stores the ApiClient and NetworkManager providers. Each get call
 * forwards both, unresolved, to newInstance, which constructs a new factory, so neither dependency
 * is fetched until a presenter is made.
 */
package de.ixletec.jobs.ui.common.fragments.main.account.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginFragmentPresenter_AssistedFactory_Factory implements Factory<LoginFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LoginFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiProvider = apiProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LoginFragmentPresenter_AssistedFactory get() {
    // Returns a new factory on every call, since nothing is cached here.
    return newInstance(apiProvider, networkManagerProvider);
  }

  public static LoginFragmentPresenter_AssistedFactory_Factory create(Provider<ApiClient> apiProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LoginFragmentPresenter_AssistedFactory_Factory(apiProvider, networkManagerProvider);
  }

  /**
   * This static builder makes a factory directly from given providers without needing an instance
   * of this class.
   */
  public static LoginFragmentPresenter_AssistedFactory newInstance(Provider<ApiClient> api,
      Provider<NetworkManager> networkManager) {
    return new LoginFragmentPresenter_AssistedFactory(api, networkManager);
  }
}
