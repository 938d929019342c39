/*
 * Dagger binding that supplies BaseService objects. attach asks the linker for the executor and
 * context bindings, and get creates a BaseService and fills both fields through injectMembers, so
 * attach has to run before either of them.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.HTTPGetRequestExecutor;

/**
 * A class created by dagger to inject the BaseService
 */
public final class BaseService$$InjectAdapter extends Binding<BaseService> {

    // Bindings
    private Binding<HTTPGetRequestExecutor> mHTTPGetRequestExecutor;
    private Binding<Context> mContext;
    
    public BaseService$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so every get call builds a
        // fresh BaseService.
        super(
                "de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService",
                "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService",
                false,
                BaseService.class
                );
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mHTTPGetRequestExecutor = (Binding<HTTPGetRequestExecutor>) linker
                .requestBinding(
                        "de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.HTTPGetRequestExecutor",
                        BaseService.class, getClass().getClassLoader());
        
        
        mContext = (Binding<Context>) linker
                .requestBinding(
                        "android.content.Context",
                        BaseService.class, getClass().getClassLoader());
    }

    @Override
    public BaseService get() {
        BaseService result = new BaseService();
        // Without this call the new object's executor and context would stay null.
        injectMembers(result);
        
        return result;
    }

    @Override
    public void injectMembers(BaseService object) {
        // The fields are written directly, which works because they are protected and this class
        // is in the same package as BaseService.
        object.mHTTPGetRequestExecutor = mHTTPGetRequestExecutor.get();
        object.mContext = mContext.get();
    }
}
