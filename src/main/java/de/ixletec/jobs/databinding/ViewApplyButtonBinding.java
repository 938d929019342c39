/*
 * Gives typed access to the view_apply_button layout, which holds a container, an icon, a
 * NotificationView and a text view. It also creates bindings for it. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those go through ViewDataBinding and cast the result to this type. The concrete binding supplies
 * the four views from its mapped slots.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.NotificationView;

public abstract class ViewApplyButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout applyContainer;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * A NotificationView from the app's own views package, kept under the name notifcationView as
     * the layout defines it.
     */
    @NonNull
    public final NotificationView notifcationView;

    @NonNull
    public final TextView text;


    /**
     * The subclass passes root[0] of a layout with several roots as _root, with the four views
     * taken from its slots.
     */
    public ViewApplyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout applyContainer, AppCompatImageView icon, NotificationView notifcationView, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyContainer = applyContainer;
        this.icon = icon;
        this.notifcationView = notifcationView;
        this.text = text;
    }


    public static ViewApplyButtonBinding bind(@NonNull View view) {
        // Uses the default component so the plain overload behaves like the explicit one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewApplyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewApplyButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which binding class to create for the given view.
        return (ViewApplyButtonBinding) bind(bindingComponent, view, R.layout.view_apply_button);
    }

    @Deprecated
    @NonNull
    public static ViewApplyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // params.
        return (ViewApplyButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_apply_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewApplyButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewApplyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned views are detached and get no parent layout
        // params.
        return (ViewApplyButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_apply_button, null, false, bindingComponent);
    }

}
