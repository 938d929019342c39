package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.search.filter.ui.SearchFilterFragment;

/**
 * Module which binds sub-components of {@link SearchFilterFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent.class)
public abstract class FragmentModule_BindSearchFilterFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindSearchFilterFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under SearchFilterFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchFilterFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SearchFilterFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface SearchFilterFragmentSubcomponent extends AndroidInjector<SearchFilterFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchFilterFragment> {}
	}
}
