/*
 * Binds the MRZ camera fragment layout, a FrameLayout root holding one MRZCameraView with ID
 * mrzCameraView. inflate builds the tree and hands it to bind. bind returns a holder for both
 * views or throws a NullPointerException naming the missing ID.
 */
package io.gallero.sdk.ui.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.mrz.R;
import io.gallero.sdk.ui.view.mrz.MRZCameraView;

/**
 * Typed handle to gallero_sdk_fragment_mrz_camera, exposing its single MRZCameraView.
 */
public final class GalleroSdkFragmentMrzCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MRZCameraView mrzCameraView;

  private GalleroSdkFragmentMrzCameraBinding(@NonNull FrameLayout rootView,
      @NonNull MRZCameraView mrzCameraView) {
    this.rootView = rootView;
    this.mrzCameraView = mrzCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentMrzCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentMrzCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_mrz_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentMrzCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failed lookup reports mrzCameraView.
      id = R.id.mrzCameraView;
      MRZCameraView mrzCameraView = (MRZCameraView) rootView.findViewById(id);
      if (mrzCameraView == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a FrameLayout throws ClassCastException rather
      // than the missing-view error.
      return new GalleroSdkFragmentMrzCameraBinding((FrameLayout) rootView, mrzCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
