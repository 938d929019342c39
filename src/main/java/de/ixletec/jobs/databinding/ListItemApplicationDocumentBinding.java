/*
 * Abstract binding for the application-document row, exposing the delete-button image and the file
 * name and file size text views as public final fields. The static inflate overloads create the
 * list_item_application_document layout, with or without a parent. The bind overloads attach to a
 * row view that already exists. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated variants, which perform the inflate or bind.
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
 * Binding for list_item_application_document.
 */
public abstract class ListItemApplicationDocumentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteButton;

    @NonNull
    public final android.widget.TextView fileName;

    @NonNull
    public final android.widget.TextView fileSize;


    /**
     * Views arrive in the order deleteButton, fileName, fileSize. The subclass reorders its slots
     * to match this parameter order.
     */
    public ListItemApplicationDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteButton, android.widget.TextView fileName, android.widget.TextView fileSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @NonNull
    public static ListItemApplicationDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ListItemApplicationDocumentBinding>inflateInternal(inflater, R.layout.list_item_application_document, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemApplicationDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<ListItemApplicationDocumentBinding>inflateInternal(inflater, R.layout.list_item_application_document, null, false, component);
    }

    public static ListItemApplicationDocumentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemApplicationDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for the root view of list_item_application_document.
        return (ListItemApplicationDocumentBinding)bind(component, view, R.layout.list_item_application_document);
    }
}
