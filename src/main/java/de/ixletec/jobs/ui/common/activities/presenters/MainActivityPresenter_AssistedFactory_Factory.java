/*
 * Implements Dagger's Factory for MainActivityPresenter_AssistedFactory. It stores six providers,
 * for Context, LocationSettings, ObjectBoxHelper, ProfileManager, ApiClient and AccountMerger, and
 * forwards them to the assisted factory as providers. None of those objects is requested until a
 * presenter is created with its view. The static create builds this Factory, and get builds the
 * assisted factory through newInstance.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityPresenter_AssistedFactory_Factory implements Factory<MainActivityPresenter_AssistedFactory> {
  private final Provider<Context> mContextProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<AccountMerger> accountMergerProvider;

  /**
   * Only stores the providers; no lookups occur during construction.
   */
  public MainActivityPresenter_AssistedFactory_Factory(Provider<Context> mContextProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<ApiClient> apiProvider,
      Provider<AccountMerger> accountMergerProvider) {
    this.mContextProvider = mContextProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.apiProvider = apiProvider;
    this.accountMergerProvider = accountMergerProvider;
  }

  /**
   * A new assisted factory is produced for every call, each wrapping these same six providers.
   */
  @Override
  public MainActivityPresenter_AssistedFactory get() {
    return newInstance(mContextProvider, locationSettingsProvider, objectBoxHelperProvider, profileManagerProvider, apiProvider, accountMergerProvider);
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static MainActivityPresenter_AssistedFactory_Factory create(
      Provider<Context> mContextProvider, Provider<LocationSettings> locationSettingsProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<ApiClient> apiProvider,
      Provider<AccountMerger> accountMergerProvider) {
    return new MainActivityPresenter_AssistedFactory_Factory(mContextProvider, locationSettingsProvider, objectBoxHelperProvider, profileManagerProvider, apiProvider, accountMergerProvider);
  }

  /**
   * Parameter order matches the MainActivityPresenter_AssistedFactory constructor exactly. Every
   * argument is a Provider of a different type, so a mismatch fails to compile rather than mixing
   * values.
   */
  public static MainActivityPresenter_AssistedFactory newInstance(Provider<Context> mContext,
      Provider<LocationSettings> locationSettings, Provider<ObjectBoxHelper> objectBoxHelper,
      Provider<ProfileManager> profileManager, Provider<ApiClient> api,
      Provider<AccountMerger> accountMerger) {
    return new MainActivityPresenter_AssistedFactory(mContext, locationSettings, objectBoxHelper, profileManager, api, accountMerger);
  }
}
