package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.search.result.ui.SearchResultsFragment;

/**
 * Module which binds sub-components of {@link SearchResultsFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.class)
public abstract class FragmentModule_BindSearchResultsFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindSearchResultsFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under SearchResultsFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchResultsFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SearchResultsFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface SearchResultsFragmentSubcomponent extends AndroidInjector<SearchResultsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchResultsFragment> {}
	}
}
