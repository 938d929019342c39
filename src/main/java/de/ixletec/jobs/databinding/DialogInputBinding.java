package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.ixletec.jobs.R;

/**
 * DataBinding-class for "dialog_input.xml"-Resource.
 *
 * <p>
 * Holds the fileName-TextInputEditText.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the mapped views, which the implementation takes from the file_name
     * id.
     */
    @NonNull
    public final TextInputEditText fileName;

    /**
     * Constructor for this Binding-class.
     *
     * @param _bindingComponent DataBindingComponent or null
     * @param _root             {@link android.view.View} of the "dialog_input.xml"-Resource
     * @param _localFieldCount  number of observed local fields
     * @param fileName {@code TextInputEditText} as variable
     */
    public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextInputEditText fileName) {
        // fileName is final and set only here, so the same edit text is used for the whole life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
    }

    /**
     * Gets a new instance of this Class by binding an already inflated
     * "dialog_input.xml"-Resource, using the default DataBindingComponent.
     *
     * @param view {@link android.view.View} of the "dialog_input.xml"-Resource
     *
     * @return new instance of this Class
     */
    public static DialogInputBinding bind(@NonNull View view) {
        // Binds an inflated dialog_input view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class by inflating the "dialog_input.xml"-Resource-file
     * with given information, using the default DataBindingComponent.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     *
     * @return new instance of this Class
     */
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Delegates with the default component. If attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from given parameters.
     *
     * @param view {@link android.view.View} of the "dialog_input.xml"-Resource
     * @param bindingComponent DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    public static DialogInputBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // The cast holds only while the dialog_input layout id resolves to a subclass of this
        // type.
        return (DialogInputBinding)bind(bindingComponent, view, R.layout.dialog_input);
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
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @Nullable Object component) {
        // If attachToRoot is true the hierarchy is added to root immediately, so it must not be
        // given to a dialog that adds it again.
        return (DialogInputBinding)inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
    }

    /**
     * Gets a new instance of this Class from given parameter.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     *
     * @return new instance of this Class
     */
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, as dialogs usually set their own content view.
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
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // The result is detached and has no parent layout parameters applied, so the caller
        // decides where it goes.
        return (DialogInputBinding)inflateInternal(inflater, R.layout.dialog_input, null, false, component);
    }
}
