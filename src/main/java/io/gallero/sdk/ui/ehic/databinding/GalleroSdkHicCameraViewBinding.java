/*
 * View binding for the health insurance card camera screen: a ConstraintLayout holding the camera
 * view, the finder overlay, a toolbar with cancel and flash controls, a description text and a
 * nested permission placeholder. bind looks each child up by ID in a fixed order and stops at the
 * first one that is missing, throwing a NullPointerException that names it. Otherwise all of them
 * go to the constructor at once. inflate always goes through bind, so a built binding has every
 * field non-null.
 */
package io.gallero.sdk.ui.ehic.databinding;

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
import io.gallero.sdk.ui.camera.AdaptiveFinderOverlayView;
import io.gallero.sdk.ui.ehic.R;
import io.gallero.sdk.ui.utils.CheckableFrameLayout;
import io.gallero.sdk.ui.utils.CheckableImageButton;

public final class GalleroSdkHicCameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included placeholder layout in its own binding instead of exposing the raw view.
   */
  @NonNull
  public final GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView;

  /**
   * Refers to the same object as rootView; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout cameraRootLayout;

  @NonNull
  public final Toolbar cameraTopToolbar;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView finderDescription;

  @NonNull
  public final AdaptiveFinderOverlayView finderOverlay;

  @NonNull
  public final CheckableFrameLayout flashBtn;

  @NonNull
  public final CheckableImageButton flashIcon;

  @NonNull
  public final GalleroCameraView galleroCameraView;

  private GalleroSdkHicCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView,
      @NonNull ConstraintLayout cameraRootLayout, @NonNull Toolbar cameraTopToolbar,
      @NonNull TextView cancelBtn, @NonNull TextView finderDescription,
      @NonNull AdaptiveFinderOverlayView finderOverlay, @NonNull CheckableFrameLayout flashBtn,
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
  public static GalleroSdkHicCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkHicCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallero_sdk_hic_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkHicCameraViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.camera_permission_view;
      View cameraPermissionView = rootView.findViewById(id);
      if (cameraPermissionView == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for IDs inside the placeholder layout.
      GalleroSdkCameraViewPermissionPlaceholderBinding binding_cameraPermissionView = GalleroSdkCameraViewPermissionPlaceholderBinding.bind(cameraPermissionView);

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException before any
      // later lookup runs.
      ConstraintLayout cameraRootLayout = (ConstraintLayout) rootView;

      // Lookups follow this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.cameraTopToolbar;
      Toolbar cameraTopToolbar = rootView.findViewById(id);
      if (cameraTopToolbar == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.finder_description;
      TextView finderDescription = rootView.findViewById(id);
      if (finderDescription == null) {
        break missingId;
      }

      id = R.id.finder_overlay;
      AdaptiveFinderOverlayView finderOverlay = rootView.findViewById(id);
      if (finderOverlay == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      CheckableFrameLayout flashBtn = rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.flash_icon;
      CheckableImageButton flashIcon = rootView.findViewById(id);
      if (flashIcon == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this view need not be a direct child of the
      // root.
      id = R.id.gallero_camera_view;
      GalleroCameraView galleroCameraView = rootView.findViewById(id);
      if (galleroCameraView == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root, which has already succeeded by this
      // point.
      return new GalleroSdkHicCameraViewBinding((ConstraintLayout) rootView,
          binding_cameraPermissionView, cameraRootLayout, cameraTopToolbar, cancelBtn,
          finderDescription, finderOverlay, flashBtn, flashIcon, galleroCameraView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
