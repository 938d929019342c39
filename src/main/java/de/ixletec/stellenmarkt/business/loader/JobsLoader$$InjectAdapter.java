/*
 * Fills the JobsService field of a JobsLoader through Dagger. attach requests that binding and the
 * StellenmarktLoader members binding, and injectMembers assigns the service before handing the
 * loader to the superclass binding, so attach must have run first.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.JobsService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.JobsLoader} class for performing injection.
 */
public final class JobsLoader$$InjectAdapter extends Binding<JobsLoader> {
  private Binding<JobsService> mJobsService;
  private Binding<StellenmarktLoader> supertype;

  public JobsLoader$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.business.loader.JobsLoader", false, JobsLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mJobsService = (Binding<JobsService>)linker.requestBinding("de.ixletec.stellenmarkt.services.JobsService", JobsLoader.class, getClass().getClassLoader());
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", JobsLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(JobsLoader object) {
    // get() on the resolved binding supplies the service instance; whether that instance is shared
    // depends on how JobsService is bound.
    object.mJobsService = mJobsService.get();
    supertype.injectMembers(object);
  }

}
