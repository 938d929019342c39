/*
 * Fills JobsFragment's injected fields for Dagger 1. attach asks the linker for one binding per
 * dependency, keyed by fully qualified class name. injectMembers then reads a value from each
 * binding into the matching fragment field and hands the object to the StellenmarktFragment
 * members binding, so inherited fields get injected too. get creates a new fragment and runs the
 * same injection. attach must run before get or injectMembers, because both dereference the
 * binding fields it sets.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

/**
 * This inject adapter executes all field injected dependencies within the {@link JobsFragment} fragment
 */
public final class JobsFragment$$InjectAdapter extends Binding<JobsFragment> {
    /**
     * Each field holds the linked binding for one injected field of the fragment and stays null
     * until attach runs.
     */
    private Binding<FavoriteJobsDAO> mFavoriteJobsDAO;
    private Binding<CategoryDAO> mCategoryDAO;
    private Binding<ReadJobStatusCache> mReadJobStatusCache;
    private Binding<ShowDialogHelper> mShowDialogHelper;
    private Binding<JobViewedLocalyticsHelper> mJobViewedLocalyticsHelper;
    /**
     * Members-injection binding of the superclass, used only to fill the fields
     * StellenmarktFragment declares.
     */
    private Binding<StellenmarktFragment> superBinding;

    public JobsFragment$$InjectAdapter() {
        // Registers the provide key (class name) and the members key (the same name prefixed with
        // "members/"), with false for singleton, so get is not limited to one shared instance.
        super("de.ixletec.stellenmarkt.ui.fragments.JobsFragment", "members/de.ixletec.stellenmarkt.ui.fragments.JobsFragment", false, JobsFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // These key strings must match the keys the modules provide, so moving or renaming a
        // dependency class means updating them here.
        mFavoriteJobsDAO = (Binding<FavoriteJobsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", JobsFragment.class, getClass().getClassLoader());
        mCategoryDAO = (Binding<CategoryDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO", JobsFragment.class, getClass().getClassLoader());
        mReadJobStatusCache = (Binding<ReadJobStatusCache>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache", JobsFragment.class, getClass().getClassLoader());
        mShowDialogHelper = (Binding<ShowDialogHelper>) linker.requestBinding("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", JobsFragment.class, getClass().getClassLoader());
        mJobViewedLocalyticsHelper = (Binding<JobViewedLocalyticsHelper>) linker.requestBinding("de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper", JobsFragment.class, getClass().getClassLoader());
        // Uses the "members/" key because only the superclass's field injection is needed, not a
        // way to construct it.
        superBinding = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", JobsFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public JobsFragment get() {
        // Uses the no-argument constructor, so no fragment arguments are set on an instance built
        // here.
        JobsFragment result = new JobsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JobsFragment object) {
        object.mFavoriteJobsDAO = mFavoriteJobsDAO.get();
        object.mCategoryDAO = mCategoryDAO.get();
        object.mReadJobStatusCache = mReadJobStatusCache.get();
        object.mShowDialogHelper = mShowDialogHelper.get();
        object.mJobViewedLocalyticsHelper = mJobViewedLocalyticsHelper.get();
        // Without this delegation, fields declared in StellenmarktFragment would stay uninjected.
        superBinding.injectMembers(object);
    }

}
