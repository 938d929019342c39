/*
 * Makes VimeoVideoPlayerActivity injectable through dagger.android by declaring its subcomponent
 * and binding that subcomponent's Factory into the injector map under
 * VimeoVideoPlayerActivity.class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity;

@dagger.Module(subcomponents = ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent.class)
public abstract class ActivityModule_BindVimeoVideoPlayerActivity {
  private ActivityModule_BindVimeoVideoPlayerActivity() {}

  /**
   * When the activity requests injection, the dispatching injector looks up this Factory by class,
   * calls create with the activity, then calls inject on the built subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(VimeoVideoPlayerActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VimeoVideoPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VimeoVideoPlayerActivitySubcomponent extends AndroidInjector<VimeoVideoPlayerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VimeoVideoPlayerActivity> {}
  }
}
