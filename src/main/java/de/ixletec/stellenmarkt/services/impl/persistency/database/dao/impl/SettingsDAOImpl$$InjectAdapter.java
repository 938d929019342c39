/*
 * Lets the Dagger 1 dependency injection framework build SettingsDAOImpl through constructor
 * injection. attach requests the KeyValueStore binding, and get passes that binding's value
 * straight to the constructor, so attach must run first.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class SettingsDAOImpl$$InjectAdapter extends Binding<SettingsDAOImpl> {

    private Binding<KeyValueStore> inKeyValueStore;

    public SettingsDAOImpl$$InjectAdapter() {
        // false is the singleton flag. Since get constructs with new each time, every call returns
        // a distinct SettingsDAOImpl and no member injection step follows.
        super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl", false, SettingsDAOImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        inKeyValueStore = (Binding<KeyValueStore>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore", SettingsDAOImpl.class, getClass().getClassLoader());
    }

    @Override
    public SettingsDAOImpl get() {
        SettingsDAOImpl result = new SettingsDAOImpl(inKeyValueStore.get());
        return result;
    }
}
