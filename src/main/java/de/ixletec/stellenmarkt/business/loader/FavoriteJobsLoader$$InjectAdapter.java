/*
 * Injects the two dependencies of a FavoriteJobsLoader through Dagger. attach resolves bindings
 * for FavoriteJobsService, FavoriteJobsDAO and the StellenmarktLoader members. injectMembers
 * assigns the service and DAO fields before passing the object to the superclass binding. attach
 * must have run before injectMembers, because all three binding fields are null until then.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.FavoriteJobsLoader} class for performing injection.
 */
public final class FavoriteJobsLoader$$InjectAdapter extends Binding<FavoriteJobsLoader> {
  private Binding<FavoriteJobsService> mFavoriteJobsService;
  private Binding<FavoriteJobsDAO> mFavoriteJobsDAO;
  private Binding<StellenmarktLoader> supertype;

  public FavoriteJobsLoader$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.business.loader.FavoriteJobsLoader", false, FavoriteJobsLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mFavoriteJobsService = (Binding<FavoriteJobsService>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService", FavoriteJobsLoader.class, getClass().getClassLoader());
    mFavoriteJobsDAO = (Binding<FavoriteJobsDAO>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO", FavoriteJobsLoader.class, getClass().getClassLoader());
    // Asked for by members key so StellenmarktLoader's own injected fields are filled too; false
    // allows the superclass to declare none.
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", FavoriteJobsLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(FavoriteJobsLoader object) {
    // Both fields are set before the superclass step, so they are already in place by the time it
    // runs.
    object.mFavoriteJobsService = mFavoriteJobsService.get();
    object.mFavoriteJobsDAO = mFavoriteJobsDAO.get();
    supertype.injectMembers(object);
  }

}
