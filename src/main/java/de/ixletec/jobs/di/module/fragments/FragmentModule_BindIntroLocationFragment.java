package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.intro.ui.IntroLocationFragment;

/**
 * Module which binds sub-components of {@link IntroLocationFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.class)
public abstract class FragmentModule_BindIntroLocationFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindIntroLocationFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under IntroLocationFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(IntroLocationFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(IntroLocationFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface IntroLocationFragmentSubcomponent extends AndroidInjector<IntroLocationFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<IntroLocationFragment> {}
	}
}
