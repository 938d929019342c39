package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment;

/**
 * Module which binds sub-components of {@link ApplicationsFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.class)
public abstract class FragmentModule_BindApplicationsFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindApplicationsFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under ApplicationsFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(ApplicationsFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(ApplicationsFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface ApplicationsFragmentSubcomponent extends AndroidInjector<ApplicationsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ApplicationsFragment> {}
	}
}
