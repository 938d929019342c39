/*
 * Abstract binding for fragment_intro_start that exposes one Button, the control that starts
 * onboarding, as a public final field. The static inflate and bind factories resolve through
 * ViewDataBinding with this layout's resource id. The overloads without a component fill in
 * DataBindingUtil's default component and call their deprecated twins.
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
 * Binding for fragment_intro_start.
 */
public abstract class FragmentIntroStartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonStartOnboarding;


    /**
     * Stores the button that the concrete subclass found in the tree and forwards the
     * observed-field count to the base class.
     */
    public FragmentIntroStartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonStartOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStartOnboarding = buttonStartOnboarding;
    }

    @NonNull
    public static FragmentIntroStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_intro_start into root, attaching it only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<FragmentIntroStartBinding>inflateInternal(inflater, R.layout.fragment_intro_start, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntroStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<FragmentIntroStartBinding>inflateInternal(inflater, R.layout.fragment_intro_start, null, false, component);
    }

    public static FragmentIntroStartBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by the layout id and returns a ViewDataBinding, so the result is
        // cast to this type.
        return (FragmentIntroStartBinding)bind(component, view, R.layout.fragment_intro_start);
    }
}
