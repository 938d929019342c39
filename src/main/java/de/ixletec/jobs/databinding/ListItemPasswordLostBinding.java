/*
 * Declares the views and the view-model variable of the password-lost list row, plus static
 * helpers that bind or inflate that layout into this type. The text view and the row container are
 * fixed at construction. mViewModel is set through the abstract setViewModel, whose implementation
 * decides how the change reaches the views. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.base.adapters.PasswordLostListItem;

public abstract class ListItemPasswordLostBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout passwordLostItem;

  /**
   * Public so the subclass's binding code can read it. Other code should use getViewModel, which
   * returns null until a model is set.
   */
  @Bindable
  public PasswordLostListItem mViewModel;

  public ListItemPasswordLostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText, LinearLayout passwordLostItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
    this.passwordLostItem = passwordLostItem;
  }

  @Nullable
  public PasswordLostListItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PasswordLostListItem viewModel);

  @Deprecated
  public static ListItemPasswordLostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from list_item_password_lost and casts the resulting binding
    // to this type.
    return (ListItemPasswordLostBinding)bind(component, view, R.layout.list_item_password_lost);
  }

  public static ListItemPasswordLostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPasswordLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root is only used for
    // layout parameters and may be null.
    return (ListItemPasswordLostBinding)inflateInternal(inflater, R.layout.list_item_password_lost, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPasswordLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPasswordLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and not attached.
    return (ListItemPasswordLostBinding)inflateInternal(inflater, R.layout.list_item_password_lost, null, false, component);
  }

  @NonNull
  public static ListItemPasswordLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
