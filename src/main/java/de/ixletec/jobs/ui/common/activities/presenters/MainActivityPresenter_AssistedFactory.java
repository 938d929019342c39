/*
 * Creates MainActivityPresenter instances for a caller-supplied View together with six injected
 * collaborators: Context, LocationSettings, ObjectBoxHelper, ProfileManager, ApiClient and
 * AccountMerger. Each is held as a provider and resolved inside create, so every presenter built
 * triggers one get call per provider.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import android.content.Context;

import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainActivityPresenter_AssistedFactory implements MainActivityPresenter.Factory {
  private final Provider<Context> mContext;

  private final Provider<LocationSettings> locationSettings;

  private final Provider<ObjectBoxHelper> objectBoxHelper;

  private final Provider<ProfileManager> profileManager;

  private final Provider<ApiClient> api;

  private final Provider<AccountMerger> accountMerger;

  @Inject
  public MainActivityPresenter_AssistedFactory(Provider<Context> mContext,
      Provider<LocationSettings> locationSettings, Provider<ObjectBoxHelper> objectBoxHelper,
      Provider<ProfileManager> profileManager, Provider<ApiClient> api,
      Provider<AccountMerger> accountMerger) {
    this.mContext = mContext;
    this.locationSettings = locationSettings;
    this.objectBoxHelper = objectBoxHelper;
    this.profileManager = profileManager;
    this.api = api;
    this.accountMerger = accountMerger;
  }

  @Override
  public MainActivityPresenter create(MainActivityPresenter.View view) {
    // Values are passed in the presenter constructor's order, context first and view last. Each
    // get runs here, at creation time, not when the assisted factory itself was built.
    return new MainActivityPresenter(mContext.get(), locationSettings.get(), objectBoxHelper.get(),
        profileManager.get(), api.get(), accountMerger.get(), view);
  }
}
