/*
 * Creates MainFragmentPresenter objects from a view passed in by the caller together with injected
 * providers for the ApiClient, LocationSettings and ProfileManager.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainFragmentPresenter_AssistedFactory implements MainFragmentPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<LocationSettings> locationSettings;

  private final Provider<ProfileManager> profileManager;

  @Inject
  public MainFragmentPresenter_AssistedFactory(Provider<ApiClient> api,
      Provider<LocationSettings> locationSettings, Provider<ProfileManager> profileManager) {
    this.api = api;
    this.locationSettings = locationSettings;
    this.profileManager = profileManager;
  }

  @Override
  public MainFragmentPresenter create(MainFragmentPresenter.View view) {
    // Each create call resolves the three providers again, so how widely instances are shared
    // between presenters depends on each binding's scope.
    return new MainFragmentPresenter(api.get(), locationSettings.get(), profileManager.get(), view);
  }
}
