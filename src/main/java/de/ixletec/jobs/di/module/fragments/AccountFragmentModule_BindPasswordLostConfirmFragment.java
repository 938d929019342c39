/*
 * Registers a dagger.android injector for PasswordLostConfirmFragment. Its subcomponent factory is
 * put into the multibound map under PasswordLostConfirmFragment.class, so the dispatching injector
 * can create a subcomponent for each instance and inject its members.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment;

@Module(subcomponents = AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent.class)
public abstract class AccountFragmentModule_BindPasswordLostConfirmFragment {
  private AccountFragmentModule_BindPasswordLostConfirmFragment() {}

  /**
   * The ClassKey must name the exact fragment class, because the lookup at injection time is keyed
   * by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordLostConfirmFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordLostConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordLostConfirmFragmentSubcomponent extends AndroidInjector<PasswordLostConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordLostConfirmFragment> {}
  }
}
