/*
 * Declares the public view fields and the two bindable variables of the signup layout, along with
 * the static entry points that inflate or bind it. Every entry point resolves to
 * fragment_account_signup, and the non-deprecated ones supply DataBindingUtil's default component.
 * The constructor only stores the views it is handed. setIsLoading and setPasswordScore are left
 * to the subclass, which writes mIsLoading and mPasswordScore so that the getters return them.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;
import de.ixletec.jobs.ui.views.NotificationView;

import org.droidparts.widget.ClearableTextInputEditText;

public abstract class FragmentAccountSignupBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat acceptTos;
    @NonNull
    public final CircularProgressButton buttonAccountSignup;
    @NonNull
    public final FixFocusNestedScrollView nestedScrollView;
    @NonNull
    public final NotificationView notificationView;
    @NonNull
    public final ToolbarShadowBinding shadowLayout;
    @NonNull
    public final ClearableTextInputEditText textInputEmailEdit;
    @NonNull
    public final TextInputLayout textInputEmailLayout;
    @NonNull
    public final ClearableTextInputEditText textInputPasswordConfirmEdit;
    @NonNull
    public final TextInputLayout textInputPasswordConfirmLayout;
    @NonNull
    public final ClearableTextInputEditText textInputPasswordEdit;
    @NonNull
    public final TextInputLayout textInputPasswordLayout;
    @NonNull
    public final TextView textTos;
    @NonNull
    public final ToolbarCenteredTitleBinding toolbarLayout;
    /**
     * This is null until first set. The subclass unboxes it with safeUnbox, so null counts as not
     * loading.
     */
    @Bindable
    public Boolean mIsLoading;
    /**
     * This is null until first set. When bound, a null score leaves all three password rules unmet
     * and the progress at 0.
     */
    @Bindable
    public SignupFragmentPresenter.PasswordScore mPasswordScore;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The views are stored exactly as given.
     */
    public FragmentAccountSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat acceptTos, CircularProgressButton buttonAccountSignup,
        FixFocusNestedScrollView nestedScrollView, NotificationView notificationView,
        ToolbarShadowBinding shadowLayout, ClearableTextInputEditText textInputEmailEdit,
        TextInputLayout textInputEmailLayout, ClearableTextInputEditText textInputPasswordConfirmEdit,
        TextInputLayout textInputPasswordConfirmLayout, ClearableTextInputEditText textInputPasswordEdit,
        TextInputLayout textInputPasswordLayout, TextView textTos,
        ToolbarCenteredTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptTos = acceptTos;
        this.buttonAccountSignup = buttonAccountSignup;
        this.nestedScrollView = nestedScrollView;
        this.notificationView = notificationView;
        this.shadowLayout = shadowLayout;
        this.textInputEmailEdit = textInputEmailEdit;
        this.textInputEmailLayout = textInputEmailLayout;
        this.textInputPasswordConfirmEdit = textInputPasswordConfirmEdit;
        this.textInputPasswordConfirmLayout = textInputPasswordConfirmLayout;
        this.textInputPasswordEdit = textInputPasswordEdit;
        this.textInputPasswordLayout = textInputPasswordLayout;
        this.textTos = textTos;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * This is abstract so that the implementation can set a dirty bit and request a rebind as well
     * as store the value.
     */
    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    /**
     * Returns the last stored value without touching any dirty flags.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setPasswordScore(@Nullable SignupFragmentPresenter.PasswordScore PasswordScore);
    @Nullable
    public SignupFragmentPresenter.PasswordScore getPasswordScore() {
        return mPasswordScore;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentAccountSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, no container layout parameters are applied and the view is not attached.
     */
    @NonNull
    public static FragmentAccountSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates with a null root and attachToRoot set to false.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountSignupBinding>inflateInternal(inflater, R.layout.fragment_account_signup, null, false, component);
    }
    /**
     * Every inflate overload ends here, passing the layout id and the given component to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountSignupBinding>inflateInternal(inflater, R.layout.fragment_account_signup, root, attachToRoot, component);
    }
    /**
     * Intended for a view already inflated from fragment_account_signup, using the default
     * component.
     */
    public static FragmentAccountSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to a binding of this type.
        return (FragmentAccountSignupBinding)bind(component, view, R.layout.fragment_account_signup);
    }
}
