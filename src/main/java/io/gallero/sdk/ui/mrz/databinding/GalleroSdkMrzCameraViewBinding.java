/*
 * Wraps an inflated MRZ camera layout in a holder with a typed field for each required view. The
 * toolbar, flash controls, finder overlay and camera view are all reached through these fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up the children
 * in a fixed order and either returns a complete instance or throws a NullPointerException naming
 * the first ID not found. getRoot returns the ConstraintLayout that bind received; nothing else is
 * stored.
 */
package io.gallero.sdk.ui.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding;
import io.gallero.sdk.ui.camera.FinderOverlayView;
import io.gallero.sdk.ui.mrz.R;
import io.gallero.sdk.ui.utils.CheckableFrameLayout;
import io.gallero.sdk.ui.utils.CheckableImageButton;

/**
 * Typed handles to the views of gallero_sdk_mrz_camera_view. Every field is set once the object
 * exists, because bind throws instead of building an instance with a view missing.
 */
public final class GalleroSdkMrzCameraViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; cameraRootLayout is this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the included permission placeholder, created by that layout's own bind.
   */
  @NonNull
  public final GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView;

  @NonNull
  public final ConstraintLayout cameraRootLayout;

  @NonNull
  public final Toolbar cameraTopToolbar;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView finderDescription;

  /**
   * Typed as FinderOverlayView, so the layout's finder_overlay element must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final FinderOverlayView finderOverlay;

  @NonNull
  public final CheckableFrameLayout flashBtn;

  @NonNull
  public final CheckableImageButton flashIcon;

  @NonNull
  public final GalleroCameraView galleroCameraView;

  private GalleroSdkMrzCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView,
      @NonNull ConstraintLayout cameraRootLayout, @NonNull Toolbar cameraTopToolbar,
      @NonNull TextView cancelBtn, @NonNull TextView finderDescription,
      @NonNull FinderOverlayView finderOverlay, @NonNull CheckableFrameLayout flashBtn,
      @NonNull CheckableImageButton flashIcon, @NonNull GalleroCameraView galleroCameraView) {
    this.rootView = rootView;
    this.cameraPermissionView = cameraPermissionView;
    this.cameraRootLayout = cameraRootLayout;
    this.cameraTopToolbar = cameraTopToolbar;
    this.cancelBtn = cancelBtn;
    this.finderDescription = finderDescription;
    this.finderOverlay = finderOverlay;
    this.flashBtn = flashBtn;
    this.flashIcon = flashIcon;
    this.galleroCameraView = galleroCameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkMrzCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkMrzCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that attaching happens only through the explicit addView
    // below, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.gallero_sdk_mrz_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkMrzCameraViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; after a break it tells the error message which view
    // was absent.
    int id;
    missingId: {
      id = R.id.camera_permission_view;
      View cameraPermissionView = rootView.findViewById(id);
      if (cameraPermissionView == null) {
        break missingId;
      }
      // The permission placeholder view is passed to its own binding class, which produces the
      // nested holder kept in cameraPermissionView.
      GalleroSdkCameraViewPermissionPlaceholderBinding binding_cameraPermissionView = GalleroSdkCameraViewPermissionPlaceholderBinding.bind(cameraPermissionView);

      // The root doubles as cameraRootLayout without any lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cameraRootLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so with both cameraTopToolbar and flashBtn missing, the error
      // names cameraTopToolbar.
      id = R.id.cameraTopToolbar;
      Toolbar cameraTopToolbar = (Toolbar) rootView.findViewById(id);
      if (cameraTopToolbar == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.finder_description;
      TextView finderDescription = (TextView) rootView.findViewById(id);
      if (finderDescription == null) {
        break missingId;
      }

      id = R.id.finder_overlay;
      FinderOverlayView finderOverlay = (FinderOverlayView) rootView.findViewById(id);
      if (finderOverlay == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      CheckableFrameLayout flashBtn = (CheckableFrameLayout) rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_icon;
      CheckableImageButton flashIcon = (CheckableImageButton) rootView.findViewById(id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.gallero_camera_view;
      GalleroCameraView galleroCameraView = (GalleroCameraView) rootView.findViewById(id);
      if (galleroCameraView == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded, so each field of the new instance is
      // non-null.
      return new GalleroSdkMrzCameraViewBinding((ConstraintLayout) rootView,
          binding_cameraPermissionView, cameraRootLayout, cameraTopToolbar, cancelBtn,
          finderDescription, finderOverlay, flashBtn, flashIcon, galleroCameraView);
    }
    // Only a break lands here; getResourceName gives the package:type/entry form, so a missing
    // finder_overlay yields a message ending in id/finder_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
