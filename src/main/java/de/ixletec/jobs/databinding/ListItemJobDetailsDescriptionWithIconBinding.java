/*
 * Abstract binding for the job-details description row with an icon. It exposes five views as
 * public final fields: an arrow image, the FrameLayout container, header and body text views, and
 * an item image. Static inflate overloads create list_item_job_details_description_with_icon, with
 * or without a parent, and bind overloads wrap a row that already exists. Every overload without a
 * component supplies DataBindingUtil's default component and delegates to a deprecated variant
 * taking an explicit component, which calls inflateInternal or the ViewDataBinding bind.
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
 * Binding for list_item_job_details_description_with_icon.
 */
public abstract class ListItemJobDetailsDescriptionWithIconBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemArrow;

    /**
     * Container view passed by the subclass. It may be the row's root, depending on how slots are
     * mapped.
     */
    @NonNull
    public final android.widget.FrameLayout itemContainer;

    @NonNull
    public final android.widget.TextView itemHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;

    @NonNull
    public final android.widget.TextView itemText;


    /**
     * Only stores the five views in the order given. The local field count goes unchanged to
     * ViewDataBinding.
     */
    public ListItemJobDetailsDescriptionWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView itemArrow, android.widget.FrameLayout itemContainer, android.widget.TextView itemHeader, androidx.appcompat.widget.AppCompatImageView itemImage, android.widget.TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArrow = itemArrow;
        this.itemContainer = itemContainer;
        this.itemHeader = itemHeader;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @NonNull
    public static ListItemJobDetailsDescriptionWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemJobDetailsDescriptionWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root. With false, root only lends layout
        // parameters.
        return ViewDataBinding.<ListItemJobDetailsDescriptionWithIconBinding>inflateInternal(inflater, R.layout.list_item_job_details_description_with_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemJobDetailsDescriptionWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemJobDetailsDescriptionWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<ListItemJobDetailsDescriptionWithIconBinding>inflateInternal(inflater, R.layout.list_item_job_details_description_with_icon, null, false, component);
    }

    public static ListItemJobDetailsDescriptionWithIconBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemJobDetailsDescriptionWithIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of
        // list_item_job_details_description_with_icon. The layout id decides which binding is
        // built.
        return (ListItemJobDetailsDescriptionWithIconBinding)bind(component, view, R.layout.list_item_job_details_description_with_icon);
    }
}
