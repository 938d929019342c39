/*
 * Exposes the networkError LinearLayout of the network_connection_error_white layout as a final
 * field and provides static inflate and bind factories. The overloads without a component take the
 * default one and delegate to the deprecated overloads. Those pass the layout id to the
 * data-binding library, which creates the concrete subclass and supplies the found view through
 * the constructor.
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
 * Binding for network_connection_error_white.
 */
public abstract class NetworkConnectionErrorWhiteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout networkError;


    /**
     * Keeps the view handed in by the subclass after passing the common arguments to
     * ViewDataBinding.
     */
    public NetworkConnectionErrorWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout networkError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkError = networkError;
    }

    @NonNull
    public static NetworkConnectionErrorWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkConnectionErrorWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false provides layout params but does not receive the view.
        return ViewDataBinding.<NetworkConnectionErrorWhiteBinding>inflateInternal(inflater, R.layout.network_connection_error_white, root, attachToRoot, component);
    }

    @NonNull
    public static NetworkConnectionErrorWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent variant with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetworkConnectionErrorWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the new root is detached and has no container layout params.
        return ViewDataBinding.<NetworkConnectionErrorWhiteBinding>inflateInternal(inflater, R.layout.network_connection_error_white, null, false, component);
    }

    public static NetworkConnectionErrorWhiteBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetworkConnectionErrorWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from network_connection_error_white, since the
        // library picks the binding class by that id.
        return (NetworkConnectionErrorWhiteBinding)bind(component, view, R.layout.network_connection_error_white);
    }
}
