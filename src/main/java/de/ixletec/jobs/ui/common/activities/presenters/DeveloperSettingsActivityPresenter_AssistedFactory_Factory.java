/*
 * Implements Dagger's Factory for DeveloperSettingsActivityPresenter_AssistedFactory. It stores
 * four providers and hands them to the assisted factory unresolved, so obtaining the assisted
 * factory costs no dependency lookups; those happen when create is called with a view. The static
 * create builds this Factory, and get builds the assisted factory through newInstance.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class DeveloperSettingsActivityPresenter_AssistedFactory_Factory implements Factory<DeveloperSettingsActivityPresenter_AssistedFactory> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ApiClient> apiProvider;

  /**
   * The providers are only stored; the constructor resolves none of them.
   */
  public DeveloperSettingsActivityPresenter_AssistedFactory_Factory(
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<ApiClient> apiProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.developmentSettingsProvider = developmentSettingsProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call yields a distinct assisted factory that shares the same four providers.
   */
  @Override
  public DeveloperSettingsActivityPresenter_AssistedFactory get() {
    return newInstance(objectBoxHelperProvider, developmentSettingsProvider, profileManagerProvider, apiProvider);
  }

  public static DeveloperSettingsActivityPresenter_AssistedFactory_Factory create(
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<ApiClient> apiProvider) {
    return new DeveloperSettingsActivityPresenter_AssistedFactory_Factory(objectBoxHelperProvider, developmentSettingsProvider, profileManagerProvider, apiProvider);
  }

  /**
   * Parameter order matches the assisted factory constructor. That constructor takes the providers
   * in the same order in which the presenter constructor expects their values.
   */
  public static DeveloperSettingsActivityPresenter_AssistedFactory newInstance(
      Provider<ObjectBoxHelper> objectBoxHelper,
      Provider<DevelopmentSettings> developmentSettings, Provider<ProfileManager> profileManager,
      Provider<ApiClient> api) {
    return new DeveloperSettingsActivityPresenter_AssistedFactory(objectBoxHelper, developmentSettings, profileManager, api);
  }
}
