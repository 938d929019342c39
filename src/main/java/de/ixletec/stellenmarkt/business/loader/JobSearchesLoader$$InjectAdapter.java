/*
 * Performs Dagger member injection for JobSearchesLoader. attach resolves the SavedSearchesService
 * binding and StellenmarktLoader's members binding. injectMembers writes the service into the
 * protected field before delegating the inherited fields to the superclass binding, so attach must
 * precede injectMembers.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.SavedSearchesService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.JobSearchesLoader} class for performing injection.
 */
public final class JobSearchesLoader$$InjectAdapter extends Binding<JobSearchesLoader> {
  private Binding<SavedSearchesService> mSavedSearchesService;
  private Binding<StellenmarktLoader> supertype;

  public JobSearchesLoader$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.business.loader.JobSearchesLoader", false, JobSearchesLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSavedSearchesService = (Binding<SavedSearchesService>)linker.requestBinding("de.ixletec.stellenmarkt.services.SavedSearchesService", JobSearchesLoader.class, getClass().getClassLoader());
    // The members key, not a provide key, is requested because only the superclass's fields are
    // wanted; false lets it resolve when StellenmarktLoader has no injected fields.
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", JobSearchesLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(JobSearchesLoader object) {
    object.mSavedSearchesService = mSavedSearchesService.get();
    supertype.injectMembers(object);
  }

}
