/*
 * Holds the four views of the search-filter row (a bordered container, its text and two plain
 * placeholder views) and offers static helpers that bind or inflate list_item_search_filter into
 * this type. The layout declares no variables, so callers set text and visibility on these fields
 * directly. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * ones that take it.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterBorder;

  @NonNull
  public final TextView filterText;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final View placeholderTop;

  public ListItemSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterBorder, TextView filterText, View placeholder, View placeholderTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBorder = filterBorder;
    this.filterText = filterText;
    this.placeholder = placeholder;
    this.placeholderTop = placeholderTop;
  }

  @Deprecated
  public static ListItemSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from list_item_search_filter and casts the binding found
    // for it.
    return (ListItemSearchFilterBinding)bind(component, view, R.layout.list_item_search_filter);
  }

  public static ListItemSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return (ListItemSearchFilterBinding)inflateInternal(inflater, R.layout.list_item_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with no parent and attachToRoot false.
    return (ListItemSearchFilterBinding)inflateInternal(inflater, R.layout.list_item_search_filter, null, false, component);
  }

  @NonNull
  public static ListItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
