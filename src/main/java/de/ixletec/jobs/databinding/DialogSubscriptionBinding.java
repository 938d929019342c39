package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.ArrowButton;

/**
 * DataBinding-class for "dialog_subscription.xml"-Resource.
 *
 * <p>
 * Holds all info about inner ViewGroups and Views inside.
 */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {
    /**
     * TextInputLayout
     */
    @NonNull
    public final TextInputLayout emailTextInputLayout;

    /**
     * TextInputEditText
     */
    @NonNull
    public final TextInputEditText emailTextInputText;

    /**
     * Slot 2 of the mapped views.
     */
    @NonNull
    public final ImageView notificationIcon;

    /**
     * This view has no entry in the implementation's id map. It fills slot 1, and its text is set
     * when bindings run, not in the layout.
     */
    @NonNull
    public final ArrowButton subscriptionDeleteButton;

    @NonNull
    public final TextView subscriptionHeadline;

    @NonNull
    public final TextView subscriptionMailHint;

    @NonNull
    public final TextView subscriptionMailLabel;

    /**
     * A separate toggle from the push toggle. Each toggle pairs with the label declared before it.
     */
    @NonNull
    public final SwitchCompat subscriptionMailToggle;

    /**
     * Switch related TextView
     */
    @NonNull
    public final TextView subscriptionPushLabel;

    /**
     * Switch from Android
     */
    @NonNull
    public final SwitchCompat subscriptionPushToggle;

    /**
     * Slot 4 of the mapped views.
     */
    @NonNull
    public final TextView subscriptionSubline;

    /**
     * Constructor for this Binding-class.
     *
     * @param _bindingComponent DataBindingComponent or null
     * @param _root             {@link android.view.View} of the "dialog_subscription.xml"-Resource
     * @param _localFieldCount  number of observed local fields
     * @param emailTextInputLayout
     * @param emailTextInputText
     * @param notificationIcon
     * @param subscriptionDeleteButton
     * @param subscriptionHeadline
     * @param subscriptionMailHint
     * @param subscriptionMailLabel
     * @param subscriptionMailToggle
     * @param subscriptionPushLabel
     * @param subscriptionPushToggle
     * @param subscriptionSubline all containing Views and ViewGroups as Parameters
     */
    public DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextInputLayout emailTextInputLayout, TextInputEditText emailTextInputText,
                                     ImageView notificationIcon, ArrowButton subscriptionDeleteButton,
                                     TextView subscriptionHeadline, TextView subscriptionMailHint,
                                     TextView subscriptionMailLabel, SwitchCompat subscriptionMailToggle,
                                     TextView subscriptionPushLabel, SwitchCompat subscriptionPushToggle,
                                     TextView subscriptionSubline) {
        // The parameters follow field order, not slot order. The implementation must cast each
        // slot to the matching parameter, or a view of the wrong role ends up in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTextInputLayout = emailTextInputLayout;
        this.emailTextInputText = emailTextInputText;
        this.notificationIcon = notificationIcon;
        this.subscriptionDeleteButton = subscriptionDeleteButton;
        this.subscriptionHeadline = subscriptionHeadline;
        this.subscriptionMailHint = subscriptionMailHint;
        this.subscriptionMailLabel = subscriptionMailLabel;
        this.subscriptionMailToggle = subscriptionMailToggle;
        this.subscriptionPushLabel = subscriptionPushLabel;
        this.subscriptionPushToggle = subscriptionPushToggle;
        this.subscriptionSubline = subscriptionSubline;
    }

    /**
     * Gets a new instance of this Class by binding an already inflated
     * "dialog_subscription.xml"-Resource, using the default DataBindingComponent.
     *
     * @param view {@link android.view.View} of the "dialog_subscription.xml"-Resource
     *
     * @return new instance of this Class
     */
    public static DialogSubscriptionBinding bind(@NonNull View view) {
        // Binds an inflated dialog_subscription view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class by inflating the "dialog_subscription.xml"-Resource-file
     * with given information, using the default DataBindingComponent.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     *
     * @return new instance of this Class
     */
    @NonNull
    public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Delegates with the default component. If attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from given parameters.
     *
     * @param view {@link android.view.View} of the "dialog_subscription.xml"-Resource
     * @param bindingComponent DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    public static DialogSubscriptionBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The cast holds only while the dialog_subscription id resolves to a subclass of this
        // type.
        return (DialogSubscriptionBinding)bind(bindingComponent, view, R.layout.dialog_subscription);
    }

    /**
     * Gets a new instance of this Class from specified resources.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     * @param component DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    @NonNull
    public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // With attachToRoot true the view is added to root right away, so a dialog must not add it
        // a second time.
        return (DialogSubscriptionBinding)inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
    }

    /**
     * Gets a new instance of this Class from given parameter.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     *
     * @return new instance of this Class
     */
    @NonNull
    public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from specified parameters.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     * @param component DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    @NonNull
    public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null parent with false leaves the view unattached, for the dialog to set as its
        // content.
        return (DialogSubscriptionBinding)inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
    }
}
