/*
 * Gives typed access to the camera view and the batch list view in the batch-scanning fragment
 * layout. Both inflate overloads lead into bind, which looks up the two views in order and casts
 * the root to FrameLayout before constructing the object. The camera view is checked first, so
 * when both are absent the error names barcodeCameraView.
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
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeListView;

/**
 * Handles to the camera view and batch list view of gallero_sdk_fragment_batch_barcode_camera.
 * bind checks both are non-null before construction.
 */
public final class GalleroSdkFragmentBatchBarcodeCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeCameraView barcodeCameraView;

  @NonNull
  public final BatchBarcodeListView batchBarcodeListView;

  private GalleroSdkFragmentBatchBarcodeCameraBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodeCameraView barcodeCameraView,
      @NonNull BatchBarcodeListView batchBarcodeListView) {
    this.rootView = rootView;
    this.barcodeCameraView = barcodeCameraView;
    this.batchBarcodeListView = batchBarcodeListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentBatchBarcodeCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentBatchBarcodeCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_batch_barcode_camera, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentBatchBarcodeCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to the failed ID; for example, a missing list
    // view leaves id at R.id.batchBarcodeListView.
    missingId: {
      id = R.id.barcodeCameraView;
      BarcodeCameraView barcodeCameraView = rootView.findViewById(id);
      if (barcodeCameraView == null) {
        break missingId;
      }

      id = R.id.batchBarcodeListView;
      BatchBarcodeListView batchBarcodeListView = rootView.findViewById(id);
      if (batchBarcodeListView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException.
      return new GalleroSdkFragmentBatchBarcodeCameraBinding((FrameLayout) rootView,
          barcodeCameraView, batchBarcodeListView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
