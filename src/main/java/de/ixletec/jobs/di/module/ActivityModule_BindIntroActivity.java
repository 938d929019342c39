/*
 * Registers IntroActivity with dagger.android by declaring its subcomponent and mapping
 * IntroActivity.class to that subcomponent's factory.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.IntroActivity;

@dagger.Module(subcomponents = ActivityModule_BindIntroActivity.IntroActivitySubcomponent.class)
public abstract class ActivityModule_BindIntroActivity {
  private ActivityModule_BindIntroActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IntroActivity> {}
  }
}
