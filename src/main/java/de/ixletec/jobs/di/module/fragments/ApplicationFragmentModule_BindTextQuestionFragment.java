/*
 * Registers a dagger.android injector for TextQuestionFragment. The subcomponent factory is bound
 * into the multibound map keyed by TextQuestionFragment.class, where the dispatching injector
 * finds it whenever such a fragment asks to be injected.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment;

@Module(subcomponents = ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindTextQuestionFragment {
  private ApplicationFragmentModule_BindTextQuestionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TextQuestionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TextQuestionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TextQuestionFragmentSubcomponent extends AndroidInjector<TextQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TextQuestionFragment> {}
  }
}
