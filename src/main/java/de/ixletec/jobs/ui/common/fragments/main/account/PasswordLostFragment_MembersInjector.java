/*
 * Fills the injectable fields of a PasswordLostFragment. injectMembers takes one value from each
 * of four providers in a fixed order, writing analytics and the Android injector through
 * DataBindingFragment_MembersInjector and then the fragment's own profile manager and
 * PasswordFragmentPresenter.Factory. The providers are stored at construction and read again on
 * each injectMembers call, so the same injector can fill any number of fragments, each getting
 * whatever its providers return at that moment.
 */
package de.ixletec.jobs.ui.common.fragments.main.account;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.PasswordFragmentPresenter;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordLostFragment_MembersInjector implements MembersInjector<PasswordLostFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  // Holds a provider of the presenter factory, not of a presenter; injection hands the fragment
  // only the factory.
  private final Provider<PasswordFragmentPresenter.Factory> presenterFactoryProvider;

  public PasswordLostFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PasswordFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Returns a new injector with the same four providers as the constructor, typed as
  // MembersInjector.
  public static MembersInjector<PasswordLostFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PasswordFragmentPresenter.Factory> presenterFactoryProvider) {
    return new PasswordLostFragment_MembersInjector(analyticsProvider, androidInjectorProvider, profileManagerProvider, presenterFactoryProvider);
  }

  // Base-class fields come first, then the fragment's own; since each get() runs right before its
  // write, an exception from presenterFactoryProvider, for example, leaves the three earlier
  // fields set and presenterFactory unchanged.
  @Override
  public void injectMembers(PasswordLostFragment instance) {
    DataBindingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DataBindingFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // Assigns the field directly, so PasswordLostFragment.profileManager must be visible in this
  // package; a null value is stored without a check, while a null instance throws
  // NullPointerException.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment.profileManager")
  public static void injectProfileManager(PasswordLostFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  // Stores the factory as passed; no presenter is created here.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment.presenterFactory")
  public static void injectPresenterFactory(PasswordLostFragment instance,
      PasswordFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
