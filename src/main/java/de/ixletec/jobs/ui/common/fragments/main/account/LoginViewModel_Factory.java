/*
 * Builds LoginViewModel instances: get() reads an ApiClient and a NetworkManager from the two
 * stored providers and passes them to newInstance, which calls the LoginViewModel constructor, so
 * every get() call returns a new view model.
 */
package de.ixletec.jobs.ui.common.fragments.main.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public LoginViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.apiProvider = apiProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so apiProvider.get() runs before
    // networkManagerProvider.get().
    return newInstance(apiProvider.get(), networkManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new LoginViewModel_Factory(apiProvider, networkManagerProvider);
  }

  // Bypasses the providers, for callers that already hold both dependencies.
  public static LoginViewModel newInstance(ApiClient api, NetworkManager networkManager) {
    return new LoginViewModel(api, networkManager);
  }
}
