/*
 * Builds MeinFeedFragment instances for the Dagger object graph and fills their injected fields.
 * attach must run first: it asks the Linker for the bindings of the four field types and for the
 * members binding of StellenmarktFragment. injectMembers then sets each field from its binding and
 * hands the inherited fields to the superclass binding. get creates a fragment with the
 * no-argument constructor and runs the same injection, so provided and externally created
 * fragments end up wired alike.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

public final class MeinFeedFragment$$InjectAdapter extends Binding<MeinFeedFragment> {
    private Binding<FavoriteJobsDAO> mFavoriteJobsDAO;
    private Binding<ReadJobStatusCache> mReadJobStatusCache;
    private Binding<EmployerDao> mEmployerDao;
    private Binding<JobViewedLocalyticsHelper> mJobViewedLocalyticsHelper;
    private Binding<StellenmarktFragment> supertype;

    public MeinFeedFragment$$InjectAdapter() {
        // The first key lets the graph provide the fragment itself, and the "members/" key lets an
        // existing instance be injected. The false flag marks the binding as not a singleton, so
        // each get call returns a new fragment.
        super("de.ixletec.stellenmarkt.ui.fragments.MeinFeedFragment", "members/de.ixletec.stellenmarkt.ui.fragments.MeinFeedFragment", false, MeinFeedFragment.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mFavoriteJobsDAO = (Binding<FavoriteJobsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", MeinFeedFragment.class, getClass().getClassLoader());
        mReadJobStatusCache = (Binding<ReadJobStatusCache>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache", MeinFeedFragment.class, getClass().getClassLoader());
        mEmployerDao = (Binding<EmployerDao>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao", MeinFeedFragment.class, getClass().getClassLoader());
        mJobViewedLocalyticsHelper = (Binding<JobViewedLocalyticsHelper>) linker.requestBinding("de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper", MeinFeedFragment.class, getClass().getClassLoader());
        // The superclass is requested by its members key only. The trailing flags relax the
        // linker's checks, so the binding still links even if StellenmarktFragment has no injected
        // fields of its own.
        supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", MeinFeedFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public MeinFeedFragment get() {
        MeinFeedFragment result = new MeinFeedFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MeinFeedFragment object) {
        object.mFavoriteJobsDAO = mFavoriteJobsDAO.get();
        object.mReadJobStatusCache = mReadJobStatusCache.get();
        object.mEmployerDao = mEmployerDao.get();
        object.mJobViewedLocalyticsHelper = mJobViewedLocalyticsHelper.get();
        // The subclass fields are set first, and the superclass binding then fills the inherited
        // fields on the same object.
        supertype.injectMembers(object);
    }
}
