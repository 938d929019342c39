/*
 * Dagger binding that builds SharedPrefsDevelopment from the Context binding requested in attach.
 * It requests no supertype binding, so get only calls the constructor; attach must run first.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class SharedPrefsDevelopment$$InjectAdapter extends Binding<SharedPrefsDevelopment> {
  private Binding<Context> inContext;

  public SharedPrefsDevelopment$$InjectAdapter() {
    // The true flag registers the binding as a singleton.
    super("de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsDevelopment", "members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsDevelopment", true, SharedPrefsDevelopment.class);
  }

  @Override
  public void attach(Linker linker) {
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", SharedPrefsDevelopment.class, getClass().getClassLoader());
  }

  @Override
  public SharedPrefsDevelopment get() {
    SharedPrefsDevelopment result = new SharedPrefsDevelopment(inContext.get());
    return result;
  }

}
