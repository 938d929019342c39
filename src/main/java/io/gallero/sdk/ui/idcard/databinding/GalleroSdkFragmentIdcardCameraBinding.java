/*
 * Connects the fragment layout for the id card camera to typed fields for an id card camera view
 * and an id card field list view. inflate creates the layout from resources and passes the root to
 * bind. bind finds the camera view first, then the list view. It either returns an instance
 * holding both, or stops at the first absent id and throws a NullPointerException with that id's
 * resource name.
 */
package io.gallero.sdk.ui.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.idcard.R;
import io.gallero.sdk.ui.view.idcard.IdCardCameraView;
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListView;

public final class GalleroSdkFragmentIdcardCameraBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final FrameLayout rootView;

  /** Id card camera view. */
  @NonNull
  public final IdCardCameraView idcardCameraView;

  /** Id card field list view. */
  @NonNull
  public final IdCardFieldListView idcardListView;

  /**
   * Private, so callers get instances only through bind with both views found.
   */
  private GalleroSdkFragmentIdcardCameraBinding(@NonNull FrameLayout rootView,
      @NonNull IdCardCameraView idcardCameraView, @NonNull IdCardFieldListView idcardListView) {
    this.rootView = rootView;
    this.idcardCameraView = idcardCameraView;
    this.idcardListView = idcardListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentIdcardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentIdcardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root rather than the parent.
    // Attachment is done separately, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_idcard_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentIdcardCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names idcardCameraView only.
      IdCardCameraView idcardCameraView = rootView.findViewById(R.id.idcardCameraView);
      if (idcardCameraView == null) {
        id = R.id.idcardCameraView;
        break missingId;
      }

      IdCardFieldListView idcardListView = rootView.findViewById(R.id.idcardListView);
      if (idcardListView == null) {
        id = R.id.idcardListView;
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new GalleroSdkFragmentIdcardCameraBinding((FrameLayout) rootView, idcardCameraView,
          idcardListView);
    }
    // getResourceName converts the failing int id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
