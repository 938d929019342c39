/*
 * Builds and fills EmployersOverviewFragment for Dagger. attach asks the linker for bindings of
 * the adapter, the city-settings DAO and the members of StellenmarktFragment. get constructs a
 * fragment and passes it to injectMembers, which sets the two fields and then lets the supertype
 * binding inject the inherited members. attach must run before get or injectMembers, since until
 * then the three binding fields are null.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter;

public final class EmployersOverviewFragment$$InjectAdapter extends Binding<EmployersOverviewFragment> {
	private Binding<EmployersAdapter> mEmployersAdapter;
	private Binding<CitySettingsDAO> mCitySettingsDAO;
	private Binding<StellenmarktFragment> supertype;

	public EmployersOverviewFragment$$InjectAdapter() {
		// Registers the class under both its plain key and its members key; false marks the
		// binding as not a singleton, so each get call creates a new fragment.
		super("de.ixletec.stellenmarkt.ui.fragments.EmployersOverviewFragment", "members/de.ixletec.stellenmarkt.ui.fragments.EmployersOverviewFragment", false, EmployersOverviewFragment.class);
	}

	/**
	 * Used internally to obtain dependencies.
	 */
	@Override
	public void attach(Linker linker) {
		mEmployersAdapter = (Binding<EmployersAdapter>) linker.requestBinding("de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter", EmployersOverviewFragment.class, getClass().getClassLoader());
		mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", EmployersOverviewFragment.class, getClass().getClassLoader());
		supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", EmployersOverviewFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Returns a fully injected instance of the class managed by this binding.
	 */
	@Override
	public EmployersOverviewFragment get() {
		EmployersOverviewFragment result = new EmployersOverviewFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects dependencies into the fields of {@code object} and then into
	 * those of its supertype.
	 */
	@Override
	public void injectMembers(EmployersOverviewFragment object) {
		object.mEmployersAdapter = mEmployersAdapter.get();
		object.mCitySettingsDAO = mCitySettingsDAO.get();
		// Runs after the own fields are set, so the inherited members of StellenmarktFragment are
		// injected into the same object as well.
		supertype.injectMembers(object);
	}
}
