/*
 * Builds a SettingsFragmentPresenter from a caller-supplied view plus a LocationSettings taken
 * from the injected provider, so only the view has to be passed in at creation time.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import de.ixletec.jobs.location.LocationSettings;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingsFragmentPresenter_AssistedFactory implements SettingsFragmentPresenter.Factory {
  private final Provider<LocationSettings> locationSettings;

  @Inject
  public SettingsFragmentPresenter_AssistedFactory(Provider<LocationSettings> locationSettings) {
    this.locationSettings = locationSettings;
  }

  @Override
  public SettingsFragmentPresenter create(SettingsFragmentPresenter.View view) {
    // The provider is read on every create call, not once in the constructor, so each presenter
    // gets whatever LocationSettings the provider returns at that moment.
    return new SettingsFragmentPresenter(view, locationSettings.get());
  }
}
