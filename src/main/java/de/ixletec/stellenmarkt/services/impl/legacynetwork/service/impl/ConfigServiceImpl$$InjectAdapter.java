/*
 * Dagger 1 binding for ConfigServiceImpl. attach looks up bindings for Context and for
 * BaseService's members, and get creates a new object through the no-argument constructor on every
 * call. injectMembers assigns mContext before handing the inherited fields to the BaseService
 * binding. Both bindings must be attached before get or injectMembers runs.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class ConfigServiceImpl$$InjectAdapter extends Binding<ConfigServiceImpl> {

  private Binding<Context> mContext;
  private Binding<BaseService> supertype;

  public ConfigServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.ConfigServiceImpl", false, ConfigServiceImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mContext = (Binding<Context>)linker.requestBinding("android.content.Context", ConfigServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", ConfigServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ConfigServiceImpl get() {
    ConfigServiceImpl result = new ConfigServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConfigServiceImpl object) {
    // The binding writes the field directly, so mContext must stay reachable from this package,
    // which its protected access allows.
    object.mContext = mContext.get();
    supertype.injectMembers(object);
  }

}
