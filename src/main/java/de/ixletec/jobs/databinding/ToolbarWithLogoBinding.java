/*
 * Gives typed access to the toolbar_with_logo layout's logo image and toolbar, and creates
 * bindings for that layout. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those do the work through ViewDataBinding
 * and cast the result to this type. A concrete subclass passes in the views it mapped from the
 * layout.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ToolbarWithLogoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView msLogo;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;


    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
     * handed to ViewDataBinding unchanged.
     */
    public ToolbarWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView msLogo, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msLogo = msLogo;
        this.toolbar = toolbar;
    }


    public static ToolbarWithLogoBinding bind(@NonNull View view) {
        // Uses the default component, so callers that never set one bind the same way as with the
        // explicit overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ToolbarWithLogoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which binding class to build for this already inflated
        // view.
        return (ToolbarWithLogoBinding) bind(bindingComponent, view, R.layout.toolbar_with_logo);
    }

    @Deprecated
    @NonNull
    public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true; otherwise root only
        // supplies layout params, and the returned binding's root stays detached.
        return (ToolbarWithLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_logo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return (ToolbarWithLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_logo, null, false, bindingComponent);
    }

}
