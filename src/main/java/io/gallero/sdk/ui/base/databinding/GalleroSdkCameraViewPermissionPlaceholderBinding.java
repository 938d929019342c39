/*
 * Binds the camera-permission placeholder layout, whose root LinearLayout doubles as
 * cameraPermissionView, to fields for its description, icon and enable button. inflate passes the
 * built tree to bind, which finds the description and icon by ID, casts the root, then finds the
 * button. Any failed lookup ends in a NullPointerException naming its ID. Because the cast sits
 * between lookups, a root of the wrong type fails with ClassCastException before the button is
 * checked.
 */
package io.gallero.sdk.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.base.R;

/**
 * Handles to the views of gallero_sdk_camera_view_permission_placeholder. cameraPermissionView and
 * the root are the same LinearLayout.
 */
public final class GalleroSdkCameraViewPermissionPlaceholderBinding implements ViewBinding {
  /**
   * Same object as cameraPermissionView; both come from the single cast of the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraPermissionDescription;

  @NonNull
  public final ImageView cameraPermissionIcon;

  @NonNull
  public final LinearLayout cameraPermissionView;

  @NonNull
  public final Button enableCameraBtn;

  private GalleroSdkCameraViewPermissionPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraPermissionDescription, @NonNull ImageView cameraPermissionIcon,
      @NonNull LinearLayout cameraPermissionView, @NonNull Button enableCameraBtn) {
    this.rootView = rootView;
    this.cameraPermissionDescription = cameraPermissionDescription;
    this.cameraPermissionIcon = cameraPermissionIcon;
    this.cameraPermissionView = cameraPermissionView;
    this.enableCameraBtn = enableCameraBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkCameraViewPermissionPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkCameraViewPermissionPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.gallero_sdk_camera_view_permission_placeholder, parent, false);
    // Calling addView means a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkCameraViewPermissionPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // On a break, id holds the ID of the lookup that returned null, which is what the message
    // reports.
    missingId: {
      id = R.id.camera_permission_description;
      TextView cameraPermissionDescription = rootView.findViewById(id);
      if (cameraPermissionDescription == null) {
        break missingId;
      }

      id = R.id.camera_permission_icon;
      ImageView cameraPermissionIcon = rootView.findViewById(id);
      if (cameraPermissionIcon == null) {
        break missingId;
      }

      // No lookup or null check here: the root is taken as is. id still holds the icon's ID, which
      // is harmless because nothing can break before the next assignment.
      LinearLayout cameraPermissionView = (LinearLayout) rootView;

      id = R.id.enable_camera_btn;
      Button enableCameraBtn = rootView.findViewById(id);
      if (enableCameraBtn == null) {
        break missingId;
      }

      return new GalleroSdkCameraViewPermissionPlaceholderBinding((LinearLayout) rootView,
          cameraPermissionDescription, cameraPermissionIcon, cameraPermissionView,
          enableCameraBtn);
    }
    // Resolves the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
