/*
 * Fills the injectable fields of an AccountFragment. injectMembers pulls one value from each of
 * four providers and writes them in a fixed order: first the analytics and Android injector
 * through DataBindingFragment_MembersInjector, then this fragment's own profile manager and
 * presenter factory. The providers are kept from construction onward and read again on every
 * injectMembers call, so one injector can fill many fragment instances.
 */
package de.ixletec.jobs.ui.common.fragments.main.account;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.AccountFragmentPresenter;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  // Providers are stored as given and none is checked for null, so a null provider only fails,
  // with a NullPointerException, when injectMembers calls get() on it.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountFragmentPresenter.Factory> presenterFactoryProvider;

  public AccountFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Returns a new injector with the same four providers as the constructor, typed as
  // MembersInjector.
  public static MembersInjector<AccountFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountFragmentPresenter.Factory> presenterFactoryProvider) {
    return new AccountFragment_MembersInjector(analyticsProvider, androidInjectorProvider, profileManagerProvider, presenterFactoryProvider);
  }

  // Base-class fields are written before the fragment's own, and each get() runs just before its
  // write, so a provider that throws leaves the earlier fields set and the later ones unchanged.
  @Override
  public void injectMembers(AccountFragment instance) {
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // Assigns the field directly, so AccountFragment.profileManager must be visible in this package;
  // a null value is stored as is, while a null instance throws NullPointerException here.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment.profileManager")
  public static void injectProfileManager(AccountFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  // Stores the factory object itself; no presenter is built during injection.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment.presenterFactory")
  public static void injectPresenterFactory(AccountFragment instance,
      AccountFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
