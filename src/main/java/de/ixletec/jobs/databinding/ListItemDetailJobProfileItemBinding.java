/*
 * Declares typed view references and inflate/bind entry points for the
 * list_item_detail_job_profile_item layout: an arrow icon, a header and a text view, plus a
 * bindable JobDetailListItem model. Each overload without a component forwards to one using
 * DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal with this
 * layout id. setViewModel is abstract; the implementing subclass stores the model in mViewModel
 * and schedules a rebind.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.detail.partial.common.JobDetailListItem;

public abstract class ListItemDetailJobProfileItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemArrow;
    @NonNull
    public final TextView itemHeader;
    @NonNull
    public final TextView itemText;
    /**
     * This field is public and is written by the implementing setViewModel. Assigning it directly
     * skips the dirty flags, so no rebind follows.
     */
    @Bindable
    public JobDetailListItem mViewModel;

    /**
     * Receives views the subclass has already looked up. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public ListItemDetailJobProfileItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView itemArrow, TextView itemHeader,
        TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArrow = itemArrow;
        this.itemHeader = itemHeader;
        this.itemText = itemText;
    }

    @NonNull
    public static ListItemDetailJobProfileItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDetailJobProfileItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemDetailJobProfileItemBinding>inflateInternal(inflater, R.layout.list_item_detail_job_profile_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDetailJobProfileItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDetailJobProfileItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view starts detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ListItemDetailJobProfileItemBinding>inflateInternal(inflater, R.layout.list_item_detail_job_profile_item, null, false, component);
    }

    public static ListItemDetailJobProfileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDetailJobProfileItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view under this layout id and narrows it to this type by cast.
        return (ListItemDetailJobProfileItemBinding)bind(component, view, R.layout.list_item_detail_job_profile_item);
    }

    @Nullable
    public JobDetailListItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable JobDetailListItem viewModel);
}
