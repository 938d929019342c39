/*
 * Makes SettingsFragment injectable through Dagger's Android support. A subcomponent is declared
 * for the fragment, and its factory is placed in a map under the fragment's class, where a
 * DispatchingAndroidInjector looks it up to inject a SettingsFragment.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;

/**
 * Module which binds sub-components of {@link SettingsFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_BindSettingsFragment {
	/**
	 * Private, so the class is never instantiated and only carries binding declarations.
	 */
	private FragmentModule_BindSettingsFragment() {}

	/**
	 * Adds one map entry under SettingsFragment.class; a second binding for the same key in one
	 * component would fail as a duplicate map key.
	 */
	@Binds
	@IntoMap
	@ClassKey(SettingsFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

	/**
	 * Injects only SettingsFragment instances, with bindings taken from its parent component.
	 */
	@Subcomponent
	public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
	}
}
