/*
 * Dagger binding that builds PushNotificationManager. attach resolves the Bus and Context bindings
 * through the Linker, and get then constructs an instance from their values, so attach must run
 * before get.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class PushNotificationManager$$InjectAdapter extends Binding<PushNotificationManager> {

  private Binding<Bus> inEventBus;
  private Binding<Context> inContext;

  public PushNotificationManager$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the annotation on the class.
    super("de.ixletec.stellenmarkt.ui.utils.PushNotificationManager", "members/de.ixletec.stellenmarkt.ui.utils.PushNotificationManager", true, PushNotificationManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PushNotificationManager.class, getClass().getClassLoader());
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", PushNotificationManager.class, getClass().getClassLoader());
  }

  @Override
  public PushNotificationManager get() {
    PushNotificationManager result = new PushNotificationManager(inEventBus.get(), inContext.get());
    return result;
  }

}
