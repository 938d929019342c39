/*
 * Gives typed access to the view_arrow_button layout's arrow image and text view, and creates
 * bindings for that layout. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those bind or inflate through
 * ViewDataBinding and cast the result to this type. A concrete subclass passes in the two views it
 * mapped.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ViewArrowButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrow;

    @NonNull
    public final android.widget.TextView text;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
     * unchanged.
     */
    public ViewArrowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.text = text;
    }


    public static ViewArrowButtonBinding bind(@NonNull View view) {
        // Substitutes the default component so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewArrowButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class built for this already inflated view.
        return (ViewArrowButtonBinding) bind(bindingComponent, view, R.layout.view_arrow_button);
    }

    @Deprecated
    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return (ViewArrowButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_arrow_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Substitutes the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the result detached, with no parent layout params.
        return (ViewArrowButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_arrow_button, null, false, bindingComponent);
    }

}
