/*
 * Exposes the six views of the category list item as final fields: an icon, a text, a count, a
 * divider and an inner and an outer container. It builds the binding either by inflating
 * list_item_category or by attaching to a view already inflated from it. Every factory ends in
 * inflateInternal or bind with this layout id, and the result is cast back to this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryCount;

  /**
   * Typed as AppCompatImageView, so the layout must declare a view of that class, or a subclass,
   * for the cast to succeed.
   */
  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final TextView categoryText;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final LinearLayout outerContainer;

  /**
   * Parameters follow the alphabetical order of the field names; subclasses must pass the views in
   * that order, because the three same-typed pairs would otherwise compile while holding the wrong
   * widget.
   */
  public ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryCount, AppCompatImageView categoryIcon, TextView categoryText, View divider,
      LinearLayout innerContainer, LinearLayout outerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCount = categoryCount;
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
    this.divider = divider;
    this.innerContainer = innerContainer;
    this.outerContainer = outerContainer;
  }

  /**
   * Attaches to a view already inflated from list_item_category instead of inflating a new tree.
   */
  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemCategoryBinding)inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return (ListItemCategoryBinding)inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }
}
