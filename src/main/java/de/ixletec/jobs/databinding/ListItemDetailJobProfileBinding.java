/*
 * Declares the view handles and the viewModel slot for the job profile list item layout. Static
 * factories inflate or bind R.layout.list_item_detail_job_profile and return this binding type.
 * The shorter overloads supply DataBindingUtil's default component and forward to the longer ones,
 * which do the work through inflateInternal or bind. setViewModel is abstract, so a concrete
 * subclass decides how the model reaches the views.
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
import de.ixletec.jobs.detail.partial.profile.JobProfileListViewModel;

public abstract class ListItemDetailJobProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobDescriptionItems;

  @NonNull
  public final TextView jobDescriptionText;

  @NonNull
  public final TextView jobDescriptionTitle;

  /**
   * The field holds the current model, is null until set, and is returned by getViewModel.
   */
  @Bindable
  public JobProfileListViewModel mViewModel;

  public ListItemDetailJobProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView jobDescriptionItems, TextView jobDescriptionText,
      TextView jobDescriptionTitle) {
    // The view handles are final, so the views are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDescriptionItems = jobDescriptionItems;
    this.jobDescriptionText = jobDescriptionText;
    this.jobDescriptionTitle = jobDescriptionTitle;
  }

  public abstract void setViewModel(@Nullable JobProfileListViewModel viewModel);

  @Nullable
  public JobProfileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemDetailJobProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDetailJobProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ListItemDetailJobProfileBinding>inflateInternal(
        inflater, R.layout.list_item_detail_job_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDetailJobProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root. When attachToRoot is true, the new view is added to it.
    return ViewDataBinding.<ListItemDetailJobProfileBinding>inflateInternal(
        inflater, R.layout.list_item_detail_job_profile, root, attachToRoot, component);
  }

  public static ListItemDetailJobProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailJobProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the binding class for an already inflated
    // view.
    return (ListItemDetailJobProfileBinding)bind(component, view, R.layout.list_item_detail_job_profile);
  }
}
