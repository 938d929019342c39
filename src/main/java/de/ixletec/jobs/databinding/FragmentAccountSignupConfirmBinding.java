/*
 * Holds typed references to the views of the signup-confirmation layout and offers static
 * factories that either inflate that layout or bind an already inflated view. Each factory ends in
 * a ViewDataBinding call with R.layout.fragment_account_signup_confirm and casts the result to
 * this abstract type, so the concrete subclass does the view lookup and the rebinding.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public abstract class FragmentAccountSignupConfirmBinding extends ViewDataBinding {
    /**
     * The four fields are final and filled once by the constructor; shadowLayout and toolbarLayout
     * are bindings of included layouts, not plain views.
     */
    @NonNull
    public final Button buttonAccountLogin;
    @NonNull
    public final FixFocusNestedScrollView nestedScrollView;
    @NonNull
    public final ToolbarShadowBinding shadowLayout;
    @NonNull
    public final ToolbarCenteredTitleBinding toolbarLayout;

    public FragmentAccountSignupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAccountLogin, FixFocusNestedScrollView nestedScrollView, ToolbarShadowBinding shadowLayout, ToolbarCenteredTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAccountLogin = buttonAccountLogin;
        this.nestedScrollView = nestedScrollView;
        this.shadowLayout = shadowLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static FragmentAccountSignupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountSignupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAccountSignupConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_signup_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountSignupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountSignupConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (FragmentAccountSignupConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_signup_confirm, null, false, component);
    }

    public static FragmentAccountSignupConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountSignupConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated rather than creating a new one; the layout id
        // tells the library which binding class to build.
        return (FragmentAccountSignupConfirmBinding) ViewDataBinding.bind(component, view, R.layout.fragment_account_signup_confirm);
    }
}
