/*
 * Builds StartScreenFragment instances and injects their CitySettingsDAO field. attach resolves
 * that binding and the members binding of StellenmarktFragment. injectMembers sets the field and
 * then passes the object to the supertype binding so that the inherited fields are filled too. get
 * constructs a fragment and runs the same injection, so both need attach to have run first.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;

/**
 * This class is a generated class.
 */
public final class StartScreenFragment$$InjectAdapter extends Binding<StartScreenFragment> {
    private Binding<CitySettingsDAO> mCitySettingsDAO;
    private Binding<StellenmarktFragment> supertype;

    public StartScreenFragment$$InjectAdapter() {
        super("de.ixletec.stellenmarkt.ui.fragments.StartScreenFragment", "members/de.ixletec.stellenmarkt.ui.fragments.StartScreenFragment", false, StartScreenFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", StartScreenFragment.class, getClass().getClassLoader());
        // The members/ key asks for injection of the superclass fields rather than for a provider
        // of StellenmarktFragment.
        supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", StartScreenFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public StartScreenFragment get() {
        StartScreenFragment result = new StartScreenFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(StartScreenFragment object) {
        object.mCitySettingsDAO = mCitySettingsDAO.get();
        supertype.injectMembers(object);
    }

}
