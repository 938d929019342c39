/*
 * Registers a dagger.android injector for AccountFragment. The subcomponent factory is bound into
 * the multibound map keyed by AccountFragment.class, and the dispatching injector looks the
 * factory up there when an AccountFragment asks to be injected.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment;

@Module(subcomponents = AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.class)
public abstract class AccountFragmentModule_BindAccountFragment {
  private AccountFragmentModule_BindAccountFragment() {}

  /**
   * Without this map entry no factory is found for AccountFragment, and injecting it fails.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
