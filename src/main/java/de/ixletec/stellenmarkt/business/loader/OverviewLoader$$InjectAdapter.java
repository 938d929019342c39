/*
 * Dagger binding that injects OverviewLoader instances. attach requests the config service binding
 * and the StellenmarktLoader members binding, and injectMembers sets the loader's config service
 * field before delegating to the superclass binding. Both fields stay null until attach has run.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService;

/**
 * A binding for {@link OverviewLoader}
 *
 */
public final class OverviewLoader$$InjectAdapter extends Binding<OverviewLoader>  {

    private Binding<ConfigService> mConfigService;

    private Binding<StellenmarktLoader> supertype;

    public OverviewLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.OverviewLoader", false, OverviewLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mConfigService = (Binding<ConfigService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService", OverviewLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", OverviewLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(OverviewLoader object) {
        // The subclass field is set before the superclass fields, and both are filled on the same
        // loader object.
        object.mConfigService = mConfigService.get();
        supertype.injectMembers(object);
    }
}
