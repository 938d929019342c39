/*
 * Dagger binding that builds EmployersServiceImpl and fills its three injected fields. attach must
 * run first: it asks the linker for the bindings of UserServiceImpl, EmployerDao and
 * HasInternetConnectionServiceImpl, keyed by class name and requested on behalf of
 * EmployersServiceImpl. get then creates the service with its no-argument constructor, and
 * injectMembers copies one instance from each stored binding into the matching field.
 */
package de.ixletec.stellenmarkt.services.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;

public final class EmployersServiceImpl$$InjectAdapter extends Binding<EmployersServiceImpl> {
    private Binding<UserServiceImpl> mUserService;
    private Binding<EmployerDao> mEmployerDao;
    private Binding<HasInternetConnectionServiceImpl> mHasInternetConnectionService;

    public EmployersServiceImpl$$InjectAdapter() {
        // The first key names the provided type and the second the members-injection key. The
        // false flag marks the binding as not a singleton, so each get yields a new service.
        super("de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.EmployersServiceImpl", false, EmployersServiceImpl.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mUserService = (Binding<UserServiceImpl>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.UserServiceImpl", EmployersServiceImpl.class, getClass().getClassLoader());
        mEmployerDao = (Binding<EmployerDao>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao", EmployersServiceImpl.class, getClass().getClassLoader());
        mHasInternetConnectionService = (Binding<HasInternetConnectionServiceImpl>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.HasInternetConnectionServiceImpl", EmployersServiceImpl.class, getClass().getClassLoader());
    }

    @Override
    public EmployersServiceImpl get() {
        EmployersServiceImpl result = new EmployersServiceImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EmployersServiceImpl object) {
        object.mUserService = mUserService.get();
        object.mEmployerDao = mEmployerDao.get();
        object.mHasInternetConnectionService = mHasInternetConnectionService.get();
    }
}
