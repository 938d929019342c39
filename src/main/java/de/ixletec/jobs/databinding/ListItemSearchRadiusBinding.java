/*
 * Gives typed access to the two views of the search-radius list item and offers static ways to
 * obtain an instance, either by inflating that layout or by wrapping a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand R.layout.list_item_search_radius to ViewDataBinding's helpers.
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

public abstract class ListItemSearchRadiusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout radiusBorder;

  @NonNull
  public final TextView radiusText;

  /**
   * Only stores the view references after the superclass setup. The caller supplies views already
   * found in the inflated hierarchy, so the final fields are set exactly once.
   */
  public ListItemSearchRadiusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radiusBorder, TextView radiusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusBorder = radiusBorder;
    this.radiusText = radiusText;
  }

  @NonNull
  public static ListItemSearchRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRadiusBinding>inflateInternal(inflater, R.layout.list_item_search_radius, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root that has no parent and no layout
    // parameters from one, so the caller must add it to a container itself.
    return ViewDataBinding.<ListItemSearchRadiusBinding>inflateInternal(inflater, R.layout.list_item_search_radius, null, false, component);
  }

  public static ListItemSearchRadiusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchRadiusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchRadiusBinding)bind(component, view, R.layout.list_item_search_radius);
  }
}
