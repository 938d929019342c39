/*
 * Dagger binding for SendApplicationLoader. attach resolves the job applications service binding
 * and the StellenmarktLoader members binding, and injectMembers writes the service into the
 * loader's field, then delegates to the superclass binding for the fields it declares. Calling
 * injectMembers before attach fails, because neither binding is set yet.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.JobApplicationsService;

/**
 * A binding for {@link SendApplicationLoader}
 *
 */
public final class SendApplicationLoader$$InjectAdapter extends Binding<SendApplicationLoader>  {

    private Binding<JobApplicationsService> mApplicationsService;

    private Binding<StellenmarktLoader> supertype;

    public SendApplicationLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.SendApplicationLoader", false, SendApplicationLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mApplicationsService = (Binding<JobApplicationsService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.JobApplicationsService", SendApplicationLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", SendApplicationLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(SendApplicationLoader object) {
        // The field name differs from the service type, but the key requested in attach ties it to
        // the job applications service.
        object.mApplicationsService = mApplicationsService.get();
        supertype.injectMembers(object);
    }
}
