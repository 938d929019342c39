/*
 * Builds MainCategoriesServiceImpl instances for the injection framework and fills their two
 * fields. attach asks the linker for the bindings of MainCategoriesDAO and CategoriesService by
 * their full class names. get and injectMembers depend on those bindings, so attach must come
 * first. get makes a new object through the no-argument constructor and then injects it.
 * injectMembers sets both fields from the bindings' get calls, with no supertype step, because the
 * service class does not extend an injected base.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO;

public final class MainCategoriesServiceImpl$$InjectAdapter extends Binding<MainCategoriesServiceImpl> {
  private Binding<MainCategoriesDAO> mMainCategoriesDAO;
  private Binding<CategoriesService> mCategoriesService;

  public MainCategoriesServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.MainCategoriesServiceImpl", false, MainCategoriesServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mMainCategoriesDAO = (Binding<MainCategoriesDAO>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO", MainCategoriesServiceImpl.class, getClass().getClassLoader());
    mCategoriesService = (Binding<CategoriesService>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService", MainCategoriesServiceImpl.class, getClass().getClassLoader());
  }

  @Override
  public MainCategoriesServiceImpl get() {
    MainCategoriesServiceImpl result = new MainCategoriesServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainCategoriesServiceImpl object) {
    object.mMainCategoriesDAO = mMainCategoriesDAO.get();
    object.mCategoriesService = mCategoriesService.get();
  }
}
