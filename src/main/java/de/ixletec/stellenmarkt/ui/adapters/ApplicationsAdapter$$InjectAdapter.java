/*
 * Lets Dagger build ApplicationsAdapter. attach asks the linker for the Bus binding, and get
 * constructs a new adapter from that bus. attach must run before get, otherwise inEventBus is
 * still null.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding for {@code de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter}'s constructor
 * and members.
 */
public final class ApplicationsAdapter$$InjectAdapter extends Binding<ApplicationsAdapter>{
  private Binding<Bus> inEventBus;

  public ApplicationsAdapter$$InjectAdapter() {
    // The false argument marks the binding as not singleton, so every get returns a new adapter.
    super("de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter", "members/de.ixletec.stellenmarkt.ui.adapters.ApplicationsAdapter", false, ApplicationsAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    inEventBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", ApplicationsAdapter.class, getClass().getClassLoader());
  }

  @Override
  public ApplicationsAdapter get() {
    ApplicationsAdapter result = new ApplicationsAdapter(inEventBus.get());
    return result;
  }
}
