/*
 * Dagger binding that injects a MainCategoriesLoader created by its own constructor. attach
 * requests the categories service binding by its key and the members binding of
 * StellenmarktLoader, and injectMembers copies the service into the loader's field, then lets the
 * superclass binding inject the rest. Calling injectMembers before attach fails, because both
 * bindings are still null.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService;

/**
 * A binding for {@link MainCategoriesLoader}
 *
 */
public final class MainCategoriesLoader$$InjectAdapter extends Binding<MainCategoriesLoader>  {

    private Binding<MainCategoriesService> mMainCategoriesService;

    private Binding<StellenmarktLoader> supertype;

    public MainCategoriesLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader", false, MainCategoriesLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mMainCategoriesService = (Binding<MainCategoriesService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService", MainCategoriesLoader.class, getClass().getClassLoader());
        // The superclass binding uses a members key, so it only injects fields and never creates a
        // new instance.
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", MainCategoriesLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(MainCategoriesLoader object) {
        object.mMainCategoriesService = mMainCategoriesService.get();
        supertype.injectMembers(object);
    }
}
