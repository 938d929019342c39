/*
 * Dagger binding for MarkFeedAsSeenLoader. attach resolves the saved-searches service and the
 * StellenmarktLoader members binding, and injectMembers then assigns the service to the loader and
 * delegates to the superclass binding for its own injected fields. attach must complete before any
 * injection.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SavedSearchesService;

/**
 * A binding for {@link MarkFeedAsSeenLoader}
 *
 */
public final class MarkFeedAsSeenLoader$$InjectAdapter extends Binding<MarkFeedAsSeenLoader>  {

    private Binding<SavedSearchesService> mSavedSearchesService;

    private Binding<StellenmarktLoader> supertype;

    public MarkFeedAsSeenLoader$$InjectAdapter() {
        // No provide key is passed, so this binding does not construct loaders and only injects
        // members; false keeps it from being a singleton.
        super(null, "members/de.ixletec.stellenmarkt.business.loader.MarkFeedAsSeenLoader", false, MarkFeedAsSeenLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mSavedSearchesService = (Binding<SavedSearchesService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.SavedSearchesService", MarkFeedAsSeenLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", MarkFeedAsSeenLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(MarkFeedAsSeenLoader object) {
        object.mSavedSearchesService = mSavedSearchesService.get();
        supertype.injectMembers(object);
    }
}
