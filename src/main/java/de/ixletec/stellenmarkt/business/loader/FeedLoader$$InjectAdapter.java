/*
 * Carries out Dagger field injection for FeedLoader. attach resolves SavedSearchesService and the
 * StellenmarktLoader members binding, and injectMembers sets the service before handing the loader
 * to the superclass binding for its inherited fields. Calling injectMembers before attach would
 * dereference null bindings.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SavedSearchesService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.FeedLoader} class for performing injection.
 */
public final class FeedLoader$$InjectAdapter extends Binding<FeedLoader> {
  private Binding<SavedSearchesService> mSavedSearchesService;
  private Binding<StellenmarktLoader> supertype;

  public FeedLoader$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.business.loader.FeedLoader", false, FeedLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSavedSearchesService = (Binding<SavedSearchesService>)linker.requestBinding("de.ixletec.stellenmarkt.services.SavedSearchesService", FeedLoader.class, getClass().getClassLoader());
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", FeedLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(FeedLoader object) {
    object.mSavedSearchesService = mSavedSearchesService.get();
    // Without this delegation any fields StellenmarktLoader injects would stay unset.
    supertype.injectMembers(object);
  }

}
