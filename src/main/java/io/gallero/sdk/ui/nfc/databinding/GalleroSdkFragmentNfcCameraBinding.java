/*
 * Holds the two views of the NFC camera fragment layout, an MRZNfcCameraView and an
 * NfcPassportView, under a FrameLayout root. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand it to bind. bind looks each view up by id and builds
 * the instance only when both are found.
 */
package io.gallero.sdk.ui.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.nfc.R;
import io.gallero.sdk.ui.view.nfc.MRZNfcCameraView;
import io.gallero.sdk.ui.view.nfc.NfcPassportView;

public final class GalleroSdkFragmentNfcCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MRZNfcCameraView mrzCameraView;

  @NonNull
  public final NfcPassportView nfcPassportView;

  private GalleroSdkFragmentNfcCameraBinding(@NonNull FrameLayout rootView,
      @NonNull MRZNfcCameraView mrzCameraView, @NonNull NfcPassportView nfcPassportView) {
    this.rootView = rootView;
    this.mrzCameraView = mrzCameraView;
    this.nfcPassportView = nfcPassportView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentNfcCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentNfcCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_nfc_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentNfcCameraBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in 'id' so that a missing view can be named in the exception.
    int id;
    // Lookups run in order, mrzCameraView then nfcPassportView; the first one missing stops the
    // search, and only its id reaches the message below.
    missingId: {
      id = R.id.mrzCameraView;
      MRZNfcCameraView mrzCameraView = rootView.findViewById(id);
      if (mrzCameraView == null) {
        break missingId;
      }

      id = R.id.nfcPassportView;
      NfcPassportView nfcPassportView = rootView.findViewById(id);
      if (nfcPassportView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout; both view lookups above have
      // already passed by this point.
      return new GalleroSdkFragmentNfcCameraBinding((FrameLayout) rootView, mrzCameraView,
          nfcPassportView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
