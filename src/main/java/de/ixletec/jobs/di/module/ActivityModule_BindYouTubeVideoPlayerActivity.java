/*
 * Lets dagger.android inject YouTubeVideoPlayerActivity: the module declares a subcomponent for
 * that activity and puts the subcomponent's factory into the injector-factory map under the
 * activity's class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity;

@dagger.Module(subcomponents = ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent.class)
public abstract class ActivityModule_BindYouTubeVideoPlayerActivity {
  /**
   * Private constructor stops the module from being instantiated; it only carries abstract binding
   * declarations.
   */
  private ActivityModule_BindYouTubeVideoPlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YouTubeVideoPlayerActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YouTubeVideoPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YouTubeVideoPlayerActivitySubcomponent
      extends AndroidInjector<YouTubeVideoPlayerActivity> {
    /**
     * The factory receives the activity instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YouTubeVideoPlayerActivity> {}
  }
}
