/*
 * Declares the view handles and the bindable isLoading flag for fragment_account, plus the inflate
 * and bind entry points. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which pass the layout id to
 * ViewDataBinding. Only the getter for isLoading lives here. setIsLoading is abstract, so the
 * concrete subclass handles the dirty flag and the progress bar update that follow a change.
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
 * Binding for fragment_account.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView accountList;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Holds the binding of the included toolbar layout rather than a View, so its views are
     * reached through this object.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView userName;

    /**
     * Defaults to false, so the first binding pass hides the progress bar until setIsLoading(true)
     * is called.
     */
    @Bindable
    protected boolean mIsLoading;


    /**
     * The four views arrive in alphabetical order of field name, and the subclass must pass them
     * in that order.
     */
    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView accountList, android.widget.ProgressBar progressBar, de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout, android.widget.TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = accountList;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
        this.userName = userName;
    }

    /**
     * The implementation must store the value, mark it dirty and request a rebind.
     */
    public abstract void setIsLoading(boolean isLoading);

    @Nullable
    public boolean getIsLoading() {
        // Returns the last stored value. This can be ahead of the views until the pending rebind
        // runs.
        return mIsLoading;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container layout params apply to the returned root.
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_account instead of inflating a new
        // one.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
