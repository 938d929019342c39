/*
 * Supplies FavoriteJobsFragment instances and fills their injectable fields from the dependency
 * graph. attach must run before get or injectMembers, because it looks up one binding per
 * dependency by key string and stores it in the fields below. injectMembers reads each binding's
 * current value into the matching fragment field. It then passes the object to the
 * StellenmarktFragment members binding, so the parent class's fields are filled as well. get
 * builds a fragment with the no-argument constructor and runs the same member injection.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

public final class FavoriteJobsFragment$$InjectAdapter
		extends Binding<FavoriteJobsFragment> {

	private Binding<ShowDialogHelper> mShowDialogHelper;

	private Binding<Context> mContext;

	private Binding<FavoriteJobsDAO> mFavoriteJobsDAO;

	private Binding<ReadJobStatusCache> mReadJobStatusCache;

	private Binding<JobViewedLocalyticsHelper> mJobViewedLocalyticsHelper;

	private Binding<StellenmarktFragment> supertype;

	public FavoriteJobsFragment$$InjectAdapter() {
		// The first key names the provided type and the second the members-injection key; false
		// marks the binding as not a singleton, so each get call returns a new fragment.
		super("de.ixletec.stellenmarkt.ui.fragments.FavoriteJobsFragment", "members/de.ixletec.stellenmarkt.ui.fragments.FavoriteJobsFragment", false, FavoriteJobsFragment.class);
	}

	@Override
	public void attach(final Linker linker) {

		// Each request names FavoriteJobsFragment as the type that needs the dependency and uses
		// this adapter's class loader to resolve it.
		this.mShowDialogHelper = (Binding<ShowDialogHelper>) linker.requestBinding("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", FavoriteJobsFragment.class, this.getClass().getClassLoader());
		this.mContext = (Binding<Context>) linker.requestBinding("android.content.Context", FavoriteJobsFragment.class, this.getClass().getClassLoader());
		this.mFavoriteJobsDAO = (Binding<FavoriteJobsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", FavoriteJobsFragment.class, this.getClass().getClassLoader());
		this.mReadJobStatusCache = (Binding<ReadJobStatusCache>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache", FavoriteJobsFragment.class, this.getClass().getClassLoader());
		this.mJobViewedLocalyticsHelper = (Binding<JobViewedLocalyticsHelper>) linker.requestBinding("de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper", FavoriteJobsFragment.class, this.getClass().getClassLoader());
		// The members/ key requests the parent's field-injection binding rather than a provider;
		// the trailing flags say the parent need not declare injections and may come from a
		// library module.
		this.supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", FavoriteJobsFragment.class, this.getClass().getClassLoader(), false, true);
	}

	@Override
	public FavoriteJobsFragment get() {
		final FavoriteJobsFragment result = new FavoriteJobsFragment();
		this.injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(final FavoriteJobsFragment object) {
		object.mShowDialogHelper = this.mShowDialogHelper.get();
		object.mContext = this.mContext.get();
		object.mFavoriteJobsDAO = this.mFavoriteJobsDAO.get();
		object.mReadJobStatusCache = this.mReadJobStatusCache.get();
		object.mJobViewedLocalyticsHelper = this.mJobViewedLocalyticsHelper.get();
		// The parent's fields are injected last, after this class's five own fields.
		this.supertype.injectMembers(object);
	}

}
