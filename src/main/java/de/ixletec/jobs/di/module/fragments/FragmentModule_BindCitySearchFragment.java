package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment;

/**
 * Module which binds sub-components of {@link CitySearchFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.class)
public abstract class FragmentModule_BindCitySearchFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindCitySearchFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under CitySearchFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(CitySearchFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(CitySearchFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface CitySearchFragmentSubcomponent extends AndroidInjector<CitySearchFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CitySearchFragment> {}
	}
}
