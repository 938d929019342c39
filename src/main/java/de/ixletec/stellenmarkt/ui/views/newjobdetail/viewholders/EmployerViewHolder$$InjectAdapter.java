/*
 * Supplies EmployerViewHolder instances to the Dagger object graph. attach asks the linker for the
 * Context and Bus bindings, and get builds a holder from their current values, so attach must run
 * before get.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class EmployerViewHolder$$InjectAdapter extends Binding<EmployerViewHolder> {
  private Binding<Context> inContext;
  private Binding<Bus> inEventBus;

  public EmployerViewHolder$$InjectAdapter() {
    // The third argument, false, marks the binding as not a singleton, so each get call constructs
    // a fresh holder.
    super("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder", "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.EmployerViewHolder", false, EmployerViewHolder.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", EmployerViewHolder.class, getClass().getClassLoader());
    inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EmployerViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public EmployerViewHolder get() {
    EmployerViewHolder result = new EmployerViewHolder(inContext.get(), inEventBus.get());
    return result;
  }
}
