/*
 * Exposes the eight named views of the applications list item as final fields: logo, company name,
 * job title, status, date, a selection box and two containers. The binding is built either by
 * inflating list_item_applications or by attaching to a view already inflated from it. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal or bind with the layout id and cast the result
 * to this type.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemApplicationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout containerApplication;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final ImageView selectBox;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. A subclass must
   * pass the views in exactly this order, because swapping two views of the same type still
   * compiles but wires the wrong widget.
   */
  public ListItemApplicationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyLogo, TextView companyName, LinearLayout containerApplication,
      LinearLayout containerLayout, TextView date, TextView jobStatus, TextView jobTitle,
      ImageView selectBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.containerApplication = containerApplication;
    this.containerLayout = containerLayout;
    this.date = date;
    this.jobStatus = jobStatus;
    this.jobTitle = jobTitle;
    this.selectBox = selectBox;
  }

  /**
   * Attaches to a view already inflated from list_item_applications instead of inflating a new
   * tree.
   */
  public static ListItemApplicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemApplicationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemApplicationsBinding)bind(component, view, R.layout.list_item_applications);
  }

  @Deprecated
  @NonNull
  public static ListItemApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemApplicationsBinding)inflateInternal(inflater, R.layout.list_item_applications, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return (ListItemApplicationsBinding)inflateInternal(inflater, R.layout.list_item_applications, null, false, component);
  }
}
