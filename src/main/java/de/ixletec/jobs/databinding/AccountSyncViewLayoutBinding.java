/*
 * Typed binding for the account_sync_view_layout layout, holding its image view. The static
 * methods either inflate the layout or bind a view that already exists. Each path ends in
 * ViewDataBinding, where the layout id chooses the concrete subclass. The overloads without a
 * component pass DataBindingUtil's default component, and the ones that take a component are
 * deprecated.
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
 * Binding for account_sync_view_layout.
 */
public abstract class AccountSyncViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView accountSyncImage;


    /**
     * Called by the generated subclass with the views it has found. _localFieldCount is the number
     * of observable fields that the subclass tracks.
     */
    public AccountSyncViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView accountSyncImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSyncImage = accountSyncImage;
    }

    @NonNull
    public static AccountSyncViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSyncViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout params and the new view is not
        // added to it.
        return ViewDataBinding.<AccountSyncViewLayoutBinding>inflateInternal(inflater, R.layout.account_sync_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountSyncViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSyncViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached view, without the parent's
        // layout params.
        return ViewDataBinding.<AccountSyncViewLayoutBinding>inflateInternal(inflater, R.layout.account_sync_view_layout, null, false, component);
    }

    public static AccountSyncViewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSyncViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here, not the view, tells the mappers which binding to build. The
        // result is then cast to this type.
        return (AccountSyncViewLayoutBinding)bind(component, view, R.layout.account_sync_view_layout);
    }
}
