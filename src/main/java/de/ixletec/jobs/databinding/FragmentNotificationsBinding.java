/*
 * Declares the binding for the notifications screen, which exposes an included info message
 * binding, a message list, a progress container and a SwipeRefreshLayout. The inflate overloads
 * without a component add the default DataBindingComponent. Those with a component forward to
 * inflateInternal with the fragment_notifications layout, and bind wraps a view that already
 * exists. A concrete subclass must supply every field through the constructor.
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
 * Binding for fragment_notifications.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included info_message layout, not a plain view. Its views are
     * reached through this object.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.InfoMessageBinding infoLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listMessages;

    /**
     * A LinearLayout that serves as the progress container; showing or hiding it is left to the
     * calling code.
     */
    @NonNull
    public final android.widget.LinearLayout progressbarContainer;

    /**
     * Callers attach their refresh listener here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Assigns each final field once. The subclass decides _localFieldCount, for example 1 when it
     * observes infoLayout.
     */
    public FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, de.ixletec.jobs.databinding.InfoMessageBinding infoLayout, androidx.recyclerview.widget.RecyclerView listMessages, android.widget.LinearLayout progressbarContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.listMessages = listMessages;
        this.progressbarContainer = progressbarContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_notifications.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
