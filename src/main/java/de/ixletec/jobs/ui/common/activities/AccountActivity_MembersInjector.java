/*
 * Fills the dependency fields of an AccountActivity from five providers. A component builds this
 * injector through create or the constructor, which keeps the providers. Each injectMembers call
 * then asks every provider for a value and writes it into the activity. It fills the Android
 * injector and Analytics fields from the parent classes first, then the account presenter factory,
 * profile manager and account merger that AccountActivity declares itself.
 */
package de.ixletec.jobs.ui.common.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.presenters.AccountPresenter;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches its objects afresh;
   * whether those are new or shared instances is decided by whoever supplies the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountPresenter.Factory> accountPresenterFactoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountMerger> accountMergerProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountPresenter.Factory> accountPresenterFactoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountMerger> accountMergerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountPresenterFactoryProvider = accountPresenterFactoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.accountMergerProvider = accountMergerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountPresenter.Factory> accountPresenterFactoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountMerger> accountMergerProvider) {
    return new AccountActivity_MembersInjector(androidInjectorProvider, analyticsProvider, accountPresenterFactoryProvider, profileManagerProvider, accountMergerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Inherited fields are set before AccountActivity's own fields. Each provider's get runs just
    // before its write, so if one get throws, the fields already written stay set and the later
    // ones stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectAccountPresenterFactory(instance, accountPresenterFactoryProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectAccountMerger(instance, accountMergerProvider.get());
  }

  /**
   * Writes the field directly, so AccountActivity.accountPresenterFactory must be visible from
   * this package. The annotation string names that field and must change with it on a rename. A
   * null instance fails here with a NullPointerException.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.AccountActivity.accountPresenterFactory")
  public static void injectAccountPresenterFactory(AccountActivity instance,
      AccountPresenter.Factory accountPresenterFactory) {
    instance.accountPresenterFactory = accountPresenterFactory;
  }

  /**
   * Works like injectAccountPresenterFactory; it is public and static so other code can set this
   * one field without holding a provider.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.AccountActivity.profileManager")
  public static void injectProfileManager(AccountActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * The last field written by injectMembers, so it is also the last one left unset if an earlier
   * provider throws.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.AccountActivity.accountMerger")
  public static void injectAccountMerger(AccountActivity instance, AccountMerger accountMerger) {
    instance.accountMerger = accountMerger;
  }
}
