/*
 * Dagger Factory that produces AccountPresenter_AssistedFactory objects. It keeps the
 * AccountMerger provider and passes it on as a provider, so the merger is only obtained when the
 * assisted factory creates a presenter.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.account.AccountMerger;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountPresenter_AssistedFactory_Factory implements Factory<AccountPresenter_AssistedFactory> {
  private final Provider<AccountMerger> accountMergerProvider;

  public AccountPresenter_AssistedFactory_Factory(
      Provider<AccountMerger> accountMergerProvider) {
    this.accountMergerProvider = accountMergerProvider;
  }

  /**
   * A new assisted factory is built on every call, around the same provider.
   */
  @Override
  public AccountPresenter_AssistedFactory get() {
    return newInstance(accountMergerProvider);
  }

  public static AccountPresenter_AssistedFactory_Factory create(
      Provider<AccountMerger> accountMergerProvider) {
    return new AccountPresenter_AssistedFactory_Factory(accountMergerProvider);
  }

  public static AccountPresenter_AssistedFactory newInstance(
      Provider<AccountMerger> accountMerger) {
    return new AccountPresenter_AssistedFactory(accountMerger);
  }
}
