/*
 * Holds typed references to the five views of the list_item_detail_job_company layout, among them
 * two RecyclerViews and a LinearLayout named mapStub, plus the bindable JobCompanyListViewModel.
 * Static factories inflate that layout or wrap a view that is already inflated. Overloads without
 * a component pass DataBindingUtil's default component on, ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Subclasses
 * implement setViewModel, and getViewModel returns the stored field.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;
import de.ixletec.jobs.detail.partial.company.JobCompanyListViewModel;

public abstract class ListItemDetailJobCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobDescriptionItems;

  @NonNull
  public final TextView jobDescriptionText;

  @NonNull
  public final TextView jobDescriptionTitle;

  /**
   * Declared as a LinearLayout and exposed like the other views; this class puts nothing into it.
   */
  @NonNull
  public final LinearLayout mapStub;

  @NonNull
  public final RecyclerView mediaItems;

  /**
   * Public, but only setViewModel in the subclass marks the binding dirty and requests a rebind.
   */
  @Bindable
  public JobCompanyListViewModel mViewModel;

  /**
   * Stores each view argument unchanged; the superclass gets the component, the root and the count
   * of observed local fields.
   */
  public ListItemDetailJobCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView jobDescriptionItems, TextView jobDescriptionText,
      TextView jobDescriptionTitle, LinearLayout mapStub, RecyclerView mediaItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDescriptionItems = jobDescriptionItems;
    this.jobDescriptionText = jobDescriptionText;
    this.jobDescriptionTitle = jobDescriptionTitle;
    this.mapStub = mapStub;
    this.mediaItems = mediaItems;
  }

  public abstract void setViewModel(@Nullable JobCompanyListViewModel viewModel);

  @Nullable
  public JobCompanyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ListItemDetailJobCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailJobCompanyBinding>inflateInternal(inflater, R.layout.list_item_detail_job_company, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDetailJobCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailJobCompanyBinding>inflateInternal(inflater, R.layout.list_item_detail_job_company, null, false, component);
  }

  /**
   * Wraps an existing view of list_item_detail_job_company instead of inflating one.
   */
  public static ListItemDetailJobCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailJobCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemDetailJobCompanyBinding)bind(component, view, R.layout.list_item_detail_job_company);
  }
}
