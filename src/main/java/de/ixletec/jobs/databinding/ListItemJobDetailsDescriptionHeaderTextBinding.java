/*
 * Declares the typed holder for the list_item_job_details_description_header_text layout: an arrow
 * image, a frame container and two text views, stored by the constructor, with no bindable
 * variable. Static inflate overloads create the views, and bind wraps an existing view. Overloads
 * without a component use DataBindingUtil's default and forward to the deprecated ones, which pass
 * this layout's id to ViewDataBinding and cast the result.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemJobDetailsDescriptionHeaderTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemArrow;
    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final TextView itemHeader;
    @NonNull
    public final TextView itemText;
    /**
     * Views must be passed in the order arrow, container, header, text; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ListItemJobDetailsDescriptionHeaderTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView itemArrow, FrameLayout itemContainer,
        TextView itemHeader, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArrow = itemArrow;
        this.itemContainer = itemContainer;
        this.itemHeader = itemHeader;
        this.itemText = itemText;
    }
    @NonNull
    public static ListItemJobDetailsDescriptionHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience path that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemJobDetailsDescriptionHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.list_item_job_details_description_header_text, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemJobDetailsDescriptionHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component, without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemJobDetailsDescriptionHeaderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params until it is added to a container.
        return ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.list_item_job_details_description_header_text, null, false, component);
    }
    public static ListItemJobDetailsDescriptionHeaderTextBinding bind(@NonNull View view) {
        // Convenience path that supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemJobDetailsDescriptionHeaderTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from this layout.
        return (ListItemJobDetailsDescriptionHeaderTextBinding)bind(component, view, de.ixletec.jobs.R.layout.list_item_job_details_description_header_text);
    }
}
