/*
 * Declares typed references and inflate/bind entry points for the list_item_general layout: an
 * outer LinearLayout, a description, a headline and an icon, with a bindable GeneralListItem
 * model. Overloads without a component use DataBindingUtil's default component and funnel into
 * ViewDataBinding.inflateInternal with this layout id. setViewModel is abstract, so a concrete
 * subclass decides how a new model marks the binding dirty.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.base.adapters.GeneralListItem;

public abstract class ListItemGeneralBinding extends ViewDataBinding {
    /**
     * generalItemLayout is held separately from the root passed to the constructor.
     */
    @NonNull
    public final LinearLayout generalItemLayout;
    @NonNull
    public final TextView itemDescription;
    @NonNull
    public final TextView itemHeadline;
    @NonNull
    public final AppCompatImageView itemIcon;
    /**
     * Exposed through getViewModel. Assigning it directly, instead of through setViewModel, does
     * not schedule a rebind.
     */
    @Bindable
    public GeneralListItem mViewModel;

    /**
     * All four views are resolved before this constructor runs; _localFieldCount passes through to
     * ViewDataBinding.
     */
    public ListItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout generalItemLayout, TextView itemDescription, TextView itemHeadline,
        AppCompatImageView itemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalItemLayout = generalItemLayout;
        this.itemDescription = itemDescription;
        this.itemHeadline = itemHeadline;
        this.itemIcon = itemIcon;
    }

    @NonNull
    public static ListItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is optional. attachToRoot decides whether the inflated view is added to it or root
        // only supplies layout parameters.
        return ViewDataBinding.<ListItemGeneralBinding>inflateInternal(inflater, R.layout.list_item_general, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<ListItemGeneralBinding>inflateInternal(inflater, R.layout.list_item_general, null, false, component);
    }

    public static ListItemGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding already tied to view for this layout id and casts it to this type.
        return (ListItemGeneralBinding)bind(component, view, R.layout.list_item_general);
    }

    @Nullable
    public GeneralListItem getViewModel() {
        return mViewModel;
    }

    /**
     * A concrete subclass stores the model and schedules the rebind; null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable GeneralListItem viewModel);
}
