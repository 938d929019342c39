/*
 * Dagger binding that injects RegisterUserLoader. attach requests the user service by its
 * implementation class and the StellenmarktLoader members binding, and injectMembers sets the user
 * service field before delegating the rest of the injection to the superclass binding. Injecting
 * before attach fails because both bindings are null.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.UserServiceImpl;

/**
 * A binding for {@link RegisterUserLoader}
 *
 */
public final class RegisterUserLoader$$InjectAdapter extends Binding<RegisterUserLoader> {

    private Binding<UserServiceImpl> mUserService;

    private Binding<StellenmarktLoader> supertype;

    public RegisterUserLoader$$InjectAdapter() {
        super(null, "members/de.ixletec.stellenmarkt.business.loader.RegisterUserLoader",
                false, RegisterUserLoader.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {

        mUserService = (Binding<UserServiceImpl>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.UserServiceImpl", RegisterUserLoader.class,
                getClass().getClassLoader());

        // Requested as a members binding so that the superclass's own injected fields are filled
        // on the same object.
        supertype = (Binding<StellenmarktLoader>) linker.requestBinding(
                "members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", RegisterUserLoader.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void injectMembers(RegisterUserLoader object) {

        object.mUserService = mUserService.get();
        supertype.injectMembers(object);
    }
}
