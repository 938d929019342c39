/*
 * Lets Dagger create EmployersAdapter. attach requests bindings for the Bus, the CitySettingsDAO
 * and the members of the PaginationAdapter superclass. get builds the adapter from the first two,
 * then runs member injection, which passes the object to the superclass binding. attach has to run
 * before get or injectMembers, or the bindings are still null.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;

/**
 * A binding for {@code de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter}'s constructor
 * and members.
 */
public final class EmployersAdapter$$InjectAdapter extends Binding<EmployersAdapter> {
  private Binding<Bus> inEventBus;
  private Binding<CitySettingsDAO> inCitySettingsDAO;
  private Binding<PaginationAdapter> supertype;

  public EmployersAdapter$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter", "members/de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter", false, EmployersAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EmployersAdapter.class, getClass().getClassLoader());
    inCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", EmployersAdapter.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass, not for building a
    // PaginationAdapter.
    supertype = (Binding<PaginationAdapter>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.adapters.PaginationAdapter", EmployersAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public EmployersAdapter get() {
    EmployersAdapter result = new EmployersAdapter(inEventBus.get(), inCitySettingsDAO.get());
    // Constructor arguments come first; this step then fills any fields handled by
    // PaginationAdapter's members binding, which get would otherwise leave unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EmployersAdapter object) {
    supertype.injectMembers(object);
  }
}
