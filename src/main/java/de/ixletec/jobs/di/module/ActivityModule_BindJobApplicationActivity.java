/*
 * Hooks JobApplicationActivity into dagger.android. A subcomponent for the activity is declared,
 * and its factory is added to the class-keyed map the dispatching injector reads.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;

@dagger.Module(subcomponents = ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent.class)
public abstract class ActivityModule_BindJobApplicationActivity {
  private ActivityModule_BindJobApplicationActivity() {}

  /**
   * Without this map entry, injecting a JobApplicationActivity fails at runtime because no factory
   * is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(JobApplicationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JobApplicationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface JobApplicationActivitySubcomponent extends AndroidInjector<JobApplicationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<JobApplicationActivity> {}
  }
}
