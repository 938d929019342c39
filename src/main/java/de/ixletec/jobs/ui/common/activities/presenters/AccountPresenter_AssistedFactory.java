/*
 * Creates AccountPresenter instances for a given View and fetches the AccountMerger from its
 * provider on each create call.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import de.ixletec.jobs.account.AccountMerger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountPresenter_AssistedFactory implements AccountPresenter.Factory {
  private final Provider<AccountMerger> accountMerger;

  @Inject
  public AccountPresenter_AssistedFactory(Provider<AccountMerger> accountMerger) {
    this.accountMerger = accountMerger;
  }

  @Override
  public AccountPresenter create(AccountPresenter.View view) {
    // This constructor takes the view first and the merger second.
    return new AccountPresenter(view, accountMerger.get());
  }
}
