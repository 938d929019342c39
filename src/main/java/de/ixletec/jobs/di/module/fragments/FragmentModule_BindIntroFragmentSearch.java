package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.intro.ui.IntroSearchFragment;

/**
 * Module which binds sub-components of {@link IntroSearchFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.class)
public abstract class FragmentModule_BindIntroFragmentSearch {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindIntroFragmentSearch() {}

	/**
	 * Puts the subcomponent factory into the injector map under IntroSearchFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(IntroSearchFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(IntroSearchFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface IntroSearchFragmentSubcomponent extends AndroidInjector<IntroSearchFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<IntroSearchFragment> {}
	}
}
