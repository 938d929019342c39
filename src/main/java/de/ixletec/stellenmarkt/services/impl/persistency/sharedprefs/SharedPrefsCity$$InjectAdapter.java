/*
 * Dagger binding that builds SharedPrefsCity. attach looks up the bindings for Context and for the
 * SharedPrefsBase members; get calls the constructor with the linked Context and then runs member
 * injection through the supertype binding. attach must run before get or injectMembers, since both
 * read fields it sets.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class SharedPrefsCity$$InjectAdapter extends Binding<SharedPrefsCity> {
  private Binding<Context> inContext;
  private Binding<SharedPrefsBase> supertype;

  public SharedPrefsCity$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching the @Singleton annotation on
    // the class.
    super("de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsCity", "members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsCity", true, SharedPrefsCity.class);
  }

  @Override
  public void attach(Linker linker) {
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", SharedPrefsCity.class, getClass().getClassLoader());
    supertype = (Binding<SharedPrefsBase>) linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsBase", SharedPrefsCity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public SharedPrefsCity get() {
    SharedPrefsCity result = new SharedPrefsCity(inContext.get());
    // Runs member injection on the new instance before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SharedPrefsCity object) {
    supertype.injectMembers(object);
  }

}
