/*
 * Declares the typed holder for the list_item_history layout: four view references passed in by a
 * subclass constructor, plus static inflate and bind entry points. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated variants. Those
 * variants hand the layout id to ViewDataBinding.inflateInternal or bind and return the result as
 * this type.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView historyIcon;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final RecyclerView recyclerViewActiveFilters;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
     * as given, so the caller must keep their non-null contract.
     */
    public ListItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView historyIcon, TextView historyText, TextView historyTitle,
        RecyclerView recyclerViewActiveFilters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyIcon = historyIcon;
        this.historyText = historyText;
        this.historyTitle = historyTitle;
        this.recyclerViewActiveFilters = recyclerViewActiveFilters;
    }
    @NonNull
    public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.list_item_history, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the new root is not added to any view group
        // and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.list_item_history, null, false, component);
    }
    public static ListItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout view came from, and the result is
        // cast to this type.
        return (ListItemHistoryBinding)bind(component, view, de.ixletec.jobs.R.layout.list_item_history);
    }
}
