/*
 * Registers a dagger.android injector for SignupConfirmFragment. The subcomponent factory goes
 * into the multibound injector map keyed by SignupConfirmFragment.class, where the dispatching
 * injector finds it whenever such a fragment asks to be injected.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment;

@Module(subcomponents = AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent.class)
public abstract class AccountFragmentModule_BindSignupConfirmFragment {
  private AccountFragmentModule_BindSignupConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignupConfirmFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupConfirmFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a fresh subcomponent through this factory and then injects the
   * fragment's members.
   */
  @Subcomponent
  public interface SignupConfirmFragmentSubcomponent extends AndroidInjector<SignupConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupConfirmFragment> {}
  }
}
