package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.base.BaseFragment;

/**
 * Module which binds sub-components of {@link BaseFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.class)
public abstract class FragmentModule_BindBaseFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindBaseFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under BaseFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(BaseFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(BaseFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BaseFragment> {}
	}
}
