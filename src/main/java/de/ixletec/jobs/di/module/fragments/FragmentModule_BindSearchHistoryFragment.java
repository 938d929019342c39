package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment;

/**
 * Module which binds sub-components of {@link SearchHistoryFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent.class)
public abstract class FragmentModule_BindSearchHistoryFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindSearchHistoryFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under SearchHistoryFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchHistoryFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SearchHistoryFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface SearchHistoryFragmentSubcomponent extends AndroidInjector<SearchHistoryFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchHistoryFragment> {}
	}
}
