/*
 * Registers a dagger.android injector for PasswordLostFragment by binding its subcomponent factory
 * into the class-keyed map. When injection is requested for a PasswordLostFragment, the
 * dispatching injector retrieves this factory and builds a subcomponent for that instance.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment;

@Module(subcomponents = AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent.class)
public abstract class AccountFragmentModule_BindPasswordLostFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private AccountFragmentModule_BindPasswordLostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordLostFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordLostFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordLostFragmentSubcomponent extends AndroidInjector<PasswordLostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordLostFragment> {}
  }
}
