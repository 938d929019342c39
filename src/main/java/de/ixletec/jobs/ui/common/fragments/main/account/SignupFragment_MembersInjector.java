/*
 * Fills the injectable fields of a SignupFragment. injectMembers reads five providers in a fixed
 * order, writing analytics and the Android injector through DataBindingFragment_MembersInjector
 * and then the fragment's profile manager, URL helper and SignupFragmentPresenter.Factory. The
 * providers are stored at construction and read again on each injectMembers call, so one injector
 * can fill many fragments. The signup fragment is the only account screen here that also receives
 * a UrlHelper, which adds one more provider and one more write to the sequence.
 */
package de.ixletec.jobs.ui.common.fragments.main.account;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Extra dependency of this fragment; it sits between the profile manager and the presenter
  // factory in both the constructor parameters and the injection order.
  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<SignupFragmentPresenter.Factory> presenterFactoryProvider;

  public SignupFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<UrlHelper> urlHelperProvider,
      Provider<SignupFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Returns a new injector with the same five providers as the constructor, in the same parameter
  // order, typed as MembersInjector.
  public static MembersInjector<SignupFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<UrlHelper> urlHelperProvider,
      Provider<SignupFragmentPresenter.Factory> presenterFactoryProvider) {
    return new SignupFragment_MembersInjector(analyticsProvider, androidInjectorProvider, profileManagerProvider, urlHelperProvider, presenterFactoryProvider);
  }

  // Five writes in sequence, base-class fields first; each get() runs just before its write, so if
  // urlHelperProvider throws, analytics, androidInjector and profileManager are already set while
  // urlHelper and presenterFactory stay unchanged.
  @Override
  public void injectMembers(SignupFragment instance) {
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // Assigns the field directly, so SignupFragment.profileManager must be visible in this package;
  // a null instance throws NullPointerException, and a null value is stored as is.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment.profileManager")
  public static void injectProfileManager(SignupFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  // Stores the UrlHelper as passed, without a null check; the annotation names the field this
  // method fills.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment.urlHelper")
  public static void injectUrlHelper(SignupFragment instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  // Stores the factory object itself; no presenter is built during injection.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment.presenterFactory")
  public static void injectPresenterFactory(SignupFragment instance,
      SignupFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
