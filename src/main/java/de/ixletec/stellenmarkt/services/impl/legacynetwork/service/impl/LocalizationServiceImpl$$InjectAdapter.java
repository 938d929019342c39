/*
 * Lets the injection framework build and fill a LocalizationServiceImpl. attach looks up bindings
 * for Context and for the members of BaseService; get and injectMembers use them, so attach has to
 * run first or both binding fields are still null. get creates a new instance through the
 * no-argument constructor and then injects it, and injectMembers sets the context field before
 * handing the same object to the supertype binding for its inherited fields.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class LocalizationServiceImpl$$InjectAdapter extends Binding<LocalizationServiceImpl> {
  private Binding<Context> mContext;
  private Binding<BaseService> supertype;

  public LocalizationServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.LocalizationServiceImpl", false, LocalizationServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mContext = (Binding<Context>)linker.requestBinding("android.content.Context", LocalizationServiceImpl.class, getClass().getClassLoader());
    // The "members/" key asks for the injection of BaseService's fields into an existing object,
    // not for a provided instance.
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", LocalizationServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public LocalizationServiceImpl get() {
    LocalizationServiceImpl result = new LocalizationServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocalizationServiceImpl object) {
    object.mContext = mContext.get();
    supertype.injectMembers(object);
  }
}
