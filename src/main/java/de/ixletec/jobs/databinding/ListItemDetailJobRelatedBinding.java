/*
 * Declares the typed RecyclerView reference and the inflate/bind entry points for the
 * list_item_detail_job_related layout, with a bindable JobRelatedJobsViewModel. Overloads without
 * a component use DataBindingUtil's default component and end in ViewDataBinding.inflateInternal.
 * setViewModel is abstract; the implementing subclass stores the model and triggers a rebind.
 */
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
import de.ixletec.jobs.detail.partial.related.JobRelatedJobsViewModel;

public abstract class ListItemDetailJobRelatedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedJobsList;
    /**
     * Read by getViewModel and written by the implementing setViewModel. Writing the field
     * directly does not schedule a rebind.
     */
    @Bindable
    public JobRelatedJobsViewModel mViewModel;

    /**
     * The recycler arrives already resolved from the inflated view. _localFieldCount passes
     * straight to ViewDataBinding.
     */
    public ListItemDetailJobRelatedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView relatedJobsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedJobsList = relatedJobsList;
    }

    @NonNull
    public static ListItemDetailJobRelatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDetailJobRelatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when it is given, attachToRoot decides whether the new view is added
        // to it or root only supplies layout parameters.
        return ViewDataBinding.<ListItemDetailJobRelatedBinding>inflateInternal(inflater, R.layout.list_item_detail_job_related, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDetailJobRelatedBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemDetailJobRelatedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned view is detached.
        return ViewDataBinding.<ListItemDetailJobRelatedBinding>inflateInternal(inflater, R.layout.list_item_detail_job_related, null, false, component);
    }

    public static ListItemDetailJobRelatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDetailJobRelatedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Fetches the binding for an already inflated view under this layout id and casts it to
        // this type.
        return (ListItemDetailJobRelatedBinding)bind(component, view, R.layout.list_item_detail_job_related);
    }

    @Nullable
    public JobRelatedJobsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable JobRelatedJobsViewModel viewModel);
}
