package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

/**
 * A {@code dagger.internal.Binding} which is able to instantiate
 * {@link LatestSubscriptionsFragment} and inject
 * its members.
 * It also provides access to the
 * {@link LatestSubscriptionsFragment} instance
 */
public final class LatestSubscriptionsFragment$$InjectAdapter extends
    Binding<LatestSubscriptionsFragment>
{
  private Binding<EmployerDao> mEmployerDao;
  private Binding<FavoriteJobsDAO> mFavoriteJobsDAO;
  private Binding<ReadJobStatusCache> mReadJobStatusCache;
  private Binding<JobViewedLocalyticsHelper> mJobViewedLocalyticsHelper;
  private Binding<StellenmarktFragment> supertype;

  /**
   * Instantiates a new {@link LatestSubscriptionsFragment} binding.
   */
  public LatestSubscriptionsFragment$$InjectAdapter()
  {
    // Arguments are the provider key, the members-injection key, false for not a singleton, and
    // the class requiring the binding.
    super(
        "de.ixletec.stellenmarkt.ui.fragments.LatestSubscriptionsFragment",
        "members/de.ixletec.stellenmarkt.ui.fragments.LatestSubscriptionsFragment",
        false,
        LatestSubscriptionsFragment.class);
  }

  /**
   * Links the binding with its dependencies.
   * 
   * @param linker The linker that connect the bindings
   */
  @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker)
    {
      // Links the DAO dependency by its fully qualified class name. The requesting class is passed
      // so a missing binding can name who needed it.
      mEmployerDao = (Binding<EmployerDao>) linker.requestBinding(
          "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao",
          LatestSubscriptionsFragment.class, getClass().getClassLoader());
      mFavoriteJobsDAO = (Binding<FavoriteJobsDAO>) linker.requestBinding(
          "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO",
          LatestSubscriptionsFragment.class, getClass().getClassLoader());
      mReadJobStatusCache = (Binding<ReadJobStatusCache>) linker.requestBinding(
          "de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache",
          LatestSubscriptionsFragment.class, getClass().getClassLoader());
      mJobViewedLocalyticsHelper = (Binding<JobViewedLocalyticsHelper>) linker.requestBinding(
          "de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper",
          LatestSubscriptionsFragment.class, getClass().getClassLoader());
      // false and true mean StellenmarktFragment need not declare injections itself and may come
      // from a library module.
      supertype = (Binding<StellenmarktFragment>) linker.requestBinding(
          "members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment",
          LatestSubscriptionsFragment.class, getClass().getClassLoader(),
          false, true);
    }

  /**
   * Injects and provides the value of the injected members
   * 
   * @return the instance of the clazz
   */
  @Override
  public LatestSubscriptionsFragment get()
  {
    // The fragment is created with its no-arg constructor and then members-injected.
    LatestSubscriptionsFragment result = new LatestSubscriptionsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the instance provided in the params
   * 
   * @param object The instance to inject
   */
  @Override
  public void injectMembers(LatestSubscriptionsFragment object)
  {
    // The subclass fields are set first, then the base class's members are injected.
    object.mEmployerDao = mEmployerDao.get();
    object.mFavoriteJobsDAO = mFavoriteJobsDAO.get();
    object.mReadJobStatusCache = mReadJobStatusCache.get();
    object.mJobViewedLocalyticsHelper = mJobViewedLocalyticsHelper.get();
    supertype.injectMembers(object);
  }

}
