/*
 * Connects the generic text camera view layout to typed fields for its toolbar, cancel and flash
 * controls, finder overlay and description, camera view, word box preview and a nested permission
 * placeholder binding. inflate builds the layout and passes its root to bind. bind looks up each
 * view in a fixed order, and the first absent id breaks out of the labelled block into the throw.
 * Only a complete lookup reaches the private constructor, so every field is non-null.
 * cameraRootLayout is not a separate view: it is the root itself.
 */
package io.gallero.sdk.ui.generictext.databinding;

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
import io.gallero.sdk.generictext.ui.WordboxPreviewView;
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding;
import io.gallero.sdk.ui.camera.ZoomFinderOverlayView;
import io.gallero.sdk.ui.generictext.R;
import io.gallero.sdk.ui.utils.CheckableFrameLayout;
import io.gallero.sdk.ui.utils.CheckableImageButton;

public final class GalleroSdkGenericTextCameraViewBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** Camera permission placeholder. */
  @NonNull
  public final GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView;

  /** The root layout. */
  @NonNull
  public final ConstraintLayout cameraRootLayout;

  /** Top toolbar. */
  @NonNull
  public final Toolbar cameraTopToolbar;

  /** Cancel button. */
  @NonNull
  public final TextView cancelBtn;

  /** Finder description text. */
  @NonNull
  public final TextView finderDescription;

  /** Finder overlay. */
  @NonNull
  public final ZoomFinderOverlayView finderOverlay;

  /** Flash button container. */
  @NonNull
  public final CheckableFrameLayout flashBtn;

  /** Flash button icon. */
  @NonNull
  public final CheckableImageButton flashIcon;

  /** Gallero camera view. */
  @NonNull
  public final GalleroCameraView galleroCameraView;

  /** Wordbox preview. */
  @NonNull
  public final WordboxPreviewView wordboxPreview;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private GalleroSdkGenericTextCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView,
      @NonNull ConstraintLayout cameraRootLayout, @NonNull Toolbar cameraTopToolbar,
      @NonNull TextView cancelBtn, @NonNull TextView finderDescription,
      @NonNull ZoomFinderOverlayView finderOverlay, @NonNull CheckableFrameLayout flashBtn,
      @NonNull CheckableImageButton flashIcon, @NonNull GalleroCameraView galleroCameraView,
      @NonNull WordboxPreviewView wordboxPreview) {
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
    this.wordboxPreview = wordboxPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkGenericTextCameraViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkGenericTextCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root, not the parent, which bind needs as
    // the lookup base. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallero_sdk_generic_text_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkGenericTextCameraViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The placeholder is found as a plain View first, because it is wrapped in its own binding
      // rather than used directly.
      View cameraPermissionView = rootView.findViewById(R.id.camera_permission_view);
      if (cameraPermissionView == null) {
        id = R.id.camera_permission_view;
        break missingId;
      }
      // The placeholder binding's own bind does its own lookups inside that subtree and may throw
      // for views missing there.
      GalleroSdkCameraViewPermissionPlaceholderBinding binding_cameraPermissionView = GalleroSdkCameraViewPermissionPlaceholderBinding.bind(cameraPermissionView);

      // No lookup and no null check: the root is reused as cameraRootLayout, so this field and
      // getRoot return the same object. The cast throws ClassCastException if the root is another
      // layout type.
      ConstraintLayout cameraRootLayout = (ConstraintLayout) rootView;

      // Lookups run in declaration order, and the first absent id ends the block. For example,
      // with both cancelBtn and flashBtn absent, the message names only cancelBtn.
      Toolbar cameraTopToolbar = rootView.findViewById(R.id.cameraTopToolbar);
      if (cameraTopToolbar == null) {
        id = R.id.cameraTopToolbar;
        break missingId;
      }

      TextView cancelBtn = rootView.findViewById(R.id.cancelBtn);
      if (cancelBtn == null) {
        id = R.id.cancelBtn;
        break missingId;
      }

      TextView finderDescription = rootView.findViewById(R.id.finder_description);
      if (finderDescription == null) {
        id = R.id.finder_description;
        break missingId;
      }

      ZoomFinderOverlayView finderOverlay = rootView.findViewById(R.id.finder_overlay);
      if (finderOverlay == null) {
        id = R.id.finder_overlay;
        break missingId;
      }

      // flashBtn and flashIcon are looked up separately, so both the container and the icon inside
      // it must exist.
      CheckableFrameLayout flashBtn = rootView.findViewById(R.id.flashBtn);
      if (flashBtn == null) {
        id = R.id.flashBtn;
        break missingId;
      }

      CheckableImageButton flashIcon = rootView.findViewById(R.id.flash_icon);
      if (flashIcon == null) {
        id = R.id.flash_icon;
        break missingId;
      }

      GalleroCameraView galleroCameraView = rootView.findViewById(R.id.gallero_camera_view);
      if (galleroCameraView == null) {
        id = R.id.gallero_camera_view;
        break missingId;
      }

      WordboxPreviewView wordboxPreview = rootView.findViewById(R.id.wordbox_preview);
      if (wordboxPreview == null) {
        id = R.id.wordbox_preview;
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is passed both as rootView
      // and as cameraRootLayout.
      return new GalleroSdkGenericTextCameraViewBinding((ConstraintLayout) rootView, binding_cameraPermissionView, cameraRootLayout, cameraTopToolbar, cancelBtn, finderDescription, finderOverlay, flashBtn, flashIcon, galleroCameraView, wordboxPreview);
    }
    // getResourceName turns the int id kept by the failing check into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
