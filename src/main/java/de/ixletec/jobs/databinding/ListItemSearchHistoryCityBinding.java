/*
 * Exposes the city-name and federal-state text views of a search-history city row and provides
 * static helpers that bind or inflate list_item_search_history_city into this type. No variables
 * are declared, so callers fill both views directly through these final fields. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the variant that takes one.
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

public abstract class ListItemSearchHistoryCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView federalState;

  /**
   * A subclass passes in the local field count and both views after collecting the views from the
   * layout.
   */
  public ListItemSearchHistoryCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityName, TextView federalState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.federalState = federalState;
  }

  @Deprecated
  public static ListItemSearchHistoryCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSearchHistoryCityBinding)bind(component, view, R.layout.list_item_search_history_city);
  }

  public static ListItemSearchHistoryCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return (ListItemSearchHistoryCityBinding)inflateInternal(inflater, R.layout.list_item_search_history_city, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and not attached.
    return (ListItemSearchHistoryCityBinding)inflateInternal(inflater, R.layout.list_item_search_history_city, null, false, component);
  }

  @NonNull
  public static ListItemSearchHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
