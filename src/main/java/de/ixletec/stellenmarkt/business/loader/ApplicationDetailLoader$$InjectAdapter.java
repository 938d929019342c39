package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.JobApplicationsService;

/**
 * A binding from dagger to javax injection.
 *
 */
public final class ApplicationDetailLoader$$InjectAdapter extends Binding<ApplicationDetailLoader> {
  private Binding<JobApplicationsService> jobApplicationsService;
  private Binding<StellenmarktLoader> supertype;

  public ApplicationDetailLoader$$InjectAdapter() {
    // Members-only binding: there is no provide key, so this adapter never constructs the loader,
    // and the binding is not a singleton.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.ApplicationDetailLoader", false, ApplicationDetailLoader.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    jobApplicationsService = (Binding<JobApplicationsService>) linker.requestBinding("de.ixletec.stellenmarkt.services.JobApplicationsService", ApplicationDetailLoader.class, getClass().getClassLoader());
    // The superclass is requested with mustHaveInjections false and library true, so linking works
    // even if StellenmarktLoader has no @Inject fields.
    supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", ApplicationDetailLoader.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(ApplicationDetailLoader object) {
    object.jobApplicationsService = jobApplicationsService.get();
    // Sets this class's field first, then injects the StellenmarktLoader fields through the
    // supertype binding.
    supertype.injectMembers(object);
  }

}
