/*
 * Fills the injected fields of a DeleteSavedSearchesLoader through Dagger. attach looks up a
 * binding for SavedSearchesService and the members binding of StellenmarktLoader. injectMembers
 * then sets the service field and passes the object on to the superclass binding. attach has to
 * run first, since both binding fields stay null until it does.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SavedSearchesService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.DeleteSavedSearchesLoader} class for performing injection.
 */
public final class DeleteSavedSearchesLoader$$InjectAdapter extends Binding<DeleteSavedSearchesLoader> {
  private Binding<SavedSearchesService> mSavedSearchesService;
  private Binding<StellenmarktLoader> supertype;

  public DeleteSavedSearchesLoader$$InjectAdapter() {
    // A null provide key registers only the members key, so this binding injects into loaders
    // built elsewhere rather than creating them.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.DeleteSavedSearchesLoader", false, DeleteSavedSearchesLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSavedSearchesService = (Binding<SavedSearchesService>)linker.requestBinding("de.ixletec.stellenmarkt.services.SavedSearchesService", DeleteSavedSearchesLoader.class, getClass().getClassLoader());
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", DeleteSavedSearchesLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(DeleteSavedSearchesLoader object) {
    object.mSavedSearchesService = mSavedSearchesService.get();
    supertype.injectMembers(object);
  }

}
