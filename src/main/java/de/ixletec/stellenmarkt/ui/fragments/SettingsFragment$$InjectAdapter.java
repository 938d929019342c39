/*
 * Builds SettingsFragment instances and fills their injected fields. attach looks up the bindings
 * for Context, SettingsDAO and the members of StellenmarktFragment. get creates a fragment and
 * hands it to injectMembers, which writes the two fields and then lets the StellenmarktFragment
 * binding fill the fields that class declares. The binding fields stay null until attach has run,
 * so get and injectMembers depend on it being called first.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;

/**
 * This class is a generated class.
 */
public final class SettingsFragment$$InjectAdapter extends Binding<SettingsFragment> {
    private Binding<Context> mContext;
    private Binding<SettingsDAO> mSettingsDAO;
    private Binding<StellenmarktFragment> supertype;

    public SettingsFragment$$InjectAdapter() {
        // The first key provides the fragment itself and the second is its members-injection key;
        // false marks the binding as not a singleton.
        super("de.ixletec.stellenmarkt.ui.fragments.SettingsFragment", "members/de.ixletec.stellenmarkt.ui.fragments.SettingsFragment", false, SettingsFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mContext = (Binding<Context>) linker.requestBinding("android.content.Context", SettingsFragment.class, getClass().getClassLoader());
        mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", SettingsFragment.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", SettingsFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public SettingsFragment get() {
        SettingsFragment result = new SettingsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SettingsFragment object) {
        object.mContext = mContext.get();
        object.mSettingsDAO = mSettingsDAO.get();
        // The subclass fields are set first, then the superclass binding injects the inherited
        // fields into the same object.
        supertype.injectMembers(object);
    }

}
