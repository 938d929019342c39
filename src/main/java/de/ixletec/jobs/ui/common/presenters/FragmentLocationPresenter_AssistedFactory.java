/*
 * Creates FragmentLocationPresenter instances by combining four injected Providers with a View
 * supplied on each call. The create method resolves the Context, location settings, BoxStore and
 * API client Providers, then constructs the presenter with them and the view.
 */
package de.ixletec.jobs.ui.common.presenters;

import android.content.Context;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;

import io.objectbox.BoxStore;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FragmentLocationPresenter_AssistedFactory implements FragmentLocationPresenter.Factory {
  private final Provider<Context> context;

  private final Provider<LocationSettings> locationSettings;

  private final Provider<BoxStore> boxStore;

  private final Provider<ApiClient> api;

  @Inject
  public FragmentLocationPresenter_AssistedFactory(Provider<Context> context,
      Provider<LocationSettings> locationSettings, Provider<BoxStore> boxStore,
      Provider<ApiClient> api) {
    this.context = context;
    this.locationSettings = locationSettings;
    this.boxStore = boxStore;
    this.api = api;
  }

  @Override
  public FragmentLocationPresenter create(FragmentLocationPresenter.View view) {
    // Argument order must match the presenter constructor: context, settings, store, API client,
    // then the view last.
    return new FragmentLocationPresenter(context.get(), locationSettings.get(), boxStore.get(), api.get(), view);
  }
}
