/*
 * Provides typed inflate and bind factories for the playback_control_view layout, which exposes no
 * child view fields. The overloads without a component fetch the default one and delegate to the
 * deprecated overloads. Those pass the layout id to the data-binding library, which creates the
 * concrete subclass.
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
 * Binding for playback_control_view.
 */
public abstract class PlaybackControlViewBinding extends ViewDataBinding {


    /**
     * With no view fields, it only forwards the component, root and local field count.
     */
    public PlaybackControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false supplies layout params but does not attach the
        // view.
        return ViewDataBinding.<PlaybackControlViewBinding>inflateInternal(inflater, R.layout.playback_control_view, root, attachToRoot, component);
    }

    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent variant with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is detached and gets no container layout params.
        return ViewDataBinding.<PlaybackControlViewBinding>inflateInternal(inflater, R.layout.playback_control_view, null, false, component);
    }

    public static PlaybackControlViewBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackControlViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from playback_control_view, since the library
        // resolves the binding class from that layout id.
        return (PlaybackControlViewBinding)bind(component, view, R.layout.playback_control_view);
    }
}
