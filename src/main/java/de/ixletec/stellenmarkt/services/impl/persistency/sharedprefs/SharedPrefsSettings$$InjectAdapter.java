/*
 * Dagger binding that builds SharedPrefsSettings. attach requests bindings for Context and for the
 * SharedPrefsBase members; get constructs the instance with the linked Context and then injects
 * base members through the supertype binding. attach must run before get or injectMembers.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class SharedPrefsSettings$$InjectAdapter extends Binding<SharedPrefsSettings> {
  private Binding<Context> inContext;
  private Binding<SharedPrefsBase> supertype;

  public SharedPrefsSettings$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsSettings", "members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsSettings", true, SharedPrefsSettings.class);
  }

  @Override
  public void attach(Linker linker) {
    inContext = (Binding<Context>) linker.requestBinding("android.content.Context", SharedPrefsSettings.class, getClass().getClassLoader());
    supertype = (Binding<SharedPrefsBase>) linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsBase", SharedPrefsSettings.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public SharedPrefsSettings get() {
    SharedPrefsSettings result = new SharedPrefsSettings(inContext.get());
    // Member injection runs after construction so the SharedPrefsBase members are set before the
    // instance is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SharedPrefsSettings object) {
    supertype.injectMembers(object);
  }

}
