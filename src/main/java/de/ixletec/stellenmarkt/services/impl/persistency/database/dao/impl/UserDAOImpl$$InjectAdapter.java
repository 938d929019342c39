/*
 * Lets the Dagger 1 dependency injection framework build UserDAOImpl through constructor
 * injection. attach requests the KeyValueStore binding, and get hands its value to the
 * constructor, so attach must be called before get.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class UserDAOImpl$$InjectAdapter extends Binding<UserDAOImpl> {

    private Binding<KeyValueStore> inKeyValueStore;

    public UserDAOImpl$$InjectAdapter() {
        super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.UserDAOImpl", false, UserDAOImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        inKeyValueStore = (Binding<KeyValueStore>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore", UserDAOImpl.class, getClass().getClassLoader());
    }

    @Override
    public UserDAOImpl get() {
        // Builds a new UserDAOImpl on every call, since the adapter is registered as non-singleton
        // and performs no member injection.
        UserDAOImpl result = new UserDAOImpl(inKeyValueStore.get());
        return result;
    }
}
