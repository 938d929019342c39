/*
 * Fills the injectable fields of an ApplicationFragment from four providers. injectMembers first
 * hands the analytics and Android injector fields to BaseFragment_MembersInjector. It then sets
 * the URL helper and presenter factory through this class's static setters, resolving each
 * provider once per call. Those setters write the fields directly, so by Java access rules the
 * fields cannot be private.
 */
package de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters.ApplicationFragmentPresenter;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationFragment_MembersInjector implements MembersInjector<ApplicationFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<ApplicationFragmentPresenter.Factory> presenterFactoryProvider;

  public ApplicationFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UrlHelper> urlHelperProvider,
      Provider<ApplicationFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<ApplicationFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UrlHelper> urlHelperProvider,
      Provider<ApplicationFragmentPresenter.Factory> presenterFactoryProvider) {
    return new ApplicationFragment_MembersInjector(analyticsProvider, androidInjectorProvider, urlHelperProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(ApplicationFragment instance) {
    // The two fields inherited from the base fragment are set through
    // BaseFragment_MembersInjector's static helpers instead of being assigned here.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get call resolves a value for this one fragment instance, so injecting the same
    // fragment twice queries every provider again.
    injectUrlHelper(instance, urlHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. There is no null check,
   * so a null urlHelper is stored as it is.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment.urlHelper")
  public static void injectUrlHelper(ApplicationFragment instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  /**
   * Being static, this setter can assign the presenter factory on its own without building the
   * whole injector.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment.presenterFactory")
  public static void injectPresenterFactory(ApplicationFragment instance,
      ApplicationFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
