/*
 * Holds typed references to the views of the scan-preview screen: a bottom navigation bar, a list
 * of page previews, a progress bar and two included toolbar layouts. The static bind and inflate
 * overloads all reach ViewDataBinding helpers with R.layout.activity_application_scan_preview.
 * Overloads without a component pass DataBindingUtil's default one. A concrete subclass supplies
 * the field values through the constructor.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.ixletec.jobs.R;

public abstract class ActivityApplicationScanPreviewBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RecyclerView pagesPreview;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Binding of an included layout rather than a view, so the toolbar's views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarCenteredTitleBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  /**
   * The preview subclass passes 2 as _localFieldCount, one observable slot per included toolbar
   * binding.
   */
  public ActivityApplicationScanPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation, RecyclerView pagesPreview,
      ProgressBar progressbar, ToolbarCenteredTitleBinding toolbarLayout,
      ToolbarShadowBinding toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.pagesPreview = pagesPreview;
    this.progressbar = progressbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * view must be the root of an inflated scan-preview layout, because the result is cast to this
   * binding type.
   */
  public static ActivityApplicationScanPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivityApplicationScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationScanPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id, which is what makes the cast to this type hold.
    return (ActivityApplicationScanPreviewBinding)bind(component, view, R.layout.activity_application_scan_preview);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApplicationScanPreviewBinding)inflateInternal(inflater, R.layout.activity_application_scan_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplicationScanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against any
    // parent and the view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplicationScanPreviewBinding)inflateInternal(inflater, R.layout.activity_application_scan_preview, null, false, component);
  }
}
