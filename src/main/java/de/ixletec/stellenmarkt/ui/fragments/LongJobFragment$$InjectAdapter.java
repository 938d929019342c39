/*
 * Supplies LongJobFragment instances to the Dagger 1 object graph and fills the injected fields of
 * existing ones. attach must run first. It asks the Linker for one binding per injected field,
 * plus a members-only binding for StellenmarktFragment, and until it runs every binding field is
 * null. get builds a fragment with the no-argument constructor and hands it to injectMembers.
 * injectMembers copies each binding's value into the matching fragment field, then lets the
 * supertype binding fill the fields declared in StellenmarktFragment.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder;

/**
 * Registered under both a provider key and a members key, so the graph can either create a
 * fragment or inject one that already exists.
 */
public final class LongJobFragment$$InjectAdapter extends Binding<LongJobFragment> {

    private Binding<JobViewHolder> mJobViewHolder;
    private Binding<RequirementsViewHolder> mRequirementsViewHolder;
    private Binding<EmployerViewHolder> mEmployerViewHolder;
    private Binding<ContactViewHolder> mContactViewHolder;
    private Binding<FooterViewHolder> mFooterViewHolder;
    private Binding<UnstructuredViewHolder> mUnstructuredViewHolder;
    private Binding<FavoriteJobsDAO> mFavoriteJobsDAO;
    private Binding<CategoryDAO> mCategoryDao;
    /**
     * Binding used only to inject the superclass fields, never to create a StellenmarktFragment.
     */
    private Binding<StellenmarktFragment> supertype;

    public LongJobFragment$$InjectAdapter() {
        // The first key provides new instances and the members/ key injects existing ones; false
        // marks the binding as not a singleton, so each get returns a new fragment.
        super("de.ixletec.stellenmarkt.ui.fragments.LongJobFragment", "members/de.ixletec.stellenmarkt.ui.fragments.LongJobFragment", false, LongJobFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each request names LongJobFragment.class as the requester and uses this class's loader
        // to load the named type.
        mJobViewHolder = (Binding<JobViewHolder>) linker.requestBinding("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder", LongJobFragment.class, getClass().getClassLoader());
        mRequirementsViewHolder = (Binding<RequirementsViewHolder>) linker.requestBinding("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder", LongJobFragment.class, getClass().getClassLoader());
        mEmployerViewHolder = (Binding<EmployerViewHolder>) linker.requestBinding("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder", LongJobFragment.class, getClass().getClassLoader());
        mContactViewHolder = (Binding<ContactViewHolder>) linker.requestBinding("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder", LongJobFragment.class, getClass().getClassLoader());
        mFooterViewHolder = (Binding<FooterViewHolder>) linker.requestBinding("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder", LongJobFragment.class, getClass().getClassLoader());
        mUnstructuredViewHolder = (Binding<UnstructuredViewHolder>) linker.requestBinding("de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder", LongJobFragment.class, getClass().getClassLoader());
        mFavoriteJobsDAO = (Binding<FavoriteJobsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", LongJobFragment.class, getClass().getClassLoader());
        mCategoryDao = (Binding<CategoryDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO", LongJobFragment.class, getClass().getClassLoader());
        // The members/ prefix requests field injection only, so the superclass fields are filled
        // into this same object rather than into a new one.
        supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", LongJobFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public LongJobFragment get() {
        // The fragment comes from its public no-argument constructor, so no arguments Bundle is
        // attached here.
        LongJobFragment result = new LongJobFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LongJobFragment object) {
        // Each get() yields whatever the graph binds for that key; whether the instance is shared
        // depends on that type's own binding.
        object.mJobViewHolder = mJobViewHolder.get();
        object.mRequirementsViewHolder = mRequirementsViewHolder.get();
        object.mEmployerViewHolder = mEmployerViewHolder.get();
        object.mContactViewHolder = mContactViewHolder.get();
        object.mFooterViewHolder = mFooterViewHolder.get();
        object.mUnstructuredViewHolder = mUnstructuredViewHolder.get();
        object.mFavoriteJobsDAO = mFavoriteJobsDAO.get();
        object.mCategoryDao = mCategoryDao.get();
        // Superclass fields are filled last, after all of this class's own fields.
        supertype.injectMembers(object);
    }

}
