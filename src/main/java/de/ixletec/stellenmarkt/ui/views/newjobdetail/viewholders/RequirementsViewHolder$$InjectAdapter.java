package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@link dagger.internal.Binding} implementation for
 * {@link de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder} that injects
 * its dependencies.
 */
public final class RequirementsViewHolder$$InjectAdapter extends Binding<RequirementsViewHolder> {
    private Binding<Context> inContext;

    /**
     * Provision key is the class name and member key adds "members/". false marks the binding as
     * not a singleton.
     */
    public RequirementsViewHolder$$InjectAdapter() {
        super("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder", "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.RequirementsViewHolder", false, RequirementsViewHolder.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Context is resolved by type name while linking. get() needs attach to have run.
        inContext = (Binding<Context>) linker.requestBinding("android.content.Context", RequirementsViewHolder.class, getClass().getClassLoader());
    }

    @Override
    public RequirementsViewHolder get() {
        // A new instance per call, injected through the constructor only.
        RequirementsViewHolder result = new RequirementsViewHolder(inContext.get());
        return result;
    }

}
