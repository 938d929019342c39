/*
 * Dagger binding that creates ApplicationOverviewFragment and fills its injected fields. attach
 * looks up two bindings through the Linker: the adapter binding and the members binding of
 * StellenmarktFragment. get builds a new fragment and passes it to injectMembers. Both get and
 * injectMembers read the bindings that attach sets, so attach must run first.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter;

/**
 * Dagger binding that injects the members of ApplicationOverviewFragment.
 */
public final class ApplicationOverviewFragment$$InjectAdapter extends Binding<ApplicationOverviewFragment> {
    private Binding<ApplicationsAdapter> mApplicationsAdapter;
    private Binding<StellenmarktFragment> supertype;

    public ApplicationOverviewFragment$$InjectAdapter() {
        // The first key is for providing instances and the second for injecting members; false
        // marks the binding as not a singleton.
        super("de.ixletec.stellenmarkt.ui.fragments.ApplicationOverviewFragment", "members/de.ixletec.stellenmarkt.ui.fragments.ApplicationOverviewFragment", false, ApplicationOverviewFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mApplicationsAdapter = (Binding<ApplicationsAdapter>) linker.requestBinding("de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter", ApplicationOverviewFragment.class, getClass().getClassLoader());
        // Requested by its members key, so this binding reuses only the parent class's field
        // injection and not its construction.
        supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", ApplicationOverviewFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public ApplicationOverviewFragment get() {
        ApplicationOverviewFragment result = new ApplicationOverviewFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ApplicationOverviewFragment object) {
        object.mApplicationsAdapter = mApplicationsAdapter.get();
        // The subclass field is set first, and then the parent chain fills the inherited fields.
        supertype.injectMembers(object);
    }

}
