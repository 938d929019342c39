/*
 * Binds the multiple-objects detector screen: camera view, polygon overlay, toolbars, flash and
 * batch toggles, shutter, progress and action buttons, plus an included permission placeholder.
 * Both inflate methods end in bind. bind runs every lookup in a fixed order and stops at the first
 * view it cannot find, throwing with that view's resource name; only when every lookup succeeds
 * does it pass all views to the private constructor. The root is used twice, as rootView and as
 * cameraRootLayout.
 */
package io.gallero.sdk.ui.multipleobjects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.FadeAnimationView;
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding;
import io.gallero.sdk.ui.camera.ShutterButton;
import io.gallero.sdk.ui.multipleobjects.MultiplePolygonsView;
import io.gallero.sdk.ui.multipleobjects.R;
import io.gallero.sdk.ui.utils.CheckableFrameLayout;
import io.gallero.sdk.ui.utils.CheckableImageButton;

/**
 * View binding for gallero_sdk_multiple_objects_detector_view. Every field is a required view
 * found under a ConstraintLayout root. cameraPermissionView is the binding of an included layout,
 * not a plain view.
 */
public final class GalleroSdkMultipleObjectsDetectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableFrameLayout batchButton;

  @NonNull
  public final CheckableImageButton batchButtonIcon;

  @NonNull
  public final CheckedTextView batchButtonText;

  @NonNull
  public final Toolbar bottomToolbar;

  /**
   * Holds the included layout's binding object, not its root view, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView;

  @NonNull
  public final ConstraintLayout cameraRootLayout;

  @NonNull
  public final GalleroCameraView cameraView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FadeAnimationView fadeAnimationView;

  @NonNull
  public final CheckableFrameLayout flashButton;

  @NonNull
  public final CheckableImageButton flashButtonIcon;

  @NonNull
  public final CheckedTextView flashButtonText;

  /**
   * This is the MultiplePolygonsView that draws detected polygons over the camera preview.
   */
  @NonNull
  public final MultiplePolygonsView polygonView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ShutterButton shutterButton;

  @NonNull
  public final Toolbar topToolbar;

  private GalleroSdkMultipleObjectsDetectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableFrameLayout batchButton, @NonNull CheckableImageButton batchButtonIcon,
      @NonNull CheckedTextView batchButtonText, @NonNull Toolbar bottomToolbar,
      @NonNull GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView,
      @NonNull ConstraintLayout cameraRootLayout, @NonNull GalleroCameraView cameraView,
      @NonNull TextView cancelButton, @NonNull FadeAnimationView fadeAnimationView,
      @NonNull CheckableFrameLayout flashButton, @NonNull CheckableImageButton flashButtonIcon,
      @NonNull CheckedTextView flashButtonText, @NonNull MultiplePolygonsView polygonView,
      @NonNull ProgressBar progressView, @NonNull TextView saveButton,
      @NonNull ShutterButton shutterButton, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.batchButton = batchButton;
    this.batchButtonIcon = batchButtonIcon;
    this.batchButtonText = batchButtonText;
    this.bottomToolbar = bottomToolbar;
    this.cameraPermissionView = cameraPermissionView;
    this.cameraRootLayout = cameraRootLayout;
    this.cameraView = cameraView;
    this.cancelButton = cancelButton;
    this.fadeAnimationView = fadeAnimationView;
    this.flashButton = flashButton;
    this.flashButtonIcon = flashButtonIcon;
    this.flashButtonText = flashButtonText;
    this.polygonView = polygonView;
    this.progressView = progressView;
    this.saveButton = saveButton;
    this.shutterButton = shutterButton;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkMultipleObjectsDetectorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkMultipleObjectsDetectorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; adding to the parent is done explicitly
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.gallero_sdk_multiple_objects_detector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkMultipleObjectsDetectorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      // Lookups run in the order of the fields; when several views are absent, only the first one
      // in this order is reported.
      id = R.id.batchButton;
      CheckableFrameLayout batchButton = rootView.findViewById(id);
      if (batchButton == null) {
        break missingId;
      }

      id = R.id.batchButtonIcon;
      CheckableImageButton batchButtonIcon = rootView.findViewById(id);
      if (batchButtonIcon == null) {
        break missingId;
      }

      id = R.id.batchButtonText;
      CheckedTextView batchButtonText = rootView.findViewById(id);
      if (batchButtonText == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      Toolbar bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.camera_permission_view;
      // The include root is found as a plain View because only the nested binding needs its
      // concrete type.
      View cameraPermissionView = rootView.findViewById(id);
      if (cameraPermissionView == null) {
        break missingId;
      }
      // The include root is handed to its own binding class here, before the remaining lookups,
      // and that binding, not the raw view, goes into cameraPermissionView.
      GalleroSdkCameraViewPermissionPlaceholderBinding binding_cameraPermissionView = GalleroSdkCameraViewPermissionPlaceholderBinding.bind(cameraPermissionView);

      // No lookup and no null check: the root itself is cast, so getRoot and cameraRootLayout
      // return the same object, and a root that is not a ConstraintLayout makes this cast throw.
      ConstraintLayout cameraRootLayout = (ConstraintLayout) rootView;

      id = R.id.cameraView;
      GalleroCameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The layout ID is fade_animation_view while the field is fadeAnimationView; an ID renamed
      // in the layout must be renamed here too, or this lookup fails.
      id = R.id.fade_animation_view;
      FadeAnimationView fadeAnimationView = rootView.findViewById(id);
      if (fadeAnimationView == null) {
        break missingId;
      }

      id = R.id.flashButton;
      CheckableFrameLayout flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flashButtonIcon;
      CheckableImageButton flashButtonIcon = rootView.findViewById(id);
      if (flashButtonIcon == null) {
        break missingId;
      }

      id = R.id.flashButtonText;
      CheckedTextView flashButtonText = rootView.findViewById(id);
      if (flashButtonText == null) {
        break missingId;
      }

      id = R.id.polygonView;
      MultiplePolygonsView polygonView = rootView.findViewById(id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      ShutterButton shutterButton = rootView.findViewById(id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      Toolbar topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the same rootView fills both the
      // rootView and cameraRootLayout slots.
      return new GalleroSdkMultipleObjectsDetectorViewBinding((ConstraintLayout) rootView,
          batchButton, batchButtonIcon, batchButtonText, bottomToolbar,
          binding_cameraPermissionView, cameraRootLayout, cameraView, cancelButton, fadeAnimationView,
          flashButton, flashButtonIcon, flashButtonText, polygonView, progressView, saveButton,
          shutterButton, topToolbar);
    }
    // id was assigned just before the lookup that failed, so this names exactly that view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
