/*
 * Registers a dagger.android injector for LandingFragment by binding its subcomponent factory into
 * the class-keyed injector map. When a LandingFragment requests injection, the dispatching
 * injector retrieves this factory and builds a subcomponent for it.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.LandingFragment;

@Module(subcomponents = ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindLandingFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private ApplicationFragmentModule_BindLandingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LandingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingFragment> {}
  }
}
