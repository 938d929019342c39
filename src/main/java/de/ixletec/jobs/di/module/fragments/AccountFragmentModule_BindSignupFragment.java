/*
 * Registers a dagger.android injector for SignupFragment by binding its subcomponent factory into
 * the class-keyed injector map. At injection time the dispatching injector uses
 * SignupFragment.class to find the factory and inject the fragment.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment;

@Module(subcomponents = AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent.class)
public abstract class AccountFragmentModule_BindSignupFragment {
  private AccountFragmentModule_BindSignupFragment() {}

  /**
   * Removing this binding leaves SignupFragment without a factory, and its injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupFragment> {}
  }
}
