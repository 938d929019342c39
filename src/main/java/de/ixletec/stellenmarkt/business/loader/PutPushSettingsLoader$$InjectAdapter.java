/*
 * Dagger binding for PutPushSettingsLoader that requests the settings service by its
 * implementation class rather than an interface, so the binding graph must be able to supply that
 * concrete class. attach resolves it together with the StellenmarktLoader members binding, and
 * injectMembers assigns the service and then injects the superclass fields, which requires attach
 * to have run.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl;

/**
 * A binding for {@link PutPushSettingsLoader}
 *
 */
public final class PutPushSettingsLoader$$InjectAdapter extends Binding<PutPushSettingsLoader>  {

    private Binding<SettingsServiceImpl> mSettingsService;

    private Binding<StellenmarktLoader> supertype;

    public PutPushSettingsLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.PutPushSettingsLoader", false, PutPushSettingsLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mSettingsService = (Binding<SettingsServiceImpl>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl", PutPushSettingsLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", PutPushSettingsLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(PutPushSettingsLoader object) {
        // The instance comes from the binding's get, so whether loaders share it depends on that
        // binding's scope.
        object.mSettingsService = mSettingsService.get();
        supertype.injectMembers(object);
    }
}
