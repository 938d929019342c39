/*
 * Declares the binding for the licenses screen, which exposes its RecyclerView and Toolbar as
 * final public fields and offers static factories. Each overload without a component fills in the
 * default DataBindingComponent. The overloads with a component forward to inflateInternal with the
 * fragment_licenses layout, and bind wraps a view that is already inflated. A concrete subclass
 * supplies the view instances through the constructor.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * Binding for fragment_licenses.
 */
public abstract class FragmentLicensesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingsInformationRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    /**
     * Stores the views that a subclass passes in. _localFieldCount tells the base class how many
     * observable local fields the subclass tracks.
     */
    public FragmentLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView settingsInformationRecyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsInformationRecyclerView = settingsInformationRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set to false, root only supplies layout parameters, and the returned
        // tree is not added to it.
        return ViewDataBinding.<FragmentLicensesBinding>inflateInternal(inflater, R.layout.fragment_licenses, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the new tree is neither attached nor
        // given layout parameters from a parent.
        return ViewDataBinding.<FragmentLicensesBinding>inflateInternal(inflater, R.layout.fragment_licenses, null, false, component);
    }

    public static FragmentLicensesBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicensesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_licenses, and the layout id tells the
        // library which binding to build for it.
        return (FragmentLicensesBinding)bind(component, view, R.layout.fragment_licenses);
    }
}
