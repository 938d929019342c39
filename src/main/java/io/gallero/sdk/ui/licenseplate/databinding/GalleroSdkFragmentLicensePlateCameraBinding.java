/*
 * Binds the license-plate camera fragment layout, a FrameLayout root holding a single scanner
 * view. Inflate builds the tree and passes its root to bind, which checks that the scanner view
 * exists before wrapping the root and the scanner in one instance.
 */
package io.gallero.sdk.ui.licenseplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.licenseplate.R;
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerView;

/**
 * @noinspection unused
 */
public final class GalleroSdkFragmentLicensePlateCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LicensePlateScannerView licensePlateCameraView;

  private GalleroSdkFragmentLicensePlateCameraBinding(@NonNull FrameLayout rootView,
      @NonNull LicensePlateScannerView licensePlateCameraView) {
    this.rootView = rootView;
    this.licensePlateCameraView = licensePlateCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentLicensePlateCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentLicensePlateCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the FrameLayout as the root that bind receives. When
    // attachToParent is true, addView runs on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_license_plate_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentLicensePlateCameraBinding bind(@NonNull View rootView) {
    // A missing required view is reported by resource name.
    int id;
    missingId: {
      id = R.id.licensePlateCameraView;
      LicensePlateScannerView licensePlateCameraView = rootView.findViewById(id);
      if (licensePlateCameraView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException here even
      // though the scanner view was found.
      return new GalleroSdkFragmentLicensePlateCameraBinding((FrameLayout) rootView, licensePlateCameraView);
    }
    // With only one lookup, this branch always reports licensePlateCameraView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
