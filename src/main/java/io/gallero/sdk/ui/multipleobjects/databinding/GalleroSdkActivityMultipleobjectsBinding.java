/*
 * Binds the activity layout that holds one fragment container to typed fields. Both inflate
 * methods end in bind, and bind can also be called on a view that is already inflated. It looks up
 * the container and throws if it is absent, so any binding it returns has both views set.
 */
package io.gallero.sdk.ui.multipleobjects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.multipleobjects.R;

/**
 * View binding for gallero_sdk_activity_multipleobjects. The layout root must be a RelativeLayout
 * that holds a FrameLayout with id fragmentContainer.
 */
public final class GalleroSdkActivityMultipleobjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private GalleroSdkActivityMultipleobjectsBinding(@NonNull RelativeLayout rootView,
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
  public static GalleroSdkActivityMultipleobjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkActivityMultipleobjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false and done by addView below when requested, so the root is added once.
    View root = inflater.inflate(R.layout.gallero_sdk_activity_multipleobjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkActivityMultipleobjectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException for a root of another
      // type.
      return new GalleroSdkActivityMultipleobjectsBinding((RelativeLayout) rootView,
          fragmentContainer);
    }
    // id still holds the ID of the failed lookup; getResourceName gives it in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
