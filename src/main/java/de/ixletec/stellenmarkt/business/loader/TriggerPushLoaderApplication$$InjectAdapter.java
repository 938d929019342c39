/*
 * Gives Dagger's runtime linker the members binding for TriggerPushLoaderApplication. attach looks
 * up the push service binding and the StellenmarktLoader members binding. injectMembers then uses
 * both to fill an instance that already exists, so attach must run first.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.TriggerPushService;

/**
 * A binding {@code de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderApplication}.
 */
public final class TriggerPushLoaderApplication$$InjectAdapter
        extends Binding<TriggerPushLoaderApplication> {
    private Binding<TriggerPushService> mTriggerPushService;
    private Binding<StellenmarktLoader> supertype;

    public TriggerPushLoaderApplication$$InjectAdapter() {
        // The null provide key means only the members/ key is registered, so this adapter injects
        // into existing loaders rather than supplying new ones.
        super(null, "members/de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderApplication", false, TriggerPushLoaderApplication.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mTriggerPushService = (Binding<TriggerPushService>) linker.requestBinding("de.ixletec.stellenmarkt.services.TriggerPushService", TriggerPushLoaderApplication.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", TriggerPushLoaderApplication.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance
     */
    @Override
    public void injectMembers(TriggerPushLoaderApplication object) {
        object.mTriggerPushService = mTriggerPushService.get();
        // The subclass field is set first and then the superclass's members binding fills
        // StellenmarktLoader's own injected fields.
        supertype.injectMembers(object);
    }
}
