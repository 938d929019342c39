/*
 * Injects FrequencyCardView through Dagger. attach resolves a Bus binding and the members binding
 * of MessageCardView. injectMembers fills mEventBus from the first and then delegates to the
 * second, so attach must run before any injection.
 */
package de.ixletec.stellenmarkt.ui.views;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Dagger members injection binding for {@link FrequencyCardView}.
 */
public final class FrequencyCardView$$InjectAdapter extends Binding<FrequencyCardView> {
  private Binding<Bus> mEventBus;
  private Binding<MessageCardView> supertype;

  public FrequencyCardView$$InjectAdapter() {
    // Has no provider key and only a members key, so it injects an existing view rather than
    // creating one, and it is not a singleton.
    super(null, "members/de.ixletec.stellenmarkt.ui.views.FrequencyCardView", false, FrequencyCardView.class);
  }

  @Override 
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FrequencyCardView.class, getClass().getClassLoader());
    supertype = (Binding<MessageCardView>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.views.MessageCardView", FrequencyCardView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(FrequencyCardView object) {
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }

}
