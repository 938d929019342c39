package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment;

/**
 * Module which binds sub-components of {@link ApplicationFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.class)
public abstract class FragmentModule_BindApplicationFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindApplicationFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under ApplicationFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(ApplicationFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(ApplicationFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface ApplicationFragmentSubcomponent extends AndroidInjector<ApplicationFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ApplicationFragment> {}
	}
}
