package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;

/**
 * A {@code dagger.internal.Binding<?>} implementation which injects the dependencies of a given
 * class that implements {@link javax.inject.Inject @Inject}-annotated members.
 */
@SuppressWarnings({ "UnusedDeclaration", "deprecation" })
public final class OverviewFragment$$InjectAdapter extends Binding<OverviewFragment> {
  private Binding<Context> mContext;
  private Binding<CitySettingsDAO> mCitySettingsDAO;
  private Binding<CategoryDAO> mCategoryDAO;
  private Binding<EmployerDao> mEmployerDao;
  private Binding<StellenmarktFragment> supertypeBinding;

  // Registers under the provide key and the members key of OverviewFragment; false marks the
  // binding as not a singleton.
  public OverviewFragment$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.ui.fragments.OverviewFragment", "members/de.ixletec.stellenmarkt.ui.fragments.OverviewFragment", false, OverviewFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", OverviewFragment.class, getClass().getClassLoader());
    mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", OverviewFragment.class, getClass().getClassLoader());
    mCategoryDAO = (Binding<CategoryDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO", OverviewFragment.class, getClass().getClassLoader());
    mEmployerDao = (Binding<EmployerDao>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao", OverviewFragment.class, getClass().getClassLoader());
    supertypeBinding = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", OverviewFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance,
   * then those of its supertype.
   */
  @Override
  public void injectMembers(OverviewFragment object) {
    object.mContext = mContext.get();
    object.mCitySettingsDAO = mCitySettingsDAO.get();
    object.mCategoryDAO = mCategoryDAO.get();
    object.mEmployerDao = mEmployerDao.get();
    supertypeBinding.injectMembers(object);
  }

  /**
   * Returns a new instance with its members injected via
   * {@link #injectMembers(Object) injectMembers()}.
   */
  @Override
  public OverviewFragment get() {
    OverviewFragment result = new OverviewFragment();
    injectMembers(result);
    return result;
  }
}
