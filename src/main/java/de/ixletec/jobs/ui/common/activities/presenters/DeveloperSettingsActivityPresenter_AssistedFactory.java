/*
 * Creates DeveloperSettingsActivityPresenter instances for a caller-supplied View. The
 * ObjectBoxHelper, DevelopmentSettings, ProfileManager and ApiClient providers are held as given.
 * Each is asked for a value inside create, once per presenter built.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeveloperSettingsActivityPresenter_AssistedFactory implements
    DeveloperSettingsActivityPresenter.Factory {
  private final Provider<ObjectBoxHelper> objectBoxHelper;

  private final Provider<DevelopmentSettings> developmentSettings;

  private final Provider<ProfileManager> profileManager;

  private final Provider<ApiClient> api;

  @Inject
  public DeveloperSettingsActivityPresenter_AssistedFactory(Provider<ObjectBoxHelper> objectBoxHelper,
      Provider<DevelopmentSettings> developmentSettings, Provider<ProfileManager> profileManager,
      Provider<ApiClient> api) {
    this.objectBoxHelper = objectBoxHelper;
    this.developmentSettings = developmentSettings;
    this.profileManager = profileManager;
    this.api = api;
  }

  @Override
  public DeveloperSettingsActivityPresenter create(DeveloperSettingsActivityPresenter.View view) {
    // Arguments follow the presenter constructor order: ObjectBoxHelper, DevelopmentSettings,
    // ProfileManager, ApiClient, then the view last. Reordering that constructor means changing
    // this call to match.
    return new DeveloperSettingsActivityPresenter(objectBoxHelper.get(),
        developmentSettings.get(), profileManager.get(), api.get(), view);
  }
}
