/*
 * Declares handles for the sending screen's two text views and upload progress bar, with no
 * bindable variables. It also provides the static inflate and bind entry points for
 * fragment_application_sending. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take it, which pass the layout id to ViewDataBinding
 * and produce the concrete subclass supplying the three views.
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
 * Binding for fragment_application_sending.
 */
public abstract class FragmentApplicationSendingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView sendingHeader;

    @NonNull
    public final android.widget.TextView sendingText;

    /**
     * No bindable variables are declared in this class, so callers reach this bar only through the
     * field.
     */
    @NonNull
    public final android.widget.ProgressBar uploadingProgressBar;


    /**
     * The three views arrive in alphabetical order of field name, and the subclass must pass them
     * in that order.
     */
    public FragmentApplicationSendingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView sendingHeader, android.widget.TextView sendingText, android.widget.ProgressBar uploadingProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendingHeader = sendingHeader;
        this.sendingText = sendingText;
        this.uploadingProgressBar = uploadingProgressBar;
    }

    @NonNull
    public static FragmentApplicationSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return ViewDataBinding.<FragmentApplicationSendingBinding>inflateInternal(inflater, R.layout.fragment_application_sending, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplicationSendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no container layout params.
        return ViewDataBinding.<FragmentApplicationSendingBinding>inflateInternal(inflater, R.layout.fragment_application_sending, null, false, component);
    }

    public static FragmentApplicationSendingBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, like the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationSendingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_application_sending instead of
        // inflating a new one.
        return (FragmentApplicationSendingBinding)bind(component, view, R.layout.fragment_application_sending);
    }
}
