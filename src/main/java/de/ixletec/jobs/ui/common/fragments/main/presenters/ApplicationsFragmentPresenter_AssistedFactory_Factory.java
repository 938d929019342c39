/*
 * Factory that builds a new ApplicationsFragmentPresenter_AssistedFactory on each get call and
 * hands it the three providers unchanged. The static create wraps the providers in this factory,
 * while newInstance builds the product directly. get just delegates to newInstance, so both paths
 * construct the product the same way.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.AnalyticsCounter;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationsFragmentPresenter_AssistedFactory_Factory implements Factory<ApplicationsFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<AnalyticsCounter> counterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ApplicationsFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<AnalyticsCounter> counterProvider, Provider<NetworkManager> networkManagerProvider) {
    this.apiProvider = apiProvider;
    this.counterProvider = counterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ApplicationsFragmentPresenter_AssistedFactory get() {
    // Providers are forwarded without being resolved, so no ApiClient, AnalyticsCounter or
    // NetworkManager is built until a presenter is created.
    return newInstance(apiProvider, counterProvider, networkManagerProvider);
  }

  public static ApplicationsFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider, Provider<AnalyticsCounter> counterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // Each provider has its own type argument, so passing them in the wrong order would not
    // compile.
    return new ApplicationsFragmentPresenter_AssistedFactory_Factory(apiProvider, counterProvider, networkManagerProvider);
  }

  public static ApplicationsFragmentPresenter_AssistedFactory newInstance(Provider<ApiClient> api,
      Provider<AnalyticsCounter> counter, Provider<NetworkManager> networkManager) {
    // Arguments go in the order api, counter, network manager, which is the order the constructor
    // expects.
    return new ApplicationsFragmentPresenter_AssistedFactory(api, counter, networkManager);
  }
}
