/*
 * Holds typed references to the four views of the list_item_detail_job_application layout and the
 * bindable JobApplicationListViewModel. Static inflate and bind factories create or wrap the
 * binding. Overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass implements setViewModel, which also
 * schedules the rebind that a direct write to mViewModel would skip.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;
import de.ixletec.jobs.detail.partial.application.JobApplicationListViewModel;

public abstract class ListItemDetailJobApplicationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobDescriptionItems;

  @NonNull
  public final TextView jobDescriptionText;

  @NonNull
  public final TextView jobDescriptionTitle;

  @NonNull
  public final TextView jobDetailsCopyrightText;

  /**
   * Public and readable through getViewModel; changes should go through setViewModel so the dirty
   * flag is set and the views are refreshed.
   */
  @Bindable
  public JobApplicationListViewModel mViewModel;

  /**
   * The views are stored in the order given; the superclass receives the component, the root and
   * the count of observed local fields.
   */
  public ListItemDetailJobApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView jobDescriptionItems, TextView jobDescriptionText,
      TextView jobDescriptionTitle, TextView jobDetailsCopyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDescriptionItems = jobDescriptionItems;
    this.jobDescriptionText = jobDescriptionText;
    this.jobDescriptionTitle = jobDescriptionTitle;
    this.jobDetailsCopyrightText = jobDetailsCopyrightText;
  }

  public abstract void setViewModel(@Nullable JobApplicationListViewModel viewModel);

  @Nullable
  public JobApplicationListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new layout to root at once; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ListItemDetailJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailJobApplicationBinding>inflateInternal(inflater, R.layout.list_item_detail_job_application, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching, so no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ListItemDetailJobApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailJobApplicationBinding>inflateInternal(inflater, R.layout.list_item_detail_job_application, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_detail_job_application.
   */
  public static ListItemDetailJobApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailJobApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemDetailJobApplicationBinding)bind(component, view, R.layout.list_item_detail_job_application);
  }
}
