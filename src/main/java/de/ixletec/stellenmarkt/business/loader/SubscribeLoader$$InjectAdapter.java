/*
 * Dagger binding that injects SubscribeLoader. attach requests the saved-searches service and the
 * StellenmarktLoader members binding, and injectMembers stores the service in the loader's
 * subscribe-service field before delegating to the superclass binding. The bindings stay null
 * until attach runs, so it has to come first.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SavedSearchesService;

/**
 * A binding for {@link SubscribeLoader}
 *
 */
public final class SubscribeLoader$$InjectAdapter extends Binding<SubscribeLoader>  {

    private Binding<SavedSearchesService> mSubscribeService;

    private Binding<StellenmarktLoader> supertype;

    public SubscribeLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.SubscribeLoader", false, SubscribeLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mSubscribeService = (Binding<SavedSearchesService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.SavedSearchesService", SubscribeLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", SubscribeLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(SubscribeLoader object) {
        // The saved-searches service handles both subscribing and unsubscribing for the loader.
        object.mSubscribeService = mSubscribeService.get();
        supertype.injectMembers(object);
    }
}
