/*
 * Builds SavedSearchesServiceImpl instances for the Dagger object graph and fills their four
 * injected fields. The linker first calls attach, which resolves one binding per dependency by its
 * class-name key. get and injectMembers then pull a value from each of those bindings, so attach
 * must run before either of them.
 */
package de.ixletec.stellenmarkt.services.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO;

/**
 * Dagger binding that creates {@link SavedSearchesServiceImpl} and injects its members.
 */
public final class SavedSearchesServiceImpl$$InjectAdapter
        extends Binding<SavedSearchesServiceImpl> {

    /**
     * Each of these fields stays null until attach runs and is read again on every injection.
     */
    private Binding<HasInternetConnectionServiceImpl> mHasInternetConnectionService;
    private Binding<UserServiceImpl> mUserService;
    private Binding<SavedSearchDAO> mSavedSearchDAO;
    private Binding<CitySettingsDAO> mCitySettingsDAO;

    /**
     * Registers both the provide key and the members key for the service; the false flag marks the
     * binding as not a singleton, so get builds a new instance on every call.
     */
    public SavedSearchesServiceImpl$$InjectAdapter() {
        super("de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl",
                "members/de.ixletec.stellenmarkt.services.impl.SavedSearchesServiceImpl", false,
                SavedSearchesServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are the dependencies' fully qualified class names, so moving or renaming one of
        // these classes needs the matching string changed here.
        mHasInternetConnectionService = (Binding<HasInternetConnectionServiceImpl>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.HasInternetConnectionServiceImpl",
                SavedSearchesServiceImpl.class, getClass().getClassLoader());
        mUserService = (Binding<UserServiceImpl>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.UserServiceImpl",
                SavedSearchesServiceImpl.class, getClass().getClassLoader());
        mSavedSearchDAO = (Binding<SavedSearchDAO>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO",
                SavedSearchesServiceImpl.class, getClass().getClassLoader());
        mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO",
                SavedSearchesServiceImpl.class, getClass().getClassLoader());
    }

    @Override
    public SavedSearchesServiceImpl get() {
        // Uses the no-argument constructor and injects afterwards, so the injected fields are
        // still unset while the constructor runs.
        SavedSearchesServiceImpl result = new SavedSearchesServiceImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SavedSearchesServiceImpl object) {
        object.mHasInternetConnectionService = mHasInternetConnectionService.get();
        object.mUserService = mUserService.get();
        object.mSavedSearchDAO = mSavedSearchDAO.get();
        object.mCitySettingsDAO = mCitySettingsDAO.get();
    }
}
