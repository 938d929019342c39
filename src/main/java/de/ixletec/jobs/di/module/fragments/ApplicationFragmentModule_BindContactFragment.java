/*
 * Registers a dagger.android injector for ContactFragment by binding its subcomponent factory into
 * the class-keyed injector map. At injection time the dispatching injector uses
 * ContactFragment.class to find the factory and inject the fragment.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;

@Module(subcomponents = ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindContactFragment {
  private ApplicationFragmentModule_BindContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContactFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Factory builder);

  /**
   * The factory's create(fragment) builds this subcomponent for one fragment instance.
   */
  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFragment> {}
  }
}
