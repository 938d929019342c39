/*
 * Abstract binding for fragment_application_sent that exposes two buttons, two text views and an
 * image view as public final fields, which the subclass fills at construction. The static inflate
 * and bind factories resolve to ViewDataBinding with this layout's resource id. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin, so callers normally use only the shorter forms.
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
 * Binding for fragment_application_sent.
 */
public abstract class FragmentApplicationSentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applicationsButton;

    @NonNull
    public final android.widget.Button closeButton;

    @NonNull
    public final android.widget.TextView sentHeader;

    @NonNull
    public final android.widget.ImageView sentImage;

    @NonNull
    public final android.widget.TextView sentText;


    /**
     * Stores the views that the concrete subclass found in the tree; _localFieldCount is forwarded
     * untouched and tells the base class how many observable fields to track.
     */
    public FragmentApplicationSentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button applicationsButton, android.widget.Button closeButton, android.widget.TextView sentHeader, android.widget.ImageView sentImage, android.widget.TextView sentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationsButton = applicationsButton;
        this.closeButton = closeButton;
        this.sentHeader = sentHeader;
        this.sentImage = sentImage;
        this.sentText = sentText;
    }

    @NonNull
    public static FragmentApplicationSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so a configured component is still used when
        // the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentApplicationSentBinding>inflateInternal(inflater, R.layout.fragment_application_sent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplicationSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflater has no container to size against, so the root's layout_
        // attributes from XML are not applied until the caller adds the view somewhere.
        return ViewDataBinding.<FragmentApplicationSentBinding>inflateInternal(inflater, R.layout.fragment_application_sent, null, false, component);
    }

    public static FragmentApplicationSentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than creating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationSentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding that is looked up by layout id, hence the
        // cast to this type.
        return (FragmentApplicationSentBinding)bind(component, view, R.layout.fragment_application_sent);
    }
}
