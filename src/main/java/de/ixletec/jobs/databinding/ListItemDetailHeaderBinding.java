/*
 * Holds typed references to the eight views of the list_item_detail_header layout and the bindable
 * HeaderListViewModel. It also offers static factories that either inflate that layout or wrap a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to the matching overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass supplies
 * setViewModel, which stores mViewModel and schedules a rebind; getViewModel only reads that field
 * back.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.detail.partial.header.HeaderListViewModel;
import de.ixletec.jobs.ui.views.PercentageCropImageView;

public abstract class ListItemDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView companySearchArrow;

  @NonNull
  public final LinearLayout companySearchButton;

  @NonNull
  public final TextView jobDetailCompanyName;

  @NonNull
  public final PercentageCropImageView jobDetailHeader;

  @NonNull
  public final ProgressBar jobDetailHeaderLoader;

  @NonNull
  public final AppCompatImageView jobDetailLogo;

  @NonNull
  public final LinearLayout jobDetailLogoContainer;

  @NonNull
  public final TextView jobDetailTitle;

  /**
   * The field is public, but writing it directly skips the dirty flag and rebind request that the
   * subclass's setViewModel performs, so the views would not change until some other rebind
   * happens.
   */
  @Bindable
  public HeaderListViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field; the superclass gets the binding
   * component, the root view and the count of observed local fields.
   */
  public ListItemDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView companySearchArrow, LinearLayout companySearchButton,
      TextView jobDetailCompanyName, PercentageCropImageView jobDetailHeader,
      ProgressBar jobDetailHeaderLoader, AppCompatImageView jobDetailLogo,
      LinearLayout jobDetailLogoContainer, TextView jobDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companySearchArrow = companySearchArrow;
    this.companySearchButton = companySearchButton;
    this.jobDetailCompanyName = jobDetailCompanyName;
    this.jobDetailHeader = jobDetailHeader;
    this.jobDetailHeaderLoader = jobDetailHeaderLoader;
    this.jobDetailLogo = jobDetailLogo;
    this.jobDetailLogoContainer = jobDetailLogoContainer;
    this.jobDetailTitle = jobDetailTitle;
  }

  public abstract void setViewModel(@Nullable HeaderListViewModel viewModel);

  @Nullable
  public HeaderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ListItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the new root view.
   */
  @NonNull
  public static ListItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_detail_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_item_detail_header instead of inflating a new
   * one.
   */
  public static ListItemDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDetailHeaderBinding)bind(component, view, R.layout.list_item_detail_header);
  }
}
