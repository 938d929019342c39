/*
 * Exposes the user-status list item's check box and text view as final fields and provides static
 * factories for its layout. The inflate and bind overloads without a component fetch the default
 * one and delegate to the deprecated overloads that take it. Those overloads pass the layout id
 * list_item_user_status to the data-binding library, which builds the concrete subclass. That
 * subclass finds the views and passes them to the constructor.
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
 * Binding for list_item_user_status.
 */
public abstract class ListItemUserStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox itemChecked;

    @NonNull
    public final android.widget.TextView text;


    /**
     * Receives views that the subclass has already found and casts. The local field count goes
     * unchanged to ViewDataBinding.
     */
    public ListItemUserStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox itemChecked, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChecked = itemChecked;
        this.text = text;
    }

    @NonNull
    public static ListItemUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot false, the parent only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<ListItemUserStatusBinding>inflateInternal(inflater, R.layout.list_item_user_status, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemUserStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root is neither attached nor given a
        // container's layout params.
        return ViewDataBinding.<ListItemUserStatusBinding>inflateInternal(inflater, R.layout.list_item_user_status, null, false, component);
    }

    public static ListItemUserStatusBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemUserStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_user_status, since the library
        // picks the binding class by that layout id.
        return (ListItemUserStatusBinding)bind(component, view, R.layout.list_item_user_status);
    }
}
