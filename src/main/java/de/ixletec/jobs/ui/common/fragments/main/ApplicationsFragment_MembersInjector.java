/*
 * Injects an ApplicationsFragment from three providers held since construction. injectMembers
 * first fills analytics and the Android injector through BaseFragment_MembersInjector. It then
 * sets the fragment's own presenterFactory through injectPresenterFactory. The fragment receives
 * an ApplicationsFragmentPresenter.Factory rather than a presenter, so this injection alone leaves
 * it without a presenter object.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.presenters.ApplicationsFragmentPresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationsFragment_MembersInjector implements MembersInjector<ApplicationsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationsFragmentPresenter.Factory> presenterFactoryProvider;

  public ApplicationsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationsFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<ApplicationsFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationsFragmentPresenter.Factory> presenterFactoryProvider) {
    return new ApplicationsFragment_MembersInjector(analyticsProvider, androidInjectorProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(ApplicationsFragment instance) {
    // Each provider's get() runs once per injectMembers call. Injecting the same fragment twice
    // pulls the values again and overwrites the fields set the first time.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Direct assignment requires presenterFactory to be non-private. The annotation's string records
   * which field this static setter targets.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment.presenterFactory")
  public static void injectPresenterFactory(ApplicationsFragment instance,
      ApplicationsFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
