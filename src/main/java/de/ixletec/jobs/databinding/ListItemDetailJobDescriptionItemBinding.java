/*
 * Declares the image and text handles and the viewModel slot for one job description list row.
 * Static inflate and bind factories return the concrete binding for
 * R.layout.list_item_detail_job_description_item. The shorter overloads add DataBindingUtil's
 * default component and forward to the longer ones. setViewModel is left to the subclass, which
 * stores the model in mViewModel for getViewModel.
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
import de.ixletec.jobs.detail.partial.description.JobDescriptionListItem;

public abstract class ListItemDetailJobDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * This is null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  public JobDescriptionListItem mViewModel;

  public ListItemDetailJobDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, TextView itemText) {
    // The subclass passes 0 observable fields to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable JobDescriptionListItem viewModel);

  @Nullable
  public JobDescriptionListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemDetailJobDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDetailJobDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the given component.
    return ViewDataBinding.<ListItemDetailJobDescriptionItemBinding>inflateInternal(
        inflater, R.layout.list_item_detail_job_description_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; either way the binding for the row is
    // returned.
    return ViewDataBinding.<ListItemDetailJobDescriptionItemBinding>inflateInternal(
        inflater, R.layout.list_item_detail_job_description_item, root, attachToRoot, component);
  }

  public static ListItemDetailJobDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailJobDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that wraps the given view.
    return (ListItemDetailJobDescriptionItemBinding)bind(component, view, R.layout.list_item_detail_job_description_item);
  }
}
