/*
 * Gives the workflow camera screen typed access to its camera preview, finder overlay, polygon
 * view, toolbar, flash and shutter controls, and the permission placeholder. inflate inflates the
 * layout without attaching, adds it to parent only on request, and hands the root to bind. bind
 * looks up each child in a fixed order and wraps the permission placeholder in its own binding as
 * soon as it is found. It then either builds the instance through the private constructor or stops
 * with an exception naming the first absent id.
 */
package io.gallero.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.R;
import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.FadeAnimationView;
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding;
import io.gallero.sdk.ui.camera.ShutterButton;
import io.gallero.sdk.ui.utils.CheckableFrameLayout;
import io.gallero.sdk.ui.utils.CheckableImageButton;
import io.gallero.sdk.ui.view.workflow.WorkflowFinderOverlayView;
import io.gallero.sdk.ui.view.workflow.WorkflowPolygonView;

/**
 * Holds seventeen members of the gallero_sdk_workflow_camera_view layout. Fifteen are views found
 * by id, cameraRootLayout is the root itself, and cameraPermissionView is the binding of an
 * included layout.
 */
public final class GalleroSdkWorkflowCameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraHolder;

  /**
   * Holds the binding built for the included placeholder layout, not the placeholder View itself.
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
  public final FadeAnimationView fadeAnimationView;

  @NonNull
  public final TextView finderMessage;

  @NonNull
  public final WorkflowFinderOverlayView finderOverlay;

  @NonNull
  public final TextView finderTitle;

  @NonNull
  public final CheckableFrameLayout flashBtn;

  @NonNull
  public final CheckableImageButton flashIcon;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout infoBottomBar;

  @NonNull
  public final WorkflowPolygonView polygonView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final GalleroCameraView galleroCameraView;

  @NonNull
  public final ShutterButton shutterBtn;

  /**
   * Argument order matches field order. bind gives rootView and cameraRootLayout the same
   * ConstraintLayout.
   */
  private GalleroSdkWorkflowCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraHolder,
      @NonNull GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView,
      @NonNull ConstraintLayout cameraRootLayout, @NonNull Toolbar cameraTopToolbar,
      @NonNull TextView cancelBtn, @NonNull FadeAnimationView fadeAnimationView,
      @NonNull TextView finderMessage, @NonNull WorkflowFinderOverlayView finderOverlay,
      @NonNull TextView finderTitle, @NonNull CheckableFrameLayout flashBtn,
      @NonNull CheckableImageButton flashIcon, @NonNull TextView hint,
      @NonNull LinearLayout infoBottomBar, @NonNull WorkflowPolygonView polygonView,
      @NonNull ProgressBar progressView, @NonNull GalleroCameraView galleroCameraView,
      @NonNull ShutterButton shutterBtn) {
    this.rootView = rootView;
    this.cameraHolder = cameraHolder;
    this.cameraPermissionView = cameraPermissionView;
    this.cameraRootLayout = cameraRootLayout;
    this.cameraTopToolbar = cameraTopToolbar;
    this.cancelBtn = cancelBtn;
    this.fadeAnimationView = fadeAnimationView;
    this.finderMessage = finderMessage;
    this.finderOverlay = finderOverlay;
    this.finderTitle = finderTitle;
    this.flashBtn = flashBtn;
    this.flashIcon = flashIcon;
    this.hint = hint;
    this.infoBottomBar = infoBottomBar;
    this.polygonView = polygonView;
    this.progressView = progressView;
    this.galleroCameraView = galleroCameraView;
    this.shutterBtn = shutterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkWorkflowCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkWorkflowCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. Attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.gallero_sdk_workflow_camera_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkWorkflowCameraViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookup order decides which id the error names. For example, with cameraHolder and
      // shutterBtn both missing, the break happens at this first check and only cameraHolder is
      // reported.
      id = R.id.cameraHolder;
      ConstraintLayout cameraHolder = (ConstraintLayout) rootView.findViewById(id);
      if (cameraHolder == null) {
        break missingId;
      }

      id = R.id.camera_permission_view;
      // Kept as a plain View because only its presence is checked here before it is handed to the
      // placeholder binding.
      View cameraPermissionView = rootView.findViewById(id);
      if (cameraPermissionView == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates from here and the lookups after it
      // never run. If a later view is missing instead, the nested binding built here is discarded.
      GalleroSdkCameraViewPermissionPlaceholderBinding binding_cameraPermissionView = GalleroSdkCameraViewPermissionPlaceholderBinding.bind(cameraPermissionView);

      // Taken from the root without a lookup, so it cannot cause the break. The cast throws
      // ClassCastException if the root is another layout type.
      ConstraintLayout cameraRootLayout = (ConstraintLayout) rootView;

      // The cast targets the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with
      // this id fails with ClassCastException.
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

      id = R.id.fade_animation_view;
      FadeAnimationView fadeAnimationView = (FadeAnimationView) rootView.findViewById(id);
      if (fadeAnimationView == null) {
        break missingId;
      }

      id = R.id.finder_message;
      TextView finderMessage = (TextView) rootView.findViewById(id);
      if (finderMessage == null) {
        break missingId;
      }

      id = R.id.finder_overlay;
      WorkflowFinderOverlayView finderOverlay = (WorkflowFinderOverlayView) rootView.findViewById(id);
      if (finderOverlay == null) {
        break missingId;
      }

      id = R.id.finder_title;
      TextView finderTitle = (TextView) rootView.findViewById(id);
      if (finderTitle == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      CheckableFrameLayout flashBtn = (CheckableFrameLayout) rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      // Ids here mix camelCase (flashBtn) and snake_case (flash_icon, finder_overlay,
      // info_bottom_bar). The error message shows the resource name, which may differ from the
      // field name.
      id = R.id.flash_icon;
      CheckableImageButton flashIcon = (CheckableImageButton) rootView.findViewById(id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info_bottom_bar;
      LinearLayout infoBottomBar = (LinearLayout) rootView.findViewById(id);
      if (infoBottomBar == null) {
        break missingId;
      }

      id = R.id.polygonView;
      WorkflowPolygonView polygonView = (WorkflowPolygonView) rootView.findViewById(id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = (ProgressBar) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The id gallero_camera_view maps to the field galleroCameraView, so an error naming this id
      // refers to that field.
      id = R.id.gallero_camera_view;
      GalleroCameraView galleroCameraView = (GalleroCameraView) rootView.findViewById(id);
      if (galleroCameraView == null) {
        break missingId;
      }

      id = R.id.shutterBtn;
      ShutterButton shutterBtn = (ShutterButton) rootView.findViewById(id);
      if (shutterBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups and the placeholder bind succeed.
      // binding_cameraPermissionView, not the raw view, fills the cameraPermissionView slot.
      return new GalleroSdkWorkflowCameraViewBinding((ConstraintLayout) rootView, cameraHolder,
          binding_cameraPermissionView, cameraRootLayout, cameraTopToolbar, cancelBtn,
          fadeAnimationView, finderMessage, finderOverlay, finderTitle, flashBtn, flashIcon, hint,
          infoBottomBar, polygonView, progressView, galleroCameraView, shutterBtn);
    }
    // id holds the value set just before the failing check. getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
