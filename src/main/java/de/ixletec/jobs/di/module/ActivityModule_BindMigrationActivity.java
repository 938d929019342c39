/*
 * Gives MigrationActivity a dagger.android subcomponent and registers that subcomponent's factory
 * in the map keyed by activity class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.MigrationActivity;

@dagger.Module(subcomponents = ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent.class)
public abstract class ActivityModule_BindMigrationActivity {
  private ActivityModule_BindMigrationActivity() {}

  /**
   * The multibinding merges this entry with those of the other activity modules into one map, and
   * duplicate keys fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(MigrationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MigrationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MigrationActivitySubcomponent extends AndroidInjector<MigrationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MigrationActivity> {}
  }
}
