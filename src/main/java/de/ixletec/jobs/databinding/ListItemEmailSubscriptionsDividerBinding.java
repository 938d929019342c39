/*
 * Gives typed access to the divider container of the list_item_email_subscriptions_divider layout.
 * The binding has no bindable variables, so it only holds that view reference. Inflate overloads
 * without a component forward to ones using DataBindingUtil's default component, ending in
 * ViewDataBinding.inflateInternal. bind looks up and casts the binding for a view already inflated
 * from this layout.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemEmailSubscriptionsDividerBinding extends ViewDataBinding {
    /**
     * This is the container view from the layout; nothing in this class sets data on it.
     */
    @NonNull
    public final LinearLayout dividerContainer;

    /**
     * The container arrives already resolved; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ListItemEmailSubscriptionsDividerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout dividerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerContainer = dividerContainer;
    }

    @NonNull
    public static ListItemEmailSubscriptionsDividerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the inflated view joins root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEmailSubscriptionsDividerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate path ends here or in the parentless variant below, both tied to the
        // divider layout id.
        return ViewDataBinding.<ListItemEmailSubscriptionsDividerBinding>inflateInternal(inflater, R.layout.list_item_email_subscriptions_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemEmailSubscriptionsDividerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemEmailSubscriptionsDividerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the view to a parent
        // itself.
        return ViewDataBinding.<ListItemEmailSubscriptionsDividerBinding>inflateInternal(inflater, R.layout.list_item_email_subscriptions_divider, null, false, component);
    }

    public static ListItemEmailSubscriptionsDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemEmailSubscriptionsDividerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general binding found for view to this divider binding.
        return (ListItemEmailSubscriptionsDividerBinding)bind(component, view, R.layout.list_item_email_subscriptions_divider);
    }
}
