/*
 * Dagger factory that produces SettingsFragmentPresenter_AssistedFactory objects, holding a
 * LocationSettings provider and passing that provider on unresolved. The static create builds the
 * factory itself, get produces an assisted factory, and newInstance is the shared construction
 * path both rely on.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.location.LocationSettings;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragmentPresenter_AssistedFactory_Factory implements Factory<SettingsFragmentPresenter_AssistedFactory> {
  private final Provider<LocationSettings> locationSettingsProvider;

  public SettingsFragmentPresenter_AssistedFactory_Factory(
      Provider<LocationSettings> locationSettingsProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public SettingsFragmentPresenter_AssistedFactory get() {
    // Hands over the provider itself rather than calling get on it, so LocationSettings is only
    // resolved later when the assisted factory creates a presenter.
    return newInstance(locationSettingsProvider);
  }

  public static SettingsFragmentPresenter_AssistedFactory_Factory create(
      Provider<LocationSettings> locationSettingsProvider) {
    return new SettingsFragmentPresenter_AssistedFactory_Factory(locationSettingsProvider);
  }

  /**
   * Constructs the assisted factory directly from a provider, without needing an instance of this
   * factory.
   */
  public static SettingsFragmentPresenter_AssistedFactory newInstance(
      Provider<LocationSettings> locationSettings) {
    return new SettingsFragmentPresenter_AssistedFactory(locationSettings);
  }
}
