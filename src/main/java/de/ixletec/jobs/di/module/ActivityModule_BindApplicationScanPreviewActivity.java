/*
 * Makes ApplicationScanPreviewActivity injectable through dagger.android. The declared
 * subcomponent targets that activity, and the abstract binding puts its Factory into the
 * multibound map of AndroidInjector factories under the activity's class key.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity;

@dagger.Module(subcomponents = ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.class)
public abstract class ActivityModule_BindApplicationScanPreviewActivity {
  private ActivityModule_BindApplicationScanPreviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ApplicationScanPreviewActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationScanPreviewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ApplicationScanPreviewActivitySubcomponent extends AndroidInjector<ApplicationScanPreviewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ApplicationScanPreviewActivity> {}
  }
}
