/*
 * Typed view holder for the related-jobs header layout: an included info-message binding, top and
 * bottom placeholder views, and a header text. Static inflate overloads build
 * R.layout.list_item_search_result_related_jobs_header, and bind overloads wrap a view already
 * inflated from it. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemSearchResultRelatedJobsHeaderBinding extends ViewDataBinding {
  /**
   * Child binding of the included info_message layout. Its root view sits inside this layout, and
   * its fields reach the message views.
   */
  @NonNull
  public final InfoMessageBinding infoLayout;

  /**
   * Typed only as View, so callers can change its visibility or size but cannot use properties of
   * a specific view kind.
   */
  @NonNull
  public final View placeholderBottom;

  @NonNull
  public final View placeholderTop;

  @NonNull
  public final TextView relatedJobsHeader;

  /**
   * Assigns the four references after the superclass has set up the root. The Impl passes them
   * from its mapped array in this parameter order, with the bottom placeholder before the top one.
   */
  public ListItemSearchResultRelatedJobsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoMessageBinding infoLayout, View placeholderBottom,
      View placeholderTop, TextView relatedJobsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.placeholderBottom = placeholderBottom;
    this.placeholderTop = placeholderTop;
    this.relatedJobsHeader = relatedJobsHeader;
  }

  @NonNull
  public static ListItemSearchResultRelatedJobsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchResultRelatedJobsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultRelatedJobsHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_result_related_jobs_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultRelatedJobsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchResultRelatedJobsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, because the parent is null and attach is false.
    return ViewDataBinding.<ListItemSearchResultRelatedJobsHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_result_related_jobs_header, null, false, component);
  }

  public static ListItemSearchResultRelatedJobsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchResultRelatedJobsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSearchResultRelatedJobsHeaderBinding)bind(component, view, R.layout.list_item_search_result_related_jobs_header);
  }
}
