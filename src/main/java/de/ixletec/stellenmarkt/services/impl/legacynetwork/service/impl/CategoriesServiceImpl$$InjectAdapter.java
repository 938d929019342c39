/*
 * Dagger 1 binding that builds CategoriesServiceImpl objects and fills their injected fields.
 * attach looks up a Context binding and the members binding of BaseService. get makes a fresh
 * object with the no-argument constructor and passes it to injectMembers, which sets mContext and
 * then lets the BaseService binding fill the inherited fields. attach must run before get or
 * injectMembers, since both bindings stay null until then.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class CategoriesServiceImpl$$InjectAdapter extends Binding<CategoriesServiceImpl> {

  private Binding<Context> mContext;
  private Binding<BaseService> supertype;

  public CategoriesServiceImpl$$InjectAdapter() {
    // The false flag marks the binding as not singleton, so every get call yields a new object.
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CategoriesServiceImpl", false, CategoriesServiceImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mContext = (Binding<Context>)linker.requestBinding("android.content.Context", CategoriesServiceImpl.class, getClass().getClassLoader());
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", CategoriesServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public CategoriesServiceImpl get() {
    CategoriesServiceImpl result = new CategoriesServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CategoriesServiceImpl object) {
    object.mContext = mContext.get();
    supertype.injectMembers(object);
  }

}
