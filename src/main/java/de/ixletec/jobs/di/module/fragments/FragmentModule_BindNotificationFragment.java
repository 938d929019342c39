package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment;

/**
 * Module which binds sub-components of {@link NotificationFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class FragmentModule_BindNotificationFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindNotificationFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under NotificationFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(NotificationFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<NotificationFragment> {}
	}
}
