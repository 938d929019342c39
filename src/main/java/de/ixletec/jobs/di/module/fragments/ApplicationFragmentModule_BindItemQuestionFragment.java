/*
 * Registers a dagger.android injector for ItemQuestionFragment. Its subcomponent factory goes into
 * the multibound map under ItemQuestionFragment.class, so the dispatching injector can create a
 * subcomponent for each instance and inject its members.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment;

@Module(subcomponents = ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.class)
public abstract class ApplicationFragmentModule_BindItemQuestionFragment {
  private ApplicationFragmentModule_BindItemQuestionFragment() {}

  /**
   * The ClassKey must match the fragment's exact class, because lookups at injection time use that
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemQuestionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemQuestionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemQuestionFragmentSubcomponent extends AndroidInjector<ItemQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemQuestionFragment> {}
  }
}
