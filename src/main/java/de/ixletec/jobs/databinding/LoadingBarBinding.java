/*
 * Gives typed inflate and bind factories for the loading_bar layout, which exposes no child views.
 * The overloads without a component fetch the default one and delegate to the deprecated ones.
 * Those pass the layout id to the data-binding library, which creates the concrete subclass.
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
 * Binding for loading_bar.
 */
public abstract class LoadingBarBinding extends ViewDataBinding {


    /**
     * With no view fields, it only passes the component, root and local field count up to
     * ViewDataBinding.
     */
    public LoadingBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false gives layout params without adding the view.
        return ViewDataBinding.<LoadingBarBinding>inflateInternal(inflater, R.layout.loading_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is neither attached nor given a container's layout
        // params.
        return ViewDataBinding.<LoadingBarBinding>inflateInternal(inflater, R.layout.loading_bar, null, false, component);
    }

    public static LoadingBarBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from loading_bar, since the library chooses the
        // binding class by layout id.
        return (LoadingBarBinding)bind(component, view, R.layout.loading_bar);
    }
}
