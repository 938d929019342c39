/*
 * Binding type for the partner header list item. The layout has no id-tagged views, so this type
 * exposes no view fields and only offers ways to obtain an instance. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding's helpers with R.layout.list_item_search_result_partner_header.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemSearchResultPartnerHeaderBinding extends ViewDataBinding {
  /**
   * Carries no view references; all of its state lives in the superclass that is set up here.
   */
  public ListItemSearchResultPartnerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemSearchResultPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchResultPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root also supplies the
    // layout parameters. The returned binding still refers to the item's own root view.
    return ViewDataBinding.<ListItemSearchResultPartnerHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_result_partner_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchResultPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultPartnerHeaderBinding>inflateInternal(inflater, R.layout.list_item_search_result_partner_header, null, false, component);
  }

  public static ListItemSearchResultPartnerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchResultPartnerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSearchResultPartnerHeaderBinding)bind(component, view, R.layout.list_item_search_result_partner_header);
  }
}
