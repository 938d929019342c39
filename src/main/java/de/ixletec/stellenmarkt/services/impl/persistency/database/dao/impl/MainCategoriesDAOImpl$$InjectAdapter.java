/*
 * Lets the Dagger 1 dependency injection framework build MainCategoriesDAOImpl objects. attach
 * looks up the binding for the SQLite open helper. get creates the object with its no-argument
 * constructor and then fills the helper field through injectMembers. attach must run before get or
 * injectMembers, because both read the binding it sets.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;

public final class MainCategoriesDAOImpl$$InjectAdapter extends Binding<MainCategoriesDAOImpl> {

    private Binding<StellenmarktSQLiteOpenHelper> mSQLiteOpenHelper;

    public MainCategoriesDAOImpl$$InjectAdapter() {
        // The provide key is the plain class name and the members key carries the members/ prefix;
        // false is the singleton flag, so each get call builds a new object.
        super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.MainCategoriesDAOImpl", false, MainCategoriesDAOImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        mSQLiteOpenHelper = (Binding<StellenmarktSQLiteOpenHelper>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper", MainCategoriesDAOImpl.class, getClass().getClassLoader());
    }

    @Override
    public MainCategoriesDAOImpl get() {
        MainCategoriesDAOImpl result = new MainCategoriesDAOImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MainCategoriesDAOImpl object) {
        // Assigns the protected field directly, which compiles only because the adapter sits in
        // the same package as MainCategoriesDAOImpl.
        object.mSQLiteOpenHelper = mSQLiteOpenHelper.get();
    }
}
