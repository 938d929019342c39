/*
 * Dagger binding that builds a ContactFormFragment and fills its injected fields. The linker first
 * calls attach to resolve the UserDAO and SettingsDAO bindings and the members binding of
 * StellenmarktFragment. After that, get or injectMembers copies the DAO instances into the
 * fragment and hands the same object to the parent binding for the fields StellenmarktFragment
 * declares. Calling get or injectMembers before attach leaves the three binding fields null.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO;

/**
 * {@link dagger.internal.Binding} for {@link de.ixletec.stellenmarkt.ui.fragments.ContactFormFragment}.
 */
public final class ContactFormFragment$$InjectAdapter extends Binding<ContactFormFragment>
{
	private Binding<UserDAO> mUserDAO;
	private Binding<SettingsDAO> mSettingsDAO;
	private Binding<StellenmarktFragment> supertype;

	/**
	 * Passes the provide key, the members key, false for the singleton flag, and the fragment
	 * class, so each get call yields a new fragment.
	 */
	public ContactFormFragment$$InjectAdapter()
	{
		super( "de.ixletec.stellenmarkt.ui.fragments.ContactFormFragment",
				"members/de.ixletec.stellenmarkt.ui.fragments.ContactFormFragment",
				false,
				ContactFormFragment.class );
	}


	@SuppressWarnings("unchecked")
	@Override public void attach( Linker linker )
	{
		mUserDAO = (Binding<UserDAO>) linker.requestBinding( "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO", ContactFormFragment.class,
				getClass().getClassLoader() );
		mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding( "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO",
				ContactFormFragment.class, getClass().getClassLoader() );
		// The parent members binding is requested with its own key, so fields inherited from
		// StellenmarktFragment are injected by that binding and not listed here.
		supertype = (Binding<StellenmarktFragment>) linker.requestBinding( "members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment",
				ContactFormFragment.class, getClass().getClassLoader(), false, true );
	}


	@Override
	public ContactFormFragment get()
	{
		ContactFormFragment result = new ContactFormFragment();
		injectMembers( result );
		return result;
	}


	@Override
	public void injectMembers( ContactFormFragment object )
	{
		object.mUserDAO = mUserDAO.get();
		object.mSettingsDAO = mSettingsDAO.get();
		// Runs after the two DAO fields are set, so the same object ends up with both its own
		// fields and the inherited fields injected.
		supertype.injectMembers( object );
	}

}
