/*
 * Declares a subcomponent for DetailActivity and adds its factory to the class-keyed injector map.
 * This is how dagger.android finds the injector when the activity asks to be injected.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.detail.DetailActivity;

@dagger.Module(subcomponents = ActivityModule_BindDetailActivity.DetailActivitySubcomponent.class)
public abstract class ActivityModule_BindDetailActivity {
  private ActivityModule_BindDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DetailActivity> {}
  }
}
