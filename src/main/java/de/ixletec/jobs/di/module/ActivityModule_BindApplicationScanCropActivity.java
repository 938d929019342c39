/*
 * Wires ApplicationScanCropActivity into dagger.android injection by declaring a subcomponent for
 * it and adding that subcomponent's factory to the map the dispatching injector consults.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity;

@dagger.Module(subcomponents = ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.class)
public abstract class ActivityModule_BindApplicationScanCropActivity {
  private ActivityModule_BindApplicationScanCropActivity() {}

  /**
   * Lookup in that map uses the activity's class, so this entry serves ApplicationScanCropActivity
   * only. The private constructor keeps the module from being instantiated.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplicationScanCropActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationScanCropActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ApplicationScanCropActivitySubcomponent extends AndroidInjector<ApplicationScanCropActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ApplicationScanCropActivity> {}
  }
}
