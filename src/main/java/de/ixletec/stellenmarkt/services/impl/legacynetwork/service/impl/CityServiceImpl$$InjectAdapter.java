/*
 * Dagger 1 binding for CityServiceImpl, which has no injected fields of its own: get creates a new
 * object on each call, and injectMembers only hands it to the BaseService members binding so the
 * inherited fields are filled. attach must run first, because the supertype binding is null until
 * then.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class CityServiceImpl$$InjectAdapter extends Binding<CityServiceImpl> {

  private Binding<BaseService> supertype;

  public CityServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.CityServiceImpl", false, CityServiceImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", CityServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public CityServiceImpl get() {
    CityServiceImpl result = new CityServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CityServiceImpl object) {
    supertype.injectMembers(object);
  }

}
