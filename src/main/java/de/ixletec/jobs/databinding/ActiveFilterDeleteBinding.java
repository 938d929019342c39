/*
 * Typed binding for the active_filter_delete layout, holding its delete image view. The inflate
 * overloads create the layout and the bind overloads attach to a view that already exists. Both
 * hand the layout id to ViewDataBinding, which picks the concrete subclass. Overloads without a
 * component use DataBindingUtil's default component, and those that take one are deprecated.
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
 * Binding for active_filter_delete.
 */
public abstract class ActiveFilterDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView activeFilterDelete;


    /**
     * Used by the generated subclass, which passes the image view it found and the count of fields
     * it observes.
     */
    public ActiveFilterDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView activeFilterDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeFilterDelete = activeFilterDelete;
    }

    @NonNull
    public static ActiveFilterDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched at each call, so a component set later through
        // DataBindingUtil applies to later inflations.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActiveFilterDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActiveFilterDeleteBinding>inflateInternal(inflater, R.layout.active_filter_delete, root, attachToRoot, component);
    }

    @NonNull
    public static ActiveFilterDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActiveFilterDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout's root gets no parent layout params and stays
        // detached.
        return ViewDataBinding.<ActiveFilterDeleteBinding>inflateInternal(inflater, R.layout.active_filter_delete, null, false, component);
    }

    public static ActiveFilterDeleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActiveFilterDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mappers which binding to build for the view, and the result is
        // cast to this type.
        return (ActiveFilterDeleteBinding)bind(component, view, R.layout.active_filter_delete);
    }
}
