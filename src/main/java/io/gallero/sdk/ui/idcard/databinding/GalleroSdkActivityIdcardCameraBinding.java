/*
 * Connects the activity layout for the id card camera to a typed field for its fragment container.
 * inflate builds the layout and sends the root to bind. bind finds the container by id and returns
 * an instance, or throws a NullPointerException naming the id it could not find. Instances exist
 * only through bind, so the container is always present.
 */
package io.gallero.sdk.ui.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.idcard.R;

public final class GalleroSdkActivityIdcardCameraBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final RelativeLayout rootView;

  /** The fragment container view. */
  @NonNull
  public final FrameLayout fragmentContainer;

  private GalleroSdkActivityIdcardCameraBinding(@NonNull RelativeLayout rootView,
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
  public static GalleroSdkActivityIdcardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkActivityIdcardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind. A true attachToParent with a
    // null parent fails when addView is called.
    View root = inflater.inflate(R.layout.gallero_sdk_activity_idcard_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkActivityIdcardCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        id = R.id.fragmentContainer;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new GalleroSdkActivityIdcardCameraBinding((RelativeLayout) rootView, fragmentContainer);
    }
    // Runs only after the break; id holds the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
