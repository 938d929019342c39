/*
 * Enables dagger.android injection for DeveloperSettingsActivity. Its subcomponent is declared
 * here, and its Factory is bound into the map of injector factories under
 * DeveloperSettingsActivity.class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity;

@dagger.Module(subcomponents = ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindDeveloperSettingsActivity {
  private ActivityModule_BindDeveloperSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeveloperSettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeveloperSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DeveloperSettingsActivitySubcomponent extends AndroidInjector<DeveloperSettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeveloperSettingsActivity> {}
  }
}
