/*
 * Dagger members injector that fills SearchSubscriptionsFragment's injected fields. injectMembers
 * sets analytics and the Android injector through DataBindingFragment_MembersInjector's static
 * helpers, then sets profileManager and presenterFactory through the two helpers declared here.
 * All four providers are resolved on each injectMembers call. The fragment receives a presenter
 * factory rather than a presenter, because SearchSubscriptionsPresenter.Factory.create needs the
 * view, and the fragment can only supply that itself.
 */
package de.ixletec.jobs.ui.common.fragments.news;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSubscriptionsFragment_MembersInjector implements MembersInjector<SearchSubscriptionsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Supplies the factory object, not a presenter. The fragment calls create with its own view when
   * it needs a presenter.
   */
  private final Provider<SearchSubscriptionsPresenter.Factory> presenterFactoryProvider;

  public SearchSubscriptionsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SearchSubscriptionsPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static entry point that stores the four providers in a new injector. The argument order must
   * match the constructor.
   */
  public static MembersInjector<SearchSubscriptionsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SearchSubscriptionsPresenter.Factory> presenterFactoryProvider) {
    return new SearchSubscriptionsFragment_MembersInjector(analyticsProvider, androidInjectorProvider, profileManagerProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchSubscriptionsFragment instance) {
    // The superclass fields go in first, through DataBindingFragment_MembersInjector, and the
    // fields declared in this fragment follow.
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    // presenterFactory is set last. Code that builds the presenter must run after injection,
    // otherwise the field is still unset.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * The assignment writes the field directly, so SearchSubscriptionsFragment.profileManager must
   * remain visible to this package.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment.profileManager")
  public static void injectProfileManager(SearchSubscriptionsFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * Writes the factory straight into the fragment's field. The annotation names that field, and
   * the field must stay non-private for this assignment to compile.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment.presenterFactory")
  public static void injectPresenterFactory(SearchSubscriptionsFragment instance,
      SearchSubscriptionsPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
