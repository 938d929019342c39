/*
 * Dagger binding that fills a SearchResultCountLoader. attach requests the jobs service binding
 * and the StellenmarktLoader members binding, and injectMembers gives the loader its jobs service,
 * then delegates to the superclass binding. attach must run first, or both bindings are null.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.JobsService;

/**
 * A binding for {@link SearchResultCountLoader}
 *
 */
public final class SearchResultCountLoader$$InjectAdapter extends Binding<SearchResultCountLoader>  {

    private Binding<JobsService> mJobsService;

    private Binding<StellenmarktLoader> supertype;

    public SearchResultCountLoader$$InjectAdapter() {
        // A null provide key makes this a members-only binding that injects into loaders built
        // with their own constructor.
        super(null, "members/de.ixletec.stellenmarkt.business.loader.SearchResultCountLoader", false, SearchResultCountLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mJobsService = (Binding<JobsService>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.JobsService", SearchResultCountLoader.class, getClass().getClassLoader());
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", SearchResultCountLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(SearchResultCountLoader object) {
        object.mJobsService = mJobsService.get();
        supertype.injectMembers(object);
    }
}
