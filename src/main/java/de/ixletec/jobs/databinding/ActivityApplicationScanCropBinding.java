/*
 * Holds typed references to the views of the scan-crop screen and offers static entry points that
 * either inflate that layout or attach to a root that is already inflated. Every bind and inflate
 * overload ends in one of two ViewDataBinding helpers with
 * R.layout.activity_application_scan_crop. A concrete subclass fills the public fields through the
 * constructor. Overloads without a component argument pass DataBindingUtil's default component
 * instead.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

import io.gallero.sdk.ui.EditPolygonImageView;
import io.gallero.sdk.ui.MagnifierView;

public abstract class ActivityApplicationScanCropBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditPolygonImageView editPolygonImageView;

  @NonNull
  public final MagnifierView magnifier;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Binding of an included layout rather than a view, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCenteredTitleBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The
   * scan-crop subclass passes 2, one for each included toolbar binding.
   */
  public ActivityApplicationScanCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, EditPolygonImageView editPolygonImageView,
      MagnifierView magnifier, ProgressBar progressbar, ToolbarCenteredTitleBinding toolbarLayout,
      ToolbarShadowBinding toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editPolygonImageView = editPolygonImageView;
    this.magnifier = magnifier;
    this.progressbar = progressbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Expects view to be the root of an inflated scan-crop layout, because the result is cast to
   * this binding type.
   */
  public static ActivityApplicationScanCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityApplicationScanCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicationScanCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to the scan-crop layout, so the returned binding can be cast
    // to this type.
    return (ActivityApplicationScanCropBinding)bind(component, view, R.layout.activity_application_scan_crop);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationScanCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityApplicationScanCropBinding)inflateInternal(inflater, R.layout.activity_application_scan_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplicationScanCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root element are not
    // resolved against any parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationScanCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplicationScanCropBinding)inflateInternal(inflater, R.layout.activity_application_scan_crop, null, false, component);
  }
}
