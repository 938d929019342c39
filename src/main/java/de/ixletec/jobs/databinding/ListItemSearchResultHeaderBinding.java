/*
 * Exposes typed references to the search-result header layout: an included info-message binding,
 * the active-filter list, a results text and a sort spinner. Static inflate overloads build
 * R.layout.list_item_search_result_header, and bind overloads wrap an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;

public abstract class ListItemSearchResultHeaderBinding extends ViewDataBinding {
  /**
   * This is the binding of the included info_message layout rather than a plain view, so callers
   * reach that layout's views and bindings through it.
   */
  @NonNull
  public final InfoMessageBinding infoLayout;

  @NonNull
  public final RecyclerView recyclerViewActiveFilters;

  @NonNull
  public final TextView searchResultsText;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  /**
   * Receives views that the subclass resolved. The local field count tells the superclass how many
   * observed members the subclass tracks; the Impl passes 1, for the included binding.
   */
  public ListItemSearchResultHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoMessageBinding infoLayout, RecyclerView recyclerViewActiveFilters,
      TextView searchResultsText, AppCompatSpinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.recyclerViewActiveFilters = recyclerViewActiveFilters;
    this.searchResultsText = searchResultsText;
    this.sortSpinner = sortSpinner;
  }

  @NonNull
  public static ListItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_result_header, null, false, component);
  }

  public static ListItemSearchResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts the result to this
    // type.
    return (ListItemSearchResultHeaderBinding)bind(component, view, R.layout.list_item_search_result_header);
  }
}
