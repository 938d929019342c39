/*
 * Connects the activity layout for the generic text camera to typed fields. inflate builds the
 * layout and hands its root to bind. bind looks up the one fragment container by id and either
 * returns an instance holding the root and container or throws naming the missing id. Because
 * instances come only from bind, both held views are non-null.
 */
package io.gallero.sdk.ui.generictext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.generictext.R;

public final class GalleroSdkActivityGenericTextCameraBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final RelativeLayout rootView;

  /** The fragment container view. */
  @NonNull
  public final FrameLayout fragmentContainer;

  private GalleroSdkActivityGenericTextCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkActivityGenericTextCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkActivityGenericTextCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent, which is what bind needs. Attaching happens separately below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gallero_sdk_activity_generic_text_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkActivityGenericTextCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        id = R.id.fragmentContainer;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new GalleroSdkActivityGenericTextCameraBinding((RelativeLayout) rootView, fragmentContainer);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
