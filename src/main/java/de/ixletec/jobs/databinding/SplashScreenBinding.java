/*
 * Declares the abstract binding for the splash_screen layout, with no view fields or variables of
 * its own. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads
 * reach the inherited bind(component, view, layoutId), each passing R.layout.splash_screen so the
 * mapper picks the concrete subclass.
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
 * Binding for splash_screen.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {


    /**
     * Takes the field count the subclass needs for observed fields; the concrete subclass passes
     * 0.
     */
    public SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated root is returned unattached.
        return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, null, false, component);
    }

    public static SplashScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a root inflated from splash_screen maps to this type; the layout id selects the
        // binding class.
        return (SplashScreenBinding)bind(component, view, R.layout.splash_screen);
    }
}
