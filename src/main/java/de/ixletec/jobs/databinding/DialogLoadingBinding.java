package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * DataBinding-class for "dialog_loading.xml"-Resource.
 *
 * <p>
 * Holds the loadingText-TextView.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    /**
     * The text view that shows the loading message. It is set once in the constructor.
     */
    @NonNull
    public final TextView loadingText;

    /**
     * Constructor for this Binding-class.
     *
     * @param _bindingComponent DataBindingComponent or null
     * @param _root             {@link android.view.View} of the "dialog_loading.xml"-Resource
     * @param _localFieldCount  number of observed local fields
     * @param loadingText
     */
    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView loadingText) {
        // loadingText is final and must be resolved before construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
    }

    /**
     * Gets a new instance of this Class by binding an already inflated
     * "dialog_loading.xml"-Resource, using the default DataBindingComponent.
     *
     * @param view {@link android.view.View} of the "dialog_loading.xml"-Resource
     *
     * @return new instance of this Class
     */
    public static DialogLoadingBinding bind(@NonNull View view) {
        // Binds an inflated dialog_loading view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class by inflating the "dialog_loading.xml"-Resource-file
     * with given information, using the default DataBindingComponent.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     *
     * @return new instance of this Class
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates with the default component. If attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from given parameters.
     *
     * @param view {@link android.view.View} of the "dialog_loading.xml"-Resource
     * @param bindingComponent DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // The cast holds only while the dialog_loading id resolves to a subclass of this type.
        return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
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
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // With attachToRoot true the view is added to root here, so it must not be attached to
        // another parent afterwards.
        return (DialogLoadingBinding)inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    /**
     * Gets a new instance of this Class from given parameter.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     *
     * @return new instance of this Class
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent with false leaves the view unattached, and the top view's layout_
        // attributes unresolved.
        return (DialogLoadingBinding)inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }
}
