/*
 * Declares the binding for one active filter list item, which exposes its container, an included
 * delete layout binding, the filter's text view and a placeholder view. The static inflate
 * overloads either add the default DataBindingComponent or forward to inflateInternal with the
 * list_item_active_filter layout. bind wraps a view that has already been inflated, such as a
 * recycled item view. A concrete subclass provides every field through the constructor.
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
 * Binding for list_item_active_filter.
 */
public abstract class ListItemActiveFilterBinding extends ViewDataBinding {
    /**
     * Holds the LinearLayout declared in the item layout as the active filter container.
     */
    @NonNull
    public final android.widget.LinearLayout activeFilterContainer;

    /**
     * Holds the binding of an included layout, not a view. The delete control's own views are
     * reached through it.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ActiveFilterDeleteBinding activeFilterDeleteLayout;

    /**
     * Holds the TextView for the filter; callers set its text directly, because this binding
     * declares no variables.
     */
    @NonNull
    public final android.widget.TextView activeFilterText;

    /**
     * A plain View with no specific widget type; this binding gives it no behavior.
     */
    @NonNull
    public final android.view.View viewPlaceholder;


    /**
     * Stores each field once. _localFieldCount comes from the subclass, which may observe the
     * included binding.
     */
    public ListItemActiveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout activeFilterContainer, de.ixletec.jobs.databinding.ActiveFilterDeleteBinding activeFilterDeleteLayout, android.widget.TextView activeFilterText, android.view.View viewPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeFilterContainer = activeFilterContainer;
        this.activeFilterDeleteLayout = activeFilterDeleteLayout;
        this.activeFilterText = activeFilterText;
        this.viewPlaceholder = viewPlaceholder;
    }

    @NonNull
    public static ListItemActiveFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component set on DataBindingUtil and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemActiveFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list items, passing the parent with attachToRoot false gives the item proper layout
        // parameters without adding it to the parent.
        return ViewDataBinding.<ListItemActiveFilterBinding>inflateInternal(inflater, R.layout.list_item_active_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemActiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemActiveFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item root gets no layout parameters from a container.
        return ViewDataBinding.<ListItemActiveFilterBinding>inflateInternal(inflater, R.layout.list_item_active_filter, null, false, component);
    }

    public static ListItemActiveFilterBinding bind(@NonNull View view) {
        // Lets a holder wrap an existing item view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemActiveFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_active_filter, and the layout id
        // selects the matching binding.
        return (ListItemActiveFilterBinding)bind(component, view, R.layout.list_item_active_filter);
    }
}
