package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment;

/**
 * Module which binds sub-components of {@link JobSearchFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent.class)
public abstract class FragmentModule_BindJobSearchFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindJobSearchFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under JobSearchFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(JobSearchFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(JobSearchFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface JobSearchFragmentSubcomponent extends AndroidInjector<JobSearchFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<JobSearchFragment> {}
	}
}
