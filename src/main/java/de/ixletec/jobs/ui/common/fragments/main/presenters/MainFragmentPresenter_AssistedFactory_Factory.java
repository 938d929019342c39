/*
 * Factory that returns a new MainFragmentPresenter_AssistedFactory from every get call and hands
 * it the ApiClient, LocationSettings and ProfileManager providers untouched. The static create
 * wraps providers in this factory, and newInstance builds the product directly. get delegates to
 * newInstance, so both ways of creating the product behave the same.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class MainFragmentPresenter_AssistedFactory_Factory implements Factory<MainFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public MainFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.apiProvider = apiProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public MainFragmentPresenter_AssistedFactory get() {
    // Nothing is resolved here; location settings, profile manager and API client are produced
    // only when a presenter is created.
    return newInstance(apiProvider, locationSettingsProvider, profileManagerProvider);
  }

  public static MainFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider, Provider<LocationSettings> locationSettingsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // Each provider has a distinct type argument, so a wrong argument order is a compile error.
    return new MainFragmentPresenter_AssistedFactory_Factory(apiProvider, locationSettingsProvider, profileManagerProvider);
  }

  public static MainFragmentPresenter_AssistedFactory newInstance(Provider<ApiClient> api,
      Provider<LocationSettings> locationSettings, Provider<ProfileManager> profileManager) {
    // Arguments follow the constructor's order: api, location settings, profile manager.
    return new MainFragmentPresenter_AssistedFactory(api, locationSettings, profileManager);
  }
}
