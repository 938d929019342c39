/*
 * Lets Dagger build MyTracker and fill its fields. attach resolves the Context and CitySettingsDAO
 * constructor bindings and the SettingsDAO field binding. get constructs the tracker from the
 * first two and then calls injectMembers to set the field, so attach must complete before get.
 */
package de.ixletec.stellenmarkt.business.tracker;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;

/**
 * A binding {@code de.ixletec.stellenmarkt.business.tracker.MyTracker}.
 */
public final class MyTracker$$InjectAdapter
        extends Binding<MyTracker> {
    private Binding<SettingsDAO> field_mSettingsDAO;
    private Binding<Context> parameter_inContext;
    private Binding<CitySettingsDAO> parameter_inCitySettingsDAO;

    public MyTracker$$InjectAdapter() {
        // Both the provide key and the members key are registered, and the true flag marks the
        // binding singleton, matching @Singleton on MyTracker.
        super("de.ixletec.stellenmarkt.business.tracker.MyTracker", "members/de.ixletec.stellenmarkt.business.tracker.MyTracker", true, MyTracker.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        parameter_inContext = (Binding<Context>) linker.requestBinding("android.content.Context", MyTracker.class, getClass().getClassLoader());
        parameter_inCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", MyTracker.class, getClass().getClassLoader());
        field_mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", MyTracker.class, getClass().getClassLoader());
    }

    @Override
    public MyTracker get() {
        MyTracker result = new MyTracker(parameter_inContext.get(), parameter_inCitySettingsDAO.get());
        // Field injection follows construction, so mSettingsDAO is still null for the whole
        // MyTracker constructor, including when it starts the worker thread.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyTracker object) {
        object.mSettingsDAO = field_mSettingsDAO.get();
    }
}
