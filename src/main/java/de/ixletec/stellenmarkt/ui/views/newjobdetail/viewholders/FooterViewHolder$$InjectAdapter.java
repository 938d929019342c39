/*
 * Lets Dagger create FooterViewHolder. attach obtains the Bus binding from the linker, and get
 * constructs a new holder with that bus on each call, so attach must come before get.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class FooterViewHolder$$InjectAdapter extends Binding<FooterViewHolder> {
  private Binding<Bus> inEventBus;

  public FooterViewHolder$$InjectAdapter() {
    // The false argument marks this binding as not a singleton.
    super("de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder", "members/de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders.FooterViewHolder", false, FooterViewHolder.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FooterViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public FooterViewHolder get() {
    FooterViewHolder result = new FooterViewHolder(inEventBus.get());
    return result;
  }
}
