/*
 * Declares the view handles and the viewModel slot for the job description list item layout.
 * Static factories inflate or bind that layout and return the concrete binding. Each overload
 * without a component forwards to the matching one that takes DataBindingUtil's default component.
 * The overloads that take a component call inflateInternal or bind with
 * R.layout.list_item_detail_job_description. Subclasses implement setViewModel and write
 * mViewModel.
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
import de.ixletec.jobs.detail.partial.description.JobDescriptionListViewModel;

public abstract class ListItemDetailJobDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobDescriptionItems;

  @NonNull
  public final RecyclerView jobDescriptionRequirements;

  @NonNull
  public final TextView jobDescriptionText;

  @NonNull
  public final TextView jobDescriptionTitle;

  /**
   * The field is written by the subclass's setViewModel. getViewModel returns it unchanged, and it
   * is null until a model is set.
   */
  @Bindable
  public JobDescriptionListViewModel mViewModel;

  public ListItemDetailJobDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView jobDescriptionItems,
      RecyclerView jobDescriptionRequirements, TextView jobDescriptionText,
      TextView jobDescriptionTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDescriptionItems = jobDescriptionItems;
    this.jobDescriptionRequirements = jobDescriptionRequirements;
    this.jobDescriptionText = jobDescriptionText;
    this.jobDescriptionTitle = jobDescriptionTitle;
  }

  public abstract void setViewModel(@Nullable JobDescriptionListViewModel viewModel);

  @Nullable
  public JobDescriptionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemDetailJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDetailJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root takes no layout params from a
    // parent.
    return ViewDataBinding.<ListItemDetailJobDescriptionBinding>inflateInternal(
        inflater, R.layout.list_item_detail_job_description, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailJobDescriptionBinding>inflateInternal(
        inflater, R.layout.list_item_detail_job_description, root, attachToRoot, component);
  }

  public static ListItemDetailJobDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailJobDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for this view.
    return (ListItemDetailJobDescriptionBinding)bind(component, view, R.layout.list_item_detail_job_description);
  }
}
