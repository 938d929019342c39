package de.ixletec.jobs.di.module.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment;

/**
 * Module which binds sub-components of {@link InboxCampaignDetailFragment}.
 *
 */
@Module(subcomponents = FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.class)
public abstract class FragmentModule_BindInboxCampaignDetailFragment {
	/**
	 * Never instantiated; Dagger only reads the annotations and the abstract binding.
	 */
	private FragmentModule_BindInboxCampaignDetailFragment() {}

	/**
	 * Puts the subcomponent factory into the injector map under InboxCampaignDetailFragment's class, which is
	 * how the dispatching injector finds the injector for that fragment.
	 */
	@Binds
	@IntoMap
	@ClassKey(InboxCampaignDetailFragment.class)
	public abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(InboxCampaignDetailFragmentSubcomponent.Factory builder);

	@Subcomponent
	public interface InboxCampaignDetailFragmentSubcomponent extends AndroidInjector<InboxCampaignDetailFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<InboxCampaignDetailFragment> {}
	}
}
