/*
 * Dagger binding that creates SearchFragment instances and fills their injected fields. attach
 * must run first: it asks the linker for one binding per dependency, plus the members binding of
 * StellenmarktFragment. get then creates a fragment and runs injectMembers. That copies the five
 * dependencies into the fragment's fields and has the supertype binding inject the inherited ones.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;

public final class SearchFragment$$InjectAdapter extends Binding<SearchFragment> {
    private Binding<Bus> mEventBus;
    private Binding<EmployerDao> mEmployerDao;
    private Binding<CitySettingsDAO> mCitySettingsDAO;
    private Binding<CategoryDAO> mCategoryDAO;
    private Binding<ShowDialogHelper> mShowDialogHelper;
    /**
     * Injects the fields declared in StellenmarktFragment; it is set in attach and used last in
     * injectMembers.
     */
    private Binding<StellenmarktFragment> supertype;

    public SearchFragment$$InjectAdapter() {
        // The provide key is the class name and the members key carries the members/ prefix; false
        // means get builds a new fragment on each call instead of caching one.
        super("de.ixletec.stellenmarkt.ui.fragments.SearchFragment", "members/de.ixletec.stellenmarkt.ui.fragments.SearchFragment", false, SearchFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(final Linker inLinker) {
        mEventBus = (Binding<Bus>) inLinker.requestBinding("com.squareup.otto.Bus", SearchFragment.class, getClass().getClassLoader());
        mEmployerDao = (Binding<EmployerDao>) inLinker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao", SearchFragment.class, getClass().getClassLoader());
        mCitySettingsDAO = (Binding<CitySettingsDAO>) inLinker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", SearchFragment.class, getClass().getClassLoader());
        mCategoryDAO = (Binding<CategoryDAO>) inLinker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO", SearchFragment.class, getClass().getClassLoader());
        mShowDialogHelper = (Binding<ShowDialogHelper>) inLinker.requestBinding("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", SearchFragment.class, getClass().getClassLoader());
        // Uses the members/ key, so only field injection is asked of the parent class, not
        // construction; mustHaveInjections is false, so a parent with no injected fields is not an
        // error.
        supertype = (Binding<StellenmarktFragment>) inLinker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", SearchFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public SearchFragment get() {
        final SearchFragment result = new SearchFragment();
        // get performs full member injection, so a fragment from this binding needs no further
        // injectMembers call.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(final SearchFragment inObject) {
        inObject.mEventBus = mEventBus.get();
        inObject.mEmployerDao = mEmployerDao.get();
        inObject.mCitySettingsDAO = mCitySettingsDAO.get();
        inObject.mCategoryDAO = mCategoryDAO.get();
        inObject.mShowDialogHelper = mShowDialogHelper.get();
        // Parent fields are filled after this class's own; each get on a dependency binding
        // decides for itself whether it returns a new object or a shared one.
        supertype.injectMembers(inObject);
    }
}
