/*
 * Dagger binding that fills the injected fields of a LongJobLoader built elsewhere. attach looks
 * up the jobs service binding and the superclass members binding, and injectMembers then sets the
 * loader's service and passes the same object on, so attach must run first.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.JobsService;

/**
 * A binding for {@link LongJobLoader}
 *
 */
public final class LongJobLoader$$InjectAdapter extends Binding<LongJobLoader>  {

    private Binding<JobsService> mJobsService;

    private Binding<StellenmarktLoader> supertype;

    public LongJobLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.LongJobLoader", false, LongJobLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mJobsService = (Binding<JobsService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.JobsService", LongJobLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", LongJobLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(LongJobLoader object) {
        object.mJobsService = mJobsService.get();
        // Delegating to the superclass binding fills the fields that StellenmarktLoader itself
        // injects, on the same loader object.
        supertype.injectMembers(object);
    }
}
