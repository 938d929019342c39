/*
 * Registers a dagger.android injector for LoginFragment by binding its subcomponent factory into
 * the class-keyed injector map. When a LoginFragment requests injection, the dispatching injector
 * finds this factory under LoginFragment.class and uses it.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment;

@Module(subcomponents = AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class AccountFragmentModule_BindLoginFragment {
  private AccountFragmentModule_BindLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
