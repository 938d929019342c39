/*
 * Registers a dagger.android injector for ApplicationSentFragment by binding its subcomponent
 * factory into the class-keyed injector map. When an ApplicationSentFragment requests injection,
 * the dispatching injector looks up this factory by class and builds a subcomponent for it.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment;

@Module(subcomponents = ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindApplicationSentFragment {
  private ApplicationFragmentModule_BindApplicationSentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ApplicationSentFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplicationSentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ApplicationSentFragmentSubcomponent extends AndroidInjector<ApplicationSentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationSentFragment> {}
  }
}
