/*
 * Gives typed access to the toolbar_with_subtitle layout: a toolbar, title and subtitle text
 * views, and a view stub held as cabStub. It also builds bindings for that layout. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those bind or inflate through ViewDataBinding and cast to this type. The stub is kept
 * behind a ViewStubProxy, so the field exists both before and after the stub is inflated.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ToolbarWithSubtitleBinding extends ViewDataBinding {

    /**
     * The proxy itself is never replaced; the stub's inflated view and its binding are reached
     * through it, and they exist only after inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy cabStub;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView toolbarSubTitle;

    @NonNull
    public final TextView toolbarTitle;


    /**
     * The concrete subclass builds the proxy and picks the views out of its mapped slots before
     * calling this.
     */
    public ToolbarWithSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.databinding.ViewStubProxy cabStub, androidx.appcompat.widget.Toolbar toolbar, TextView toolbarSubTitle, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cabStub = cabStub;
        this.toolbar = toolbar;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
    }


    public static ToolbarWithSubtitleBinding bind(@NonNull View view) {
        // Fills in the default component and goes through the deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ToolbarWithSubtitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the given, already inflated view.
        return (ToolbarWithSubtitleBinding) bind(bindingComponent, view, R.layout.toolbar_with_subtitle);
    }

    @Deprecated
    @NonNull
    public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; otherwise root supplies only layout
        // params.
        return (ToolbarWithSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_subtitle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWithSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the returned root has no parent layout
        // params.
        return (ToolbarWithSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_subtitle, null, false, bindingComponent);
    }

}
