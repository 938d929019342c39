/*
 * Registers a dagger.android injector for ConfirmationFragment. The subcomponent factory is placed
 * in the multibound map keyed by ConfirmationFragment.class, where the dispatching injector finds
 * it whenever such a fragment asks to be injected.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment;

@Module(subcomponents = ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindConfirmationFragment {
  private ApplicationFragmentModule_BindConfirmationFragment() {}

  /**
   * Without this entry ConfirmationFragment has no factory in the map, and injecting it fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {}
  }
}
