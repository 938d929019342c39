/*
 * Declares the view handles for the login layout and three bindable inputs: an error flag, an
 * error message and a LoginViewModel. It also provides the inflate and bind entry points. The
 * setters are abstract, so a concrete subclass stores each value, marks it dirty and schedules a
 * rebind, while the getters here only return the stored fields. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that pass the layout id
 * to ViewDataBinding. The shadow and centered-title toolbar are included layouts held as nested
 * bindings rather than views.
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
 * Binding for fragment_account_login.
 */
public abstract class FragmentAccountLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.apachat.loadingbutton.core.customViews.CircularProgressButton buttonAccountLogin;

    @NonNull
    public final android.widget.Button buttonAccountSignup;

    /**
     * Typed as LinearLayout despite its name, so only View and LinearLayout methods are available
     * on it.
     */
    @NonNull
    public final android.widget.LinearLayout buttonPasswordLost;

    @NonNull
    public final de.ixletec.jobs.ui.views.FixFocusNestedScrollView nestedScrollView;

    @NonNull
    public final de.ixletec.jobs.ui.views.NotificationView notificationView;

    /**
     * Binding of an included layout, whose views are reached through this object and not directly.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout;

    /**
     * The email field uses a clearable edit text type, while the password field uses the plain
     * material edit text.
     */
    @NonNull
    public final org.droidparts.widget.ClearableTextInputEditText textInputEmailEdit;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputEmailLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputPasswordEdit;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputPasswordLayout;

    /**
     * A second included layout binding, separate from the shadow include above.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout;

    /**
     * A boxed Boolean, so it can be null as well as true or false. How null shows depends on the
     * concrete binding.
     */
    @Bindable
    protected java.lang.Boolean mHasError;

    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel mViewModel;

    /**
     * Nullable. Like the other two inputs, it reaches the views only after the pending rebind
     * runs.
     */
    @Bindable
    protected java.lang.String mErrorMessage;


    /**
     * The eleven views and bindings arrive in alphabetical order of field name. Swapping two of
     * the same type, such as the two TextInputLayouts, would still compile but mix them up.
     */
    public FragmentAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.apachat.loadingbutton.core.customViews.CircularProgressButton buttonAccountLogin, android.widget.Button buttonAccountSignup, android.widget.LinearLayout buttonPasswordLost, de.ixletec.jobs.ui.views.FixFocusNestedScrollView nestedScrollView, de.ixletec.jobs.ui.views.NotificationView notificationView, de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout, org.droidparts.widget.ClearableTextInputEditText textInputEmailEdit, com.google.android.material.textfield.TextInputLayout textInputEmailLayout, com.google.android.material.textfield.TextInputEditText textInputPasswordEdit, com.google.android.material.textfield.TextInputLayout textInputPasswordLayout, de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAccountLogin = buttonAccountLogin;
        this.buttonAccountSignup = buttonAccountSignup;
        this.buttonPasswordLost = buttonPasswordLost;
        this.nestedScrollView = nestedScrollView;
        this.notificationView = notificationView;
        this.shadowLayout = shadowLayout;
        this.textInputEmailEdit = textInputEmailEdit;
        this.textInputEmailLayout = textInputEmailLayout;
        this.textInputPasswordEdit = textInputPasswordEdit;
        this.textInputPasswordLayout = textInputPasswordLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Each abstract setter is expected to store the value, mark its dirty bit and request a
     * rebind.
     */
    public abstract void setHasError(@Nullable java.lang.Boolean hasError);

    @Nullable
    public java.lang.Boolean getHasError() {
        // Returns the stored value, which may differ from what the views show until the next pass.
        return mHasError;
    }

    public abstract void setViewModel(@Nullable de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel viewModel);

    @Nullable
    public de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setErrorMessage(@Nullable java.lang.String errorMessage);

    @Nullable
    public java.lang.String getErrorMessage() {
        return mErrorMessage;
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return ViewDataBinding.<FragmentAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_account_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no container layout params.
        return ViewDataBinding.<FragmentAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_account_login, null, false, component);
    }

    public static FragmentAccountLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_account_login instead of inflating a
        // new one.
        return (FragmentAccountLoginBinding)bind(component, view, R.layout.fragment_account_login);
    }
}
