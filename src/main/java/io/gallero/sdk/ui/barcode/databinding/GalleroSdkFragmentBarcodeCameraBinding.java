/*
 * Wraps the camera-fragment layout so callers reach its single BarcodeCameraView through a field.
 * inflate builds the tree and hands it to bind, which finds the camera view by ID and casts the
 * root to FrameLayout. When that view is absent, bind throws a NullPointerException naming its ID.
 */
package io.gallero.sdk.ui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.barcode.R;
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView;

/**
 * Typed handle to the camera view of the gallero_sdk_fragment_barcode_camera layout. It is built
 * only by bind, after that view is found.
 */
public final class GalleroSdkFragmentBarcodeCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeCameraView barcodeCameraView;

  private GalleroSdkFragmentBarcodeCameraBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodeCameraView barcodeCameraView) {
    this.rootView = rootView;
    this.barcodeCameraView = barcodeCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentBarcodeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentBarcodeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if given, only
    // supplies layout params, and attachment happens below on request.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_barcode_camera, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentBarcodeCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barcodeCameraView;
      BarcodeCameraView barcodeCameraView = rootView.findViewById(id);
      if (barcodeCameraView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new GalleroSdkFragmentBarcodeCameraBinding((FrameLayout) rootView, barcodeCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
