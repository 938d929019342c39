/*
 * Supplies the event bus to a NavigationFooterView. attach must run first so the Linker can
 * resolve the Bus binding, and injectMembers then copies that bus into the view's mEventBus field.
 */
package de.ixletec.stellenmarkt.ui.views;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Injects the dependencies into the NavigationFooterView.
 */
public final class NavigationFooterView$$InjectAdapter extends Binding<NavigationFooterView> {
  private Binding<Bus> mEventBus;

  public NavigationFooterView$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.ui.views.NavigationFooterView", false, NavigationFooterView.class);
  }

  @Override
  public void attach( Linker linker ) {
    mEventBus = (Binding<Bus>) linker.requestBinding( "com.squareup.otto.Bus", NavigationFooterView.class, getClass().getClassLoader() );
  }

  @Override
  public void injectMembers(NavigationFooterView object) {
    // Throws a NullPointerException if attach has not yet set mEventBus.
    object.mEventBus = mEventBus.get();
  }
}
