/*
 * Supplies field injection for EmployersOverviewLoader: attach requests the EmployersService
 * binding and the StellenmarktLoader members binding, after which injectMembers assigns the
 * service and lets the superclass binding fill the inherited fields.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.EmployersService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.EmployersOverviewLoader} class for performing injection.
 */
public final class EmployersOverviewLoader$$InjectAdapter extends Binding<EmployersOverviewLoader> {
  private Binding<EmployersService> mEmployersService;
  private Binding<StellenmarktLoader> supertype;

  public EmployersOverviewLoader$$InjectAdapter() {
    // Only a members key is given, with a null provide key and no singleton flag, so Dagger uses
    // this binding to inject instances the caller constructed with their offset, limit and
    // position.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.EmployersOverviewLoader", false, EmployersOverviewLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mEmployersService = (Binding<EmployersService>)linker.requestBinding("de.ixletec.stellenmarkt.services.EmployersService", EmployersOverviewLoader.class, getClass().getClassLoader());
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", EmployersOverviewLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(EmployersOverviewLoader object) {
    object.mEmployersService = mEmployersService.get();
    supertype.injectMembers(object);
  }

}
