package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * The base data binding class for this layout.
 */
public abstract class FragmentAccountPasswordLostConfirmBinding extends ViewDataBinding {

    /**
     * @param bindingComponent data binding component
     * @param root The view root
     * @param localFieldCount the local field count
     */
    public FragmentAccountPasswordLostConfirmBinding(java.lang.Object bindingComponent, android.view.View root
        , int localFieldCount, android.widget.Button buttonAccountLogin
        , androidx.recyclerview.widget.RecyclerView listHint
        , de.ixletec.jobs.ui.views.FixFocusNestedScrollView nestedScrollView
        , de.ixletec.jobs.ui.views.NotificationView notificationView
        , de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout
        , de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout) {
        // This layout declares no bindable variables, so the base class carries only its views.
        // localFieldCount comes from the concrete subclass.
        super(bindingComponent, root, localFieldCount);
        this.buttonAccountLogin = buttonAccountLogin;
        this.listHint = listHint;
        this.nestedScrollView = nestedScrollView;
        this.notificationView = notificationView;
        this.shadowLayout = shadowLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The view fields are final and set once in the constructor. They are never null after
     * construction.
     */
    @NonNull
    public final android.widget.Button buttonAccountLogin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listHint;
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
    public final de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout;

    /**
    * Inflates the view hierarchy using the default binding component.
    * @param inflater The LayoutInflater used to inflate the view.
    * @return The new instance.
    */
    @NonNull
    public static FragmentAccountPasswordLostConfirmBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentAccountPasswordLostConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent: root is null and attachToRoot is false, so the root layout
        // params are not resolved against a parent. The caller attaches the returned root itself.
        return (FragmentAccountPasswordLostConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_password_lost_confirm, null, false, bindingComponent);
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
    public static FragmentAccountPasswordLostConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this form matches the deprecated overload below with that
        // argument filled in.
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
    public static FragmentAccountPasswordLostConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAccountPasswordLostConfirmBinding) ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.fragment_account_password_lost_confirm, root, attachToRoot, bindingComponent);
    }
    /**
    * Binds to the given root view.
    *
    * @param view the view to bind to.
    * @return The bound view.
    */
    public static FragmentAccountPasswordLostConfirmBinding bind(@NonNull View view) {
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
    public static FragmentAccountPasswordLostConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of fragment_account_password_lost_confirm, because the result is
        // cast to this layout's binding class.
        return (FragmentAccountPasswordLostConfirmBinding)bind(bindingComponent, view, R.layout.fragment_account_password_lost_confirm);
    }
}
