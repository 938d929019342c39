package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.intro.ui.IntroStartFragment;

/**
 * Module which binds sub-components of {@link IntroStartFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.class)
public abstract class FragmentModule_BindIntroStartFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindIntroStartFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under IntroStartFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(IntroStartFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(IntroStartFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface IntroStartFragmentSubcomponent extends AndroidInjector<IntroStartFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<IntroStartFragment> {}
	}
}
