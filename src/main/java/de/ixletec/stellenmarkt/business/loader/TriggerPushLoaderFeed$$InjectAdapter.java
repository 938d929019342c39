/*
 * Supplies Dagger's linker with the members binding for TriggerPushLoaderFeed. attach resolves the
 * TriggerPushService binding and the StellenmarktLoader members binding. injectMembers sets the
 * service field from the first and delegates the remaining fields to the second.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.TriggerPushService;

/**
 * A binding {@code de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderFeed}.
 */
public final class TriggerPushLoaderFeed$$InjectAdapter
        extends Binding<TriggerPushLoaderFeed> {
    private Binding<TriggerPushService> mTriggerPushService;
    private Binding<StellenmarktLoader> supertype;

    public TriggerPushLoaderFeed$$InjectAdapter() {
        // The provide key is null and the singleton flag is false, so this binding only injects
        // members into feed loaders built by their own constructor.
        super(null, "members/de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderFeed", false, TriggerPushLoaderFeed.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mTriggerPushService = (Binding<TriggerPushService>) linker.requestBinding("de.ixletec.stellenmarkt.services.TriggerPushService", TriggerPushLoaderFeed.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", TriggerPushLoaderFeed.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance
     */
    @Override
    public void injectMembers(TriggerPushLoaderFeed object) {
        object.mTriggerPushService = mTriggerPushService.get();
        // Delegating to the superclass binding afterwards fills fields declared in
        // StellenmarktLoader, which this adapter does not set itself.
        supertype.injectMembers(object);
    }
}
