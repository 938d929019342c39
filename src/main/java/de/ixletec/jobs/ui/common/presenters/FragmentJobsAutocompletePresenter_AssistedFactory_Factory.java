/*
 * Dagger Factory that builds FragmentJobsAutocompletePresenter_AssistedFactory objects from four
 * stored Providers. The Providers are handed on unresolved. No location settings, store, analytics
 * or API client is fetched when the assisted factory is built; they are fetched later, when its
 * create method runs. The static create wraps Providers in this factory, while the static
 * newInstance builds the assisted factory directly from the Providers it is given.
 */
package de.ixletec.jobs.ui.common.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentJobsAutocompletePresenter_AssistedFactory_Factory implements Factory<FragmentJobsAutocompletePresenter_AssistedFactory> {
  /**
   * Stored Provider fields are passed through untouched on every get, so all assisted factories
   * built here share them.
   */
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiClient> apiProvider;

  public FragmentJobsAutocompletePresenter_AssistedFactory_Factory(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApiClient> apiProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FragmentJobsAutocompletePresenter_AssistedFactory get() {
    // Passes the Providers themselves rather than calling get on them, so each call yields a new
    // assisted factory wrapping the same four Providers.
    return new FragmentJobsAutocompletePresenter_AssistedFactory(locationSettingsProvider, boxStoreProvider, analyticsProvider, apiProvider);
  }

  public static FragmentJobsAutocompletePresenter_AssistedFactory_Factory create(
      Provider<LocationSettings> locationSettingsProvider,
      Provider<BoxStore> boxStoreProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApiClient> apiProvider) {
    return new FragmentJobsAutocompletePresenter_AssistedFactory_Factory(locationSettingsProvider, boxStoreProvider, analyticsProvider, apiProvider);
  }

  /**
   * Same construction as get, but it takes the Providers as arguments instead of reading them from
   * the stored fields.
   */
  public static FragmentJobsAutocompletePresenter_AssistedFactory newInstance(
      Provider<LocationSettings> locationSettings,
      Provider<BoxStore> boxStore,
      Provider<Analytics> analytics,
      Provider<ApiClient> api) {
    return new FragmentJobsAutocompletePresenter_AssistedFactory(locationSettings, boxStore, analytics, api);
  }
}
