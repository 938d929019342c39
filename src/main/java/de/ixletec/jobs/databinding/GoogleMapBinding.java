/*
 * Abstract binding type for R.layout.google_map with static helpers that either inflate that
 * layout or attach to a view that is already inflated. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which take an explicit component and cast the
 * result of the base class's bind or inflateInternal to this type. The class declares no view
 * fields and no variables.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

@SuppressWarnings("unused")
public abstract class GoogleMapBinding extends ViewDataBinding {

    public GoogleMapBinding(Object _bindingComponent,
            View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static GoogleMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoogleMapBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (GoogleMapBinding) bind(bindingComponent, view, R.layout.google_map);
    }

    @Deprecated
    @NonNull
    public static GoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because
        // google_map is tied to this binding type.
        return (GoogleMapBinding) inflateInternal(inflater, R.layout.google_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated without a parent, so no container supplies layout params and nothing is
        // attached.
        return (GoogleMapBinding) inflateInternal(inflater, R.layout.google_map, null, false, bindingComponent);
    }
}
