package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.base.DataBindingFragment;

/**
 * Module which binds sub-components of {@link DataBindingFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.class)
public abstract class FragmentModule_BindDataBindingFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindDataBindingFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under DataBindingFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(DataBindingFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(DataBindingFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface DataBindingFragmentSubcomponent extends AndroidInjector<DataBindingFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<DataBindingFragment> {}
	}
}
