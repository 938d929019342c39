/*
 * Injects a SearchHistoryFragment's dependencies. The constructor keeps four providers, and
 * injectMembers fetches from each in turn. Analytics and the android injector are routed to the
 * base fragment's injector, and the profile manager and presenter factory to the two static
 * methods here.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchHistoryFragmentPresenter;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Holds a provider of the presenter's Factory rather than of a presenter, so the fragment
  // decides when a presenter is made.
  private final Provider<SearchHistoryFragmentPresenter.Factory> presenterFactoryProvider;

  public SearchHistoryFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SearchHistoryFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Forwards its four providers unchanged to the constructor, in the same order. Both parameter
  // lists must stay in step when a dependency is added.
  public static MembersInjector<SearchHistoryFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SearchHistoryFragmentPresenter.Factory> presenterFactoryProvider) {
    return new SearchHistoryFragment_MembersInjector(analyticsProvider, androidInjectorProvider, profileManagerProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Order is base fields first, then profile manager, then presenter factory. If one get()
    // throws, the fields after it stay unset on the instance.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // Writes SearchHistoryFragment's field directly, so that field must be reachable from this
  // package. A null instance throws NullPointerException, and a null factory is stored without a
  // check.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment.presenterFactory")
  public static void injectPresenterFactory(SearchHistoryFragment instance,
      SearchHistoryFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment.profileManager")
  public static void injectProfileManager(SearchHistoryFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
