package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * DataBinding-class for "empty_view.xml"-Resource.
 *
 * <p>
 * Holds the emptyView-LinearLayout.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    /**
     * Group DataBinding for "empty_view"
     */
    @NonNull
    public final LinearLayout emptyView;

    /**
     * Constructor for this Binding-class.
     *
     * @param _bindingComponent DataBindingComponent or null
     * @param _root             {@link android.view.View} of the "empty_view.xml"-Resource
     * @param _localFieldCount  number of observed local fields
     * @param emptyView
     */
    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout emptyView) {
        // emptyView is final and set only here. It must be resolved before construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    /**
     * Gets a new instance of this Class by binding an already inflated
     * "empty_view.xml"-Resource, using the default DataBindingComponent.
     *
     * @param view {@link android.view.View} of the "empty_view.xml"-Resource
     *
     * @return new instance of this Class
     */
    public static EmptyViewBinding bind(@NonNull View view) {
        // Binds an inflated empty_view view with the default component. The view must be the root
        // of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class by inflating the "empty_view.xml"-Resource-file
     * with given information, using the default DataBindingComponent.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     *
     * @return new instance of this Class
     */
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Delegates with the default component. If attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from given parameters.
     *
     * @param view {@link android.view.View} of the "empty_view.xml"-Resource
     * @param bindingComponent DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    public static EmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only while the empty_view layout id resolves to a subclass of this type.
        return (EmptyViewBinding)bind(bindingComponent, view, R.layout.empty_view);
    }

    /**
     * Gets a new instance of this Class from specified resources.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     * @param component DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root at once, so it must not also be added
        // to a list or container.
        return (EmptyViewBinding)inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
    }

    /**
     * Gets a new instance of this Class from given parameter.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     *
     * @return new instance of this Class
     */
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from specified parameters.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     * @param component DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the view unattached, and the top view's layout_
        // attributes unresolved until it is placed.
        return (EmptyViewBinding)inflateInternal(inflater, R.layout.empty_view, null, false, component);
    }
}
