/*
 * Builds DetailViewModel instances from six providers. get resolves every provider on each call
 * and hands the values to newInstance, which calls the constructor, so each get yields a new view
 * model. create and the constructor only store the providers.
 */
package de.ixletec.jobs.detail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  // The providers are stored unresolved, so no dependency is fetched until get runs.
  private final Provider<ApiClient> apiProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  public DetailViewModel_Factory(Provider<ApiClient> apiProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Context> contextProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    this.apiProvider = apiProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public DetailViewModel get() {
    // Arguments follow the DetailViewModel constructor order: api, network manager, context, URL
    // helper, analytics, location settings. A failing provider aborts the call before any view
    // model is built.
    return newInstance(apiProvider.get(), networkManagerProvider.get(), contextProvider.get(), urlHelperProvider.get(), analyticsProvider.get(), locationSettingsProvider.get());
  }

  // Static counterpart of the constructor, for callers that wire up the providers.
  public static DetailViewModel_Factory create(Provider<ApiClient> apiProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<Context> contextProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<Analytics> analyticsProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    return new DetailViewModel_Factory(apiProvider, networkManagerProvider, contextProvider, urlHelperProvider, analyticsProvider, locationSettingsProvider);
  }

  // Builds one view model from dependencies the caller has already resolved, skipping the
  // providers entirely.
  public static DetailViewModel newInstance(ApiClient api, NetworkManager networkManager,
      Context context, UrlHelper urlHelper, Analytics analytics,
      LocationSettings locationSettings) {
    return new DetailViewModel(api, networkManager, context, urlHelper, analytics, locationSettings);
  }
}
