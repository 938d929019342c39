/*
 * Declares the binding type for R.layout.activity_account, holding the AccountSyncView and
 * FrameLayout of that layout as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.activity_account. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the variants that take one.
 * ActivityAccountBindingImpl supplies the view references and the rebinding logic.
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
 * Binding for activity_account.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the mapped bindings array by ActivityAccountBindingImpl.
     */
    @NonNull
    public final de.ixletec.jobs.ui.views.AccountSyncView accountSyncView;

    @NonNull
    public final android.widget.FrameLayout frameLayout;


    /**
     * _localFieldCount is the number of observable fields a subclass tracks;
     * ActivityAccountBindingImpl passes 0.
     */
    public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, de.ixletec.jobs.ui.views.AccountSyncView accountSyncView, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSyncView = accountSyncView;
        this.frameLayout = frameLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_account instead of inflating a new one.
     */
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
