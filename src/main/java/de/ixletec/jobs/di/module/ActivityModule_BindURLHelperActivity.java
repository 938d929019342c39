/*
 * Registers URLHelperActivity for dagger.android injection. The module declares a subcomponent for
 * it and binds the subcomponent factory into the class-keyed map of injector factories.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.utils.URLHelperActivity;

@dagger.Module(subcomponents = ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent.class)
public abstract class ActivityModule_BindURLHelperActivity {
  private ActivityModule_BindURLHelperActivity() {}

  @Binds
  @IntoMap
  @ClassKey(URLHelperActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      URLHelperActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so URLHelperActivity gets only what the parent
   * graph provides.
   */
  @Subcomponent
  public interface URLHelperActivitySubcomponent extends AndroidInjector<URLHelperActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<URLHelperActivity> {}
  }
}
