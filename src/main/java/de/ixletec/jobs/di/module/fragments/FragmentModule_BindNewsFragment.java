package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;

/**
 * Module which binds sub-components of {@link NewsFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindNewsFragment.NewsFragmentSubcomponent.class)
public abstract class FragmentModule_BindNewsFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindNewsFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under NewsFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewsFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(NewsFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<NewsFragment> {}
	}
}
