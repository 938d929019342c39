/*
 * Fills a LoginFragment's injectable fields. injectMembers reads the analytics, Android injector,
 * profile manager and login view model providers in that order and writes each result into the
 * fragment, the first two through DataBindingFragment_MembersInjector. The fragment receives a
 * finished LoginViewModel rather than a factory, so any work of building the view model happens
 * inside loginViewModelProvider.get() during injection.
 */
package de.ixletec.jobs.ui.common.fragments.main.account;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Injection keeps no copy of what this provider returns, so two injected fragments share a view
  // model only if the provider itself hands back the same object.
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider, androidInjectorProvider, profileManagerProvider, loginViewModelProvider);
  }

  // If a get() throws, fields later in this order stay unchanged: a failing
  // loginViewModelProvider, for example, leaves loginViewModel untouched while analytics,
  // androidInjector and profileManager are already set.
  @Override
  public void injectMembers(LoginFragment instance) {
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment.profileManager")
  public static void injectProfileManager(LoginFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  // Direct field write, so LoginFragment.loginViewModel must be visible in this package; the
  // annotation names the field this method fills.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment.loginViewModel")
  public static void injectLoginViewModel(LoginFragment instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
