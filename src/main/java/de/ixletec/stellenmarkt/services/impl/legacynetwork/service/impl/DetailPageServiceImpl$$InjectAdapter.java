/*
 * Dagger 1 binding for DetailPageServiceImpl: get builds a new object on every call, and
 * injectMembers only forwards to the BaseService members binding, as the class declares no
 * injected fields of its own. attach has to run before either method because it sets that binding.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class DetailPageServiceImpl$$InjectAdapter extends Binding<DetailPageServiceImpl> {

  private Binding<BaseService> supertype;

  public DetailPageServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.DetailPageServiceImpl", false, DetailPageServiceImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Requested under the members key, so only field injection of BaseService is applied, never
    // its construction.
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", DetailPageServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public DetailPageServiceImpl get() {
    DetailPageServiceImpl result = new DetailPageServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DetailPageServiceImpl object) {
    supertype.injectMembers(object);
  }

}
