package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.JobApplicationsService;

/**
 * A binding from dagger to javax injection.
 *
 */
public final class DeleteJobApplicationsById$$InjectAdapter extends Binding<DeleteJobApplicationsById> {
  private Binding<JobApplicationsService> jobApplicationsService;
  private Binding<StellenmarktLoader> supertype;

  public DeleteJobApplicationsById$$InjectAdapter() {
    // Members-only binding with no provide key. The loader is built by its own constructor and is
    // not a singleton.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.DeleteJobApplicationsById", false, DeleteJobApplicationsById.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    jobApplicationsService = (Binding<JobApplicationsService>) linker.requestBinding("de.ixletec.stellenmarkt.services.JobApplicationsService", DeleteJobApplicationsById.class, getClass().getClassLoader());
    // With mustHaveInjections false and library true, linking still works if StellenmarktLoader
    // has no @Inject fields.
    supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", DeleteJobApplicationsById.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(DeleteJobApplicationsById object) {
    object.jobApplicationsService = jobApplicationsService.get();
    // Sets this class's field first, then injects the StellenmarktLoader fields through the
    // supertype binding.
    supertype.injectMembers(object);
  }

}
