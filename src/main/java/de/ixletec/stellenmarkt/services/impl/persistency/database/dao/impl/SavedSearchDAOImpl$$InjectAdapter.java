/*
 * Lets the Dagger 1 dependency injection framework build SavedSearchDAOImpl objects. attach
 * requests the SQLite open helper binding, and get constructs the object and then sets its helper
 * field through injectMembers. attach therefore has to run first.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;

public final class SavedSearchDAOImpl$$InjectAdapter extends Binding<SavedSearchDAOImpl> {

    private Binding<StellenmarktSQLiteOpenHelper> mSQLiteOpenHelper;

    public SavedSearchDAOImpl$$InjectAdapter() {
        // false is the singleton flag, so this adapter keeps no shared instance.
        super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SavedSearchDAOImpl", false, SavedSearchDAOImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        mSQLiteOpenHelper = (Binding<StellenmarktSQLiteOpenHelper>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper", SavedSearchDAOImpl.class, getClass().getClassLoader());
    }

    @Override
    public SavedSearchDAOImpl get() {
        // SavedSearchDAOImpl declares no constructor, so this calls its implicit public
        // no-argument one before injecting the field.
        SavedSearchDAOImpl result = new SavedSearchDAOImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SavedSearchDAOImpl object) {
        // Reaches the protected field directly because both classes share a package.
        object.mSQLiteOpenHelper = mSQLiteOpenHelper.get();
    }
}
