/*
 * Exposes the button, icon and two text views of the notification_view_layout as final fields,
 * with static inflate and bind factories. The overloads without a component fetch the default one
 * and delegate to the deprecated ones. Those pass the layout id to the data-binding library, which
 * builds the concrete subclass. The subclass finds the four views and supplies them through the
 * constructor in the order declared here.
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
 * Binding for notification_view_layout.
 */
public abstract class NotificationViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button infoMessageButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoMessageIcon;

    @NonNull
    public final android.widget.TextView infoMessageSubText;

    @NonNull
    public final android.widget.TextView infoMessageText;


    /**
     * Parameter order matters: the subclass passes the views positionally, so swapping two
     * same-typed parameters such as the two text views would bind them to the wrong fields.
     */
    public NotificationViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button infoMessageButton, androidx.appcompat.widget.AppCompatImageView infoMessageIcon, android.widget.TextView infoMessageSubText, android.widget.TextView infoMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoMessageButton = infoMessageButton;
        this.infoMessageIcon = infoMessageIcon;
        this.infoMessageSubText = infoMessageSubText;
        this.infoMessageText = infoMessageText;
    }

    @NonNull
    public static NotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false gives layout params without adding the inflated view.
        return ViewDataBinding.<NotificationViewLayoutBinding>inflateInternal(inflater, R.layout.notification_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent variant with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is detached and gets no container layout params.
        return ViewDataBinding.<NotificationViewLayoutBinding>inflateInternal(inflater, R.layout.notification_view_layout, null, false, component);
    }

    public static NotificationViewLayoutBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from notification_view_layout, since the library
        // selects the binding class by layout id.
        return (NotificationViewLayoutBinding)bind(component, view, R.layout.notification_view_layout);
    }
}
