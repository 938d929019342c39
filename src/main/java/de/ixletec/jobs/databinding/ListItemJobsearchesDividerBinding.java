/*
 * Declares the view references for the list_item_jobsearches_divider layout, plus the inflate and
 * bind entry points for it. These include a nested binding for an included info message. The
 * inflate variants without a component use the default binding component. All of them resolve
 * through inflateInternal with this layout id.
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
 * Binding for list_item_jobsearches_divider.
 */
public abstract class ListItemJobsearchesDividerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dividerContainer;

    @NonNull
    public final de.ixletec.jobs.databinding.InfoMessageBinding infoLayout;


    /**
     * infoLayout is a binding in its own right, not a view. The subclass links it to this binding
     * so that its refreshes run together with this one.
     */
    public ListItemJobsearchesDividerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout dividerContainer, de.ixletec.jobs.databinding.InfoMessageBinding infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerContainer = dividerContainer;
        this.infoLayout = infoLayout;
    }

    @NonNull
    public static ListItemJobsearchesDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemJobsearchesDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemJobsearchesDividerBinding>inflateInternal(inflater, R.layout.list_item_jobsearches_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemJobsearchesDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemJobsearchesDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates an unattached view with no parent, so it gets no container layout parameters.
        return ViewDataBinding.<ListItemJobsearchesDividerBinding>inflateInternal(inflater, R.layout.list_item_jobsearches_divider, null, false, component);
    }

    public static ListItemJobsearchesDividerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemJobsearchesDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this class.
        return (ListItemJobsearchesDividerBinding)bind(component, view, R.layout.list_item_jobsearches_divider);
    }
}
