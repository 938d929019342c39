/*
 * Dagger 1 binding for FavoriteJobsServiceImpl: each get call creates a new object and passes it
 * to injectMembers, which only lets the BaseService members binding fill the inherited fields.
 * attach must run first to set that binding.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class FavoriteJobsServiceImpl$$InjectAdapter extends Binding<FavoriteJobsServiceImpl> {

  private Binding<BaseService> supertype;

  public FavoriteJobsServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.FavoriteJobsServiceImpl", false, FavoriteJobsServiceImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", FavoriteJobsServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public FavoriteJobsServiceImpl get() {
    FavoriteJobsServiceImpl result = new FavoriteJobsServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavoriteJobsServiceImpl object) {
    // Without this call the fields that BaseService receives by injection would stay unset on the
    // new object.
    supertype.injectMembers(object);
  }

}
