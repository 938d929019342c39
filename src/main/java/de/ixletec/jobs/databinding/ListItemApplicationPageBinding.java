/*
 * Abstract binding for the application-page row, exposing its one ImageView, page, as a public
 * final field. Static inflate overloads create list_item_application_page, and bind overloads
 * attach to an existing row. Each overload without a component supplies DataBindingUtil's default
 * component to its deprecated counterpart.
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
 * Binding for list_item_application_page.
 */
public abstract class ListItemApplicationPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView page;


    /**
     * Stores the single view that the subclass resolved from slot 1.
     */
    public ListItemApplicationPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView page) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
    }

    @NonNull
    public static ListItemApplicationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters.
        return ViewDataBinding.<ListItemApplicationPageBinding>inflateInternal(inflater, R.layout.list_item_application_page, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemApplicationPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ListItemApplicationPageBinding>inflateInternal(inflater, R.layout.list_item_application_page, null, false, component);
    }

    public static ListItemApplicationPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemApplicationPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of list_item_application_page.
        return (ListItemApplicationPageBinding)bind(component, view, R.layout.list_item_application_page);
    }
}
