/*
 * Lets Dagger's object graph build JobViewHolder instances. attach asks the linker for the Context
 * and Bus bindings, and get resolves both and passes them to the constructor. attach must
 * therefore run before get, because get reads the two binding fields that attach fills.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@link dagger.internal.Binding} implementation for
 * {@link de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder} that injects
 * its dependencies.
 */
public final class JobViewHolder$$InjectAdapter extends Binding<JobViewHolder> {
    /**
     * Stays null until attach runs.
     */
    private Binding<Context> inContext;
    private Binding<Bus> inEventBus;

    public JobViewHolder$$InjectAdapter() {
        super("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder", "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.JobViewHolder", false, JobViewHolder.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        inContext = (Binding<Context>) linker.requestBinding("android.content.Context", JobViewHolder.class, getClass().getClassLoader());
        inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", JobViewHolder.class, getClass().getClassLoader());
    }

    @Override
    public JobViewHolder get() {
        // A new holder is built on every call; no instance is kept here.
        JobViewHolder result = new JobViewHolder(inContext.get(), inEventBus.get());
        return result;
    }

}
