/*
 * A Dagger binding that builds an UnstructuredViewHolder. attach asks the linker for the Context
 * binding, and get calls the constructor with the Context that binding supplies. attach must run
 * before get, because inContext is null until then.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Injects the dependencies of {@code UnstructuredViewHolder}.
 */
public final class UnstructuredViewHolder$$InjectAdapter extends Binding<UnstructuredViewHolder> {
  private Binding<Context> inContext;

  public UnstructuredViewHolder$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder", "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.UnstructuredViewHolder", false, UnstructuredViewHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    // The binding is looked up by the Context class name, so whichever module provides Context
    // supplies this value.
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", UnstructuredViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public UnstructuredViewHolder get() {
    UnstructuredViewHolder result = new UnstructuredViewHolder(inContext.get());
    return result;
  }
}
