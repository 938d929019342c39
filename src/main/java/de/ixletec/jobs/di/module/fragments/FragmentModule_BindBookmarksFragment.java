package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment;

/**
 * Module which binds sub-components of {@link BookmarksFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.class)
public abstract class FragmentModule_BindBookmarksFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindBookmarksFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under BookmarksFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(BookmarksFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(BookmarksFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BookmarksFragment> {}
	}
}
