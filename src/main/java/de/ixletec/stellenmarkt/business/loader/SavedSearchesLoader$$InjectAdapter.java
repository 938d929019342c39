/*
 * Dagger binding for SavedSearchesLoader. attach looks up the saved-searches service and the
 * StellenmarktLoader members binding, and injectMembers stores the service in the loader and then
 * injects the superclass fields. Both lookups must happen in attach before injectMembers is used.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SavedSearchesService;

/**
 * A binding for {@link SavedSearchesLoader}
 *
 */
public final class SavedSearchesLoader$$InjectAdapter extends Binding<SavedSearchesLoader>  {

    private Binding<SavedSearchesService> mSavedSearchesService;

    private Binding<StellenmarktLoader> supertype;

    public SavedSearchesLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.SavedSearchesLoader", false, SavedSearchesLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mSavedSearchesService = (Binding<SavedSearchesService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.SavedSearchesService", SavedSearchesLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", SavedSearchesLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(SavedSearchesLoader object) {
        object.mSavedSearchesService = mSavedSearchesService.get();
        // Delegation comes last, after the subclass field is set, and works on the same loader
        // object.
        supertype.injectMembers(object);
    }
}
