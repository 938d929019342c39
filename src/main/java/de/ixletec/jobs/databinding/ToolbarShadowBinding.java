/*
 * Declares the abstract binding for toolbar_shadow, whose single exposed view scrollShadow is
 * stored by the constructor. The inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through the inherited bind(component, view, layoutId), both keyed by
 * R.layout.toolbar_shadow so the mapper returns the right concrete type.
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
 * Binding for toolbar_shadow.
 */
public abstract class ToolbarShadowBinding extends ViewDataBinding {
    /**
     * A plain View with no widget type, typed as android.view.View.
     */
    @NonNull
    public final android.view.View scrollShadow;


    /**
     * scrollShadow is assigned once here and is final, so it cannot be swapped later.
     */
    public ToolbarShadowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View scrollShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollShadow = scrollShadow;
    }

    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only given its layout
        // params.
        return ViewDataBinding.<ToolbarShadowBinding>inflateInternal(inflater, R.layout.toolbar_shadow, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached and the caller adds it.
        return ViewDataBinding.<ToolbarShadowBinding>inflateInternal(inflater, R.layout.toolbar_shadow, null, false, component);
    }

    public static ToolbarShadowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarShadowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must come from toolbar_shadow.
        return (ToolbarShadowBinding)bind(component, view, R.layout.toolbar_shadow);
    }
}
