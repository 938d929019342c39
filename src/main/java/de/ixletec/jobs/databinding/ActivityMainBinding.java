/*
 * Declares the binding type for R.layout.activity_main. It exposes six views of that layout as
 * public final fields: an AccountSyncView, a LinearLayout, a FrameLayout, an ImageView, a
 * BottomNavigationView and a ProgressBar. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind with
 * R.layout.activity_main. Those without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityMainBindingImpl chooses which mapped slot feeds each constructor parameter.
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
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final de.ixletec.jobs.ui.views.AccountSyncView accountSyncView;

    @NonNull
    public final android.widget.LinearLayout bottomBarContainer;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Mapped from R.id.ms_logo, so the field name differs from the id.
     */
    @NonNull
    public final android.widget.ImageView msLogo;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigationView;

    @NonNull
    public final android.widget.ProgressBar progressbar;


    /**
     * Takes its views in alphabetical field order, so ActivityMainBindingImpl passes slot 5 first
     * because that slot holds accountSyncView.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, de.ixletec.jobs.ui.views.AccountSyncView accountSyncView, android.widget.LinearLayout bottomBarContainer, android.widget.FrameLayout frameLayout, android.widget.ImageView msLogo, com.google.android.material.bottomnavigation.BottomNavigationView navigationView, android.widget.ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSyncView = accountSyncView;
        this.bottomBarContainer = bottomBarContainer;
        this.frameLayout = frameLayout;
        this.msLogo = msLogo;
        this.navigationView = navigationView;
        this.progressbar = progressbar;
    }

    /**
     * With attachToRoot true the inflated tree is added to root, but the returned binding still
     * refers to the inflated layout's own root view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps an already inflated activity_main view.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
