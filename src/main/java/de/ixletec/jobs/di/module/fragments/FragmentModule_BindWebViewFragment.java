/*
 * Makes WebViewFragment injectable through Dagger's Android support. It declares a subcomponent
 * for the fragment and adds that subcomponent's factory to the injector-factory map under
 * WebViewFragment.class, so a DispatchingAndroidInjector can find it when a WebViewFragment asks
 * to be injected.
 */
package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;

/**
 * Module which binds sub-components of {@link WebViewFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentModule_BindWebViewFragment {
	/**
	 * Never instantiated, since the class only declares bindings.
	 */
	private FragmentModule_BindWebViewFragment() {}

	/**
	 * The parameter is the subcomponent's factory, exposed in the map as the general
	 * AndroidInjector.Factory type.
	 */
	@Binds
	@IntoMap
	@ClassKey(WebViewFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

	/**
	 * Injects only WebViewFragment instances.
	 */
	@Subcomponent
	public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
	}
}
