package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * The base data binding class for this layout.
 */
public abstract class FragmentAccountPasswordBinding extends ViewDataBinding {

    // data
    @Bindable
    public Boolean mHasError;
    /**
     * These fields hold exactly what the setters store. Null is allowed, and the getters return it
     * unchanged.
     */
    @Bindable
    public Boolean mIsLoading;
    @Bindable
    public String mErrorMessage;
    /**
     * @param bindingComponent data binding component
     * @param root The view root
     * @param localFieldCount the local field count
     */
    public FragmentAccountPasswordBinding(java.lang.Object bindingComponent, android.view.View root
        , int localFieldCount, com.apachat.loadingbutton.core.customViews.CircularProgressButton buttonAccountPasswordReset
        , de.ixletec.jobs.ui.views.FixFocusNestedScrollView nestedScrollView
        , de.ixletec.jobs.ui.views.NotificationView notificationView
        , de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout
        , org.droidparts.widget.ClearableTextInputEditText textInputEmailEdit
        , com.google.android.material.textfield.TextInputLayout textInputEmailLayout
        , de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout) {
        // localFieldCount is the number of observed slots the concrete subclass reserves. It must
        // match the cases its onFieldChange handles.
        super(bindingComponent, root, localFieldCount);
        this.buttonAccountPasswordReset = buttonAccountPasswordReset;
        this.nestedScrollView = nestedScrollView;
        this.notificationView = notificationView;
        this.shadowLayout = shadowLayout;
        this.textInputEmailEdit = textInputEmailEdit;
        this.textInputEmailLayout = textInputEmailLayout;
        this.toolbarLayout = toolbarLayout;
    }

    //getters
    @Nullable
    public java.lang.Boolean getHasError() {
        return mHasError;
    }
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }
    @Nullable
    public java.lang.String getErrorMessage() {
        return mErrorMessage;
    }
    //setters
    public abstract void setHasError(@Nullable java.lang.Boolean HasError);
    /**
     * Setters are abstract, so the subclass decides whether storing a value also marks it dirty
     * and schedules a rebind.
     */
    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    public abstract void setErrorMessage(@Nullable java.lang.String ErrorMessage);

    /**
     * The view fields are final and set once in the constructor. They are never null after
     * construction.
     */
    @NonNull
    public final com.apachat.loadingbutton.core.customViews.CircularProgressButton buttonAccountPasswordReset;
    @NonNull
    public final de.ixletec.jobs.ui.views.FixFocusNestedScrollView nestedScrollView;
    @NonNull
    public final de.ixletec.jobs.ui.views.NotificationView notificationView;
    /**
     * shadowLayout and toolbarLayout are bindings of included layouts, not views; their views are
     * reached through them.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout;
    @NonNull
    public final org.droidparts.widget.ClearableTextInputEditText textInputEmailEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputEmailLayout;
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout;

    /**
    * Inflates the view hierarchy using the default binding component.
    * @param inflater The LayoutInflater used to inflate the view.
    * @return The new instance.
    */
    @NonNull
    public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates a dataBinder and returns its new instance.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param bindingComponent The data binding component added to the inflated view give access to
    *                         binding adapters.
    * @return The new dataBinder instance.
    */
    @Deprecated
    @NonNull
    public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This form inflates with no parent: root is null and attachToRoot is false, so the
        // layout's root layout params are not resolved against a parent. The caller must attach
        // the returned root itself.
        return (FragmentAccountPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_password, null, false, bindingComponent);
    }
    /**
    * Inflates the view hierarchy rooted at root. Optionally attaches the view to the parent.
    * {@link DataBindingUtil#getDefaultComponent()} will be used as the binding component for
    * data binding.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root Optional root that will be used as the parent of the inflated hierarchy.
    * @param attachToRoot True to attach the inflated view hierarchy with the root.
    * @return The new dataBinder instance.
    */
    @NonNull
    public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the view hierarchy rooted at root. Optionally attaches the view to the parent.
    * @param inflater The LayoutInflater used to inflate the view.
    * @param root Optional root that will be used as the parent of the inflated hierarchy.
    * @param attachToRoot True to attach the inflated view hierarchy with the root.
    * @param bindingComponent The data binding component added to the inflated view give access to
    *                         binding adapters.
    * @return The new dataBinder instance.
    */
    @Deprecated
    @NonNull
    public static FragmentAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAccountPasswordBinding) ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.fragment_account_password, root, attachToRoot, bindingComponent);
    }
    /**
    * Binds to the given root view.
    *
    * @param view the view to bind to.
    * @return The bound view.
    */
    public static FragmentAccountPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds to the given root view.
    *
    * @param view the view to bind to.
    * @param bindingComponent The data binding component which provides access to binding functions.
    * @return The bound view.
    */
    @Deprecated
    public static FragmentAccountPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of fragment_account_password, because the result is cast to this
        // layout's binding class.
        return (FragmentAccountPasswordBinding)bind(bindingComponent, view, R.layout.fragment_account_password);
    }
}
