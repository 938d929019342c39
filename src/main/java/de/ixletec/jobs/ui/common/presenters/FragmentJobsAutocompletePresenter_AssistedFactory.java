/*
 * Creates FragmentJobsAutocompletePresenter instances that need both injected services and a View
 * supplied by the caller. Dagger injects four Providers here. Each create call resolves every
 * Provider and passes the results, together with the given view, to the presenter constructor.
 */
package de.ixletec.jobs.ui.common.presenters;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;

import io.objectbox.BoxStore;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FragmentJobsAutocompletePresenter_AssistedFactory implements FragmentJobsAutocompletePresenter.Factory {
  private final Provider<LocationSettings> locationSettings;

  private final Provider<BoxStore> boxStore;

  private final Provider<Analytics> analytics;

  private final Provider<ApiClient> api;

  @Inject
  public FragmentJobsAutocompletePresenter_AssistedFactory(Provider<LocationSettings> locationSettings,
      Provider<BoxStore> boxStore, Provider<Analytics> analytics, Provider<ApiClient> api) {
    this.locationSettings = locationSettings;
    this.boxStore = boxStore;
    this.analytics = analytics;
    this.api = api;
  }

  @Override
  public FragmentJobsAutocompletePresenter create(FragmentJobsAutocompletePresenter.View view) {
    // Every Provider is queried on each call, so whether two presenters share a service instance
    // depends on how that binding is scoped, not on this factory.
    return new FragmentJobsAutocompletePresenter(locationSettings.get(), boxStore.get(), analytics.get(), api.get(), view);
  }
}
