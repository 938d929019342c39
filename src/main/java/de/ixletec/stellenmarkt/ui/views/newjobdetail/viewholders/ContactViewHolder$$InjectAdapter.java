/*
 * A Dagger binding that builds a ContactViewHolder from two dependencies. attach requests the
 * Context and Otto Bus bindings from the linker by class name, and get builds a holder from their
 * current values. Calling get before attach would fail, because both binding fields are still
 * null.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Injects the dependencies of {@code ContactViewHolder}.
 */
public final class ContactViewHolder$$InjectAdapter extends Binding<ContactViewHolder> {
  private Binding<Context> inContext;
  private Binding<Bus> inEventBus;

  public ContactViewHolder$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder", "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.ContactViewHolder", false, ContactViewHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", ContactViewHolder.class, getClass().getClassLoader());
    inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ContactViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public ContactViewHolder get() {
    // Every call to get builds a new holder, and no instance is kept here.
    ContactViewHolder result = new ContactViewHolder(inContext.get(), inEventBus.get());
    return result;
  }
}
