/*
 * Connects the fragment layout for the generic text camera to a typed field for its text scanner
 * view. inflate creates the layout and passes the root to bind. bind finds the scanner view by id
 * and either builds an instance or throws a NullPointerException naming the absent id. The
 * constructor is private, so every instance holds a root and scanner view that were actually
 * found.
 */
package io.gallero.sdk.ui.generictext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.generictext.R;
import io.gallero.sdk.ui.view.generictext.TextDataScannerView;

public final class GalleroSdkFragmentGenericTextCameraBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final FrameLayout rootView;

  /** The generic text camera view. */
  @NonNull
  public final TextDataScannerView genericTextCameraView;

  private GalleroSdkFragmentGenericTextCameraBinding(@NonNull FrameLayout rootView,
      @NonNull TextDataScannerView genericTextCameraView) {
    this.rootView = rootView;
    this.genericTextCameraView = genericTextCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentGenericTextCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentGenericTextCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_generic_text_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentGenericTextCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextDataScannerView genericTextCameraView = rootView.findViewById(R.id.genericTextCameraView);
      if (genericTextCameraView == null) {
        id = R.id.genericTextCameraView;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new GalleroSdkFragmentGenericTextCameraBinding((FrameLayout) rootView, genericTextCameraView);
    }
    // Reached only through the break above; the message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
