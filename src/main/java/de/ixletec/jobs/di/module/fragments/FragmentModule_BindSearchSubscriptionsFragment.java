package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment;

/**
 * Module which binds sub-components of {@link SearchSubscriptionsFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent.class)
public abstract class FragmentModule_BindSearchSubscriptionsFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindSearchSubscriptionsFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under SearchSubscriptionsFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchSubscriptionsFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SearchSubscriptionsFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface SearchSubscriptionsFragmentSubcomponent extends AndroidInjector<SearchSubscriptionsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchSubscriptionsFragment> {}
	}
}
