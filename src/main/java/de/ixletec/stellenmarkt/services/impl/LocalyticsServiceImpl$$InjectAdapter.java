/*
 * Dagger binding that creates LocalyticsServiceImpl and fills its three injected fields. attach
 * asks the linker for the bindings of the user service, the connection service and the settings
 * DAO. get then builds a new instance and hands it to injectMembers, which copies each binding's
 * current value into the matching field, so attach must run before either call.
 */
package de.ixletec.stellenmarkt.services.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;

public final class LocalyticsServiceImpl$$InjectAdapter extends Binding<LocalyticsServiceImpl>
{
	private Binding<HasInternetConnectionServiceImpl> mHasInternetConnectionService;
	private Binding<SettingsDAO> mSettingsDAO;
	private Binding<UserServiceImpl> mUserService;
	public LocalyticsServiceImpl$$InjectAdapter()
	{
		// Passes the provide key, the members-injection key, false so that this binding is not a
		// singleton, and the class the binding is for.
		super("de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.LocalyticsServiceImpl", false, LocalyticsServiceImpl.class);
	}
	@Override
	public void attach(Linker linker)
	{
		this.mUserService = (Binding<UserServiceImpl>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.UserServiceImpl", LocalyticsServiceImpl.class, getClass().getClassLoader());
		this.mHasInternetConnectionService = (Binding<HasInternetConnectionServiceImpl>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.HasInternetConnectionServiceImpl", LocalyticsServiceImpl.class, getClass().getClassLoader());
		this.mSettingsDAO = (Binding<SettingsDAO>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", LocalyticsServiceImpl.class, getClass().getClassLoader());
	}
	@Override
	public LocalyticsServiceImpl get()
	{
		LocalyticsServiceImpl result = new LocalyticsServiceImpl();
		// Without this step the new instance's injected fields would stay null.
		injectMembers(result);
		return result;
	}
	@Override
	public void injectMembers(LocalyticsServiceImpl object)
	{
		object.mUserService = this.mUserService.get();
		object.mHasInternetConnectionService = this.mHasInternetConnectionService.get();
		object.mSettingsDAO = this.mSettingsDAO.get();
	}
}
