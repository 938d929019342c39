package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.license.ui.LicencesFragment;

/**
 * Module which binds sub-components of {@link LicencesFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent.class)
public abstract class FragmentModule_BindLicencesFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindLicencesFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under LicencesFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(LicencesFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(LicencesFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface LicencesFragmentSubcomponent extends AndroidInjector<LicencesFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<LicencesFragment> {}
	}
}
