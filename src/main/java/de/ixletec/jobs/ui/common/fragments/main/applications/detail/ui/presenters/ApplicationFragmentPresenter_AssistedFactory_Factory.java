/*
 * Dagger Factory that returns a new ApplicationFragmentPresenter_AssistedFactory each time get is
 * called. It holds the ApiClient provider and passes it on without resolving it. The static create
 * and newInstance let callers build this factory, or its product, without calling a constructor
 * directly.
 */
package de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationFragmentPresenter_AssistedFactory_Factory implements Factory<ApplicationFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  public ApplicationFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApplicationFragmentPresenter_AssistedFactory get() {
    // Only the provider is passed here, so no ApiClient is built until a presenter is created.
    return newInstance(apiProvider);
  }

  public static ApplicationFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider) {
    return new ApplicationFragmentPresenter_AssistedFactory_Factory(apiProvider);
  }

  public static ApplicationFragmentPresenter_AssistedFactory newInstance(
      Provider<ApiClient> api) {
    return new ApplicationFragmentPresenter_AssistedFactory(api);
  }
}
