/*
 * Registers BaseMainActivity for dagger.android injection by declaring its subcomponent and
 * binding the subcomponent factory into the map keyed by BaseMainActivity.class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.base.BaseMainActivity;

@dagger.Module(subcomponents = ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.class)
public abstract class ActivityModule_BindBaseMainActivity {
  private ActivityModule_BindBaseMainActivity() {}

  /**
   * The key is the exact class, so only an instance whose runtime class is BaseMainActivity
   * matches this entry. Subclasses need entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseMainActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseMainActivitySubcomponent extends AndroidInjector<BaseMainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseMainActivity> {}
  }
}
