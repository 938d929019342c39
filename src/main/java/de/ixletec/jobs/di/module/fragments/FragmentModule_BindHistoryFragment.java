package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment;

/**
 * Module which binds sub-components of {@link HistoryFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class FragmentModule_BindHistoryFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindHistoryFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under HistoryFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(HistoryFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
	}
}
