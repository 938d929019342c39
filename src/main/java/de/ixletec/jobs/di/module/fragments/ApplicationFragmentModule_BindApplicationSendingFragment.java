/*
 * Registers a dagger.android injector for ApplicationSendingFragment. Its subcomponent factory is
 * bound into the multibound map under ApplicationSendingFragment.class, so the dispatching
 * injector can build a subcomponent for each instance and fill its @Inject members.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment;

@Module(subcomponents = ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindApplicationSendingFragment {
  private ApplicationFragmentModule_BindApplicationSendingFragment() {}

  /**
   * The bound parameter is the subcomponent's generated factory, exposed to the map as an
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplicationSendingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplicationSendingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ApplicationSendingFragmentSubcomponent extends AndroidInjector<ApplicationSendingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationSendingFragment> {}
  }
}
