/*
 * Dagger Factory for FragmentLocationPresenter_AssistedFactory that keeps four Providers and
 * forwards them unresolved. Context, location settings, store and API client are therefore looked
 * up only when the assisted factory's create runs. The static create wraps Providers in this
 * factory, while the static newInstance skips the factory and builds the assisted factory
 * directly.
 */
package de.ixletec.jobs.ui.common.presenters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentLocationPresenter_AssistedFactory_Factory implements Factory<FragmentLocationPresenter_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<ApiClient> apiProvider;

  public FragmentLocationPresenter_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<BoxStore> boxStoreProvider,
      Provider<ApiClient> apiProvider) {
    this.contextProvider = contextProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FragmentLocationPresenter_AssistedFactory get() {
    // Hands over the Provider objects, not their values, so every call returns a new assisted
    // factory sharing the same four Providers.
    return new FragmentLocationPresenter_AssistedFactory(contextProvider, locationSettingsProvider, boxStoreProvider, apiProvider);
  }

  public static FragmentLocationPresenter_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<LocationSettings> locationSettingsProvider,
      Provider<BoxStore> boxStoreProvider, Provider<ApiClient> apiProvider) {
    return new FragmentLocationPresenter_AssistedFactory_Factory(contextProvider, locationSettingsProvider, boxStoreProvider, apiProvider);
  }

  /**
   * Equivalent to get, but it uses the Providers passed as arguments instead of the fields held by
   * this instance.
   */
  public static FragmentLocationPresenter_AssistedFactory newInstance(Provider<Context> context,
      Provider<LocationSettings> locationSettings, Provider<BoxStore> boxStore,
      Provider<ApiClient> api) {
    return new FragmentLocationPresenter_AssistedFactory(context, locationSettings, boxStore, api);
  }
}
