package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService;

/**
 * A binding {@code de.ixletec.stellenmarkt.business.loader.VimeoLoader}.
 */
public final class VimeoLoader$$InjectAdapter
        extends Binding<VimeoLoader> {
    private Binding<VimeoService> mVimeoService;
    private Binding<StellenmarktLoader> supertype;

    public VimeoLoader$$InjectAdapter() {
        // Registered only under the members key: callers construct VimeoLoader with an id, and
        // this binding just fills mVimeoService.
        super(null, "members/de.ixletec.stellenmarkt.business.loader.VimeoLoader", false, VimeoLoader.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mVimeoService = (Binding<VimeoService>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService", VimeoLoader.class, getClass().getClassLoader());
        // Requested leniently (false, true) so linking still succeeds when StellenmarktLoader has
        // no injectable members.
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", VimeoLoader.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance
     */
    @Override
    public void injectMembers(VimeoLoader object) {
        object.mVimeoService = mVimeoService.get();
        supertype.injectMembers(object);
    }
}
