package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.MainFragment;

/**
 * Module which binds sub-components of {@link MainFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindMainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentModule_BindMainFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindMainFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under MainFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(MainFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MainFragment> {}
	}
}
