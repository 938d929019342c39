/*
 * Supplies JobApplicationsServiceImpl instances to Dagger's object graph and fills the service's
 * four injected fields. The linker calls attach first, which resolves one binding per dependency
 * from its key. get then builds the service with its no-argument constructor and hands it to
 * injectMembers, which takes one instance from each resolved binding. Because the binding fields
 * stay null until attach has run, get and injectMembers depend on that order.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer;

/**
 * A {@link Binding binding} for the {@link JobApplicationsServiceImpl job applications service impl}
 */
public final class JobApplicationsServiceImpl$$InjectAdapter extends  Binding<JobApplicationsServiceImpl> {

    /**
     * Each field holds the binding resolved in attach for the service field of the same name.
     */
    private Binding<UserServiceImpl> mUserService;
    private Binding<HasInternetConnectionServiceImpl> mHasInternetConnectionService;
    private Binding<Context> mContext;
    private Binding<FilledOutApplicationFormSerializer> mFilledOutApplicationFormSerializer;

    public JobApplicationsServiceImpl$$InjectAdapter() {
        // The plain key is used when the service itself is provided, and the "members/" key when
        // only its fields are injected; false marks the binding as not a singleton, so each get
        // call builds a new service.
        super("de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl",
                "members/de.ixletec.stellenmarkt.services.impl.JobApplicationsServiceImpl",
                false,
                JobApplicationsServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified type name; the service class is passed as the requester of
        // the dependency, and the adapter's class loader is used to load the dependency's type.
        mUserService = (Binding<UserServiceImpl>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.UserServiceImpl",
                JobApplicationsServiceImpl.class,
                getClass().getClassLoader());
        mHasInternetConnectionService = (Binding<HasInternetConnectionServiceImpl>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.HasInternetConnectionServiceImpl",
                JobApplicationsServiceImpl.class,
                getClass().getClassLoader());
        mContext = (Binding<Context>) linker.requestBinding(
                "android.content.Context",
                JobApplicationsServiceImpl.class,
                getClass().getClassLoader());
        mFilledOutApplicationFormSerializer = (Binding<FilledOutApplicationFormSerializer>) linker.requestBinding(
                "de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer",
                JobApplicationsServiceImpl.class,
                getClass().getClassLoader());


    }

    @Override
    public JobApplicationsServiceImpl get() {
        final JobApplicationsServiceImpl result = new JobApplicationsServiceImpl();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(JobApplicationsServiceImpl object) {
        // Direct assignment only works because these service fields are package-private or
        // protected and this adapter sits in the same package.
        object.mUserService = mUserService.get();
        object.mHasInternetConnectionService = mHasInternetConnectionService.get();
        object.mContext = mContext.get();
        object.mFilledOutApplicationFormSerializer = mFilledOutApplicationFormSerializer.get();

    }
}
