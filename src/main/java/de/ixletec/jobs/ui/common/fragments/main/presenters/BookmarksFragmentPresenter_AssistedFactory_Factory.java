/*
 * Factory that returns a new BookmarksFragmentPresenter_AssistedFactory from each get call and
 * passes along the three providers it was given. The static create builds this factory from
 * providers, and newInstance builds the product directly. Because get routes through newInstance,
 * both ways of obtaining the product share one construction path.
 */
package de.ixletec.jobs.ui.common.fragments.main.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.utils.AnalyticsCounter;
import de.ixletec.jobs.utils.NetworkManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarksFragmentPresenter_AssistedFactory_Factory implements Factory<BookmarksFragmentPresenter_AssistedFactory> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<AnalyticsCounter> counterProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public BookmarksFragmentPresenter_AssistedFactory_Factory(Provider<ApiClient> apiProvider,
      Provider<AnalyticsCounter> counterProvider, Provider<NetworkManager> networkManagerProvider) {
    this.apiProvider = apiProvider;
    this.counterProvider = counterProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public BookmarksFragmentPresenter_AssistedFactory get() {
    // The providers themselves are handed over, so their dependencies are only produced later,
    // when a presenter is created.
    return newInstance(apiProvider, counterProvider, networkManagerProvider);
  }

  public static BookmarksFragmentPresenter_AssistedFactory_Factory create(
      Provider<ApiClient> apiProvider, Provider<AnalyticsCounter> counterProvider,
      Provider<NetworkManager> networkManagerProvider) {
    // The three providers have different type arguments, so a mixed-up order fails to compile
    // instead of wiring the wrong dependency.
    return new BookmarksFragmentPresenter_AssistedFactory_Factory(apiProvider, counterProvider, networkManagerProvider);
  }

  public static BookmarksFragmentPresenter_AssistedFactory newInstance(
      Provider<ApiClient> api, Provider<AnalyticsCounter> counter,
      Provider<NetworkManager> networkManager) {
    // Arguments follow the constructor's order: api, counter, then network manager.
    return new BookmarksFragmentPresenter_AssistedFactory(api, counter, networkManager);
  }
}
