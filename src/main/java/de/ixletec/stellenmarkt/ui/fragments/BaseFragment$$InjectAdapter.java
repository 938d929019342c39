/*
 * Dagger binding that only injects the fields of BaseFragment and never creates one. Its provide
 * key is null and it has no get method. attach looks up the Bus and MyTracker bindings, and
 * injectMembers copies their current values into the fragment's fields. Subclass bindings reach it
 * through their supertype binding.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.business.tracker.MyTracker;

/**
 * Dagger binding that injects the members of BaseFragment.
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> {
    private Binding<Bus> mEventBus;
    private Binding<MyTracker> mMyTracker;

    public BaseFragment$$InjectAdapter() {
        // A null provide key means nothing can be obtained from this binding as a BaseFragment; it
        // serves only for injecting members.
        super(null, "members/de.ixletec.stellenmarkt.ui.fragments.BaseFragment", false, BaseFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseFragment.class, getClass().getClassLoader());
        mMyTracker = (Binding<MyTracker>) linker.requestBinding("de.ixletec.stellenmarkt.business.tracker.MyTracker", BaseFragment.class, getClass().getClassLoader());
    }

    @Override
    public void injectMembers(BaseFragment object) {
        // Both fields are set on every call, so injecting the same fragment again replaces its bus
        // and tracker.
        object.mEventBus = mEventBus.get();
        object.mMyTracker = mMyTracker.get();
    }

}
