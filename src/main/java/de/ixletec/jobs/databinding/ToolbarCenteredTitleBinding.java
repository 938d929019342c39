/*
 * Declares the abstract binding for toolbar_centered_title and exposes its three views as final
 * fields: the Toolbar, its FrameLayout container and the title TextView. The concrete subclass
 * hands those views to the constructor, and the inflate and bind overloads all reach
 * inflateInternal or the inherited bind(component, view, layoutId) with
 * R.layout.toolbar_centered_title.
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
 * Binding for toolbar_centered_title.
 */
public abstract class ToolbarCenteredTitleBinding extends ViewDataBinding {
    /**
     * The toolbar is set once in the constructor and never reassigned, so callers may cache it.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the layout's root, which the concrete subclass takes from bindings[0].
     */
    @NonNull
    public final android.widget.FrameLayout toolbarContainer;

    /**
     * Title view whose text callers set directly, since the layout declares no variables.
     */
    @NonNull
    public final android.widget.TextView toolbarTitle;


    /**
     * The three views arrive already located and cast by the subclass; this constructor only
     * stores them.
     */
    public ToolbarCenteredTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarContainer, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarCenteredTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarCenteredTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates toolbar_centered_title under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ToolbarCenteredTitleBinding>inflateInternal(inflater, R.layout.toolbar_centered_title, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCenteredTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarCenteredTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarCenteredTitleBinding>inflateInternal(inflater, R.layout.toolbar_centered_title, null, false, component);
    }

    public static ToolbarCenteredTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCenteredTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of toolbar_centered_title for the layout id to map to
        // this binding type.
        return (ToolbarCenteredTitleBinding)bind(component, view, R.layout.toolbar_centered_title);
    }
}
