package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog;

/**
 * Module which binds sub-components of {@link SearchSubscriptionDialog}.
 *
 */
@Module(subcomponents = DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.class)
public abstract class DialogFragmentModule_BindSearchSubscriptionDialog {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private DialogFragmentModule_BindSearchSubscriptionDialog() {}

	/**
	 * Puts the subcomponent factory into the injector map under SearchSubscriptionDialog's class, which is
	 * how the dispatching injector finds the injector for that dialog.
	 */
	@Binds
	@IntoMap
	@ClassKey(SearchSubscriptionDialog.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SearchSubscriptionDialogSubcomponent.Factory builder);

	@Subcomponent
	public interface SearchSubscriptionDialogSubcomponent extends AndroidInjector<SearchSubscriptionDialog> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SearchSubscriptionDialog> {}
	}
}
