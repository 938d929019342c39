/*
 * Holds typed references to the eleven views of the short-job list item: text views for title,
 * company, city and status, images for logo, bookmark and selection, and the containers around
 * them. Static inflate overloads create R.layout.list_item_shortjob, and bind overloads wrap an
 * already inflated view. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemShortjobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkIndicator;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout containerJob;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout highlightLabelLayout;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ImageView selectBox;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so a caller must
   * pass each view in the matching position. The compiler would not catch two swapped parameters
   * of the same type, such as jobStatus and jobTitle.
   */
  public ListItemShortjobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmarkIndicator, TextView cityName, ImageView companyLogo, TextView companyName,
      LinearLayout containerJob, LinearLayout containerLayout, LinearLayout highlightLabelLayout,
      TextView jobStatus, TextView jobTitle, FrameLayout logoContainer, ImageView selectBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkIndicator = bookmarkIndicator;
    this.cityName = cityName;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.containerJob = containerJob;
    this.containerLayout = containerLayout;
    this.highlightLabelLayout = highlightLabelLayout;
    this.jobStatus = jobStatus;
    this.jobTitle = jobTitle;
    this.logoContainer = logoContainer;
    this.selectBox = selectBox;
  }

  @NonNull
  public static ListItemShortjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with a parent but with attachToRoot false lets the parent supply layout parameters
    // without adding the view, which is the usual choice inside list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShortjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShortjobBinding>inflateInternal(inflater, R.layout.list_item_shortjob, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShortjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShortjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemShortjobBinding>inflateInternal(inflater, R.layout.list_item_shortjob, null, false, component);
  }

  public static ListItemShortjobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShortjobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout id.
    return (ListItemShortjobBinding)bind(component, view, R.layout.list_item_shortjob);
  }
}
