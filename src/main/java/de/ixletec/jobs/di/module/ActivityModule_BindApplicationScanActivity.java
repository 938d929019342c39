/*
 * Lets dagger.android inject ApplicationScanActivity. A subcomponent for that activity is
 * declared, and its Factory is added to the injector-factory map under
 * ApplicationScanActivity.class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity;

@dagger.Module(subcomponents = ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.class)
public abstract class ActivityModule_BindApplicationScanActivity {
  private ActivityModule_BindApplicationScanActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ApplicationScanActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationScanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ApplicationScanActivitySubcomponent extends AndroidInjector<ApplicationScanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ApplicationScanActivity> {}
  }
}
