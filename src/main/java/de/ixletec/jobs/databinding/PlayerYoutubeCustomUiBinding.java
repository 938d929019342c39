/*
 * Declares the abstract binding for the player_youtube_custom_ui layout, which exposes no view
 * fields and no variables beyond its root. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or the inherited bind(component, view, layoutId), always passing
 * R.layout.player_youtube_custom_ui so the data binding mapper can build the matching concrete
 * subclass.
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
 * Binding for player_youtube_custom_ui.
 */
public abstract class PlayerYoutubeCustomUiBinding extends ViewDataBinding {


    /**
     * The local field count is passed straight through; it sizes the base class's table of
     * observed fields, and the concrete subclass passes 0.
     */
    public PlayerYoutubeCustomUiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static PlayerYoutubeCustomUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has registered
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerYoutubeCustomUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayerYoutubeCustomUiBinding>inflateInternal(inflater, R.layout.player_youtube_custom_ui, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerYoutubeCustomUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerYoutubeCustomUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return ViewDataBinding.<PlayerYoutubeCustomUiBinding>inflateInternal(inflater, R.layout.player_youtube_custom_ui, null, false, component);
    }

    public static PlayerYoutubeCustomUiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerYoutubeCustomUiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a player_youtube_custom_ui layout, since the layout id
        // decides which binding class is built.
        return (PlayerYoutubeCustomUiBinding)bind(component, view, R.layout.player_youtube_custom_ui);
    }
}
