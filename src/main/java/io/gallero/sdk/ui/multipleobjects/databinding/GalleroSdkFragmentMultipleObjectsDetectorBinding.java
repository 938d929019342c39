/*
 * Binds the fragment layout whose only required child is the detector view. Callers use either
 * inflate overload, which both funnel into bind, or call bind directly on an inflated root. bind
 * finds the detector view by ID and either returns a binding holding the root and that view or
 * throws, so callers never see a binding with a null field.
 */
package io.gallero.sdk.ui.multipleobjects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.multipleobjects.R;
import io.gallero.sdk.ui.view.multiple_objects.MultipleObjectsDetectorView;

/**
 * View binding for gallero_sdk_fragment_multiple_objects_detector. The root must be a FrameLayout
 * that holds a MultipleObjectsDetectorView with id multipleObjectsDetectorView.
 */
public final class GalleroSdkFragmentMultipleObjectsDetectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultipleObjectsDetectorView multipleObjectsDetectorView;

  private GalleroSdkFragmentMultipleObjectsDetectorBinding(@NonNull FrameLayout rootView,
      @NonNull MultipleObjectsDetectorView multipleObjectsDetectorView) {
    this.rootView = rootView;
    this.multipleObjectsDetectorView = multipleObjectsDetectorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentMultipleObjectsDetectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentMultipleObjectsDetectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; when true, the root is
    // added explicitly below.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_multiple_objects_detector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentMultipleObjectsDetectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its ID.
    int id;
    missingId: {
      id = R.id.multipleObjectsDetectorView;
      MultipleObjectsDetectorView multipleObjectsDetectorView = rootView.findViewById(id);
      if (multipleObjectsDetectorView == null) {
        break missingId;
      }

      // The root itself is never searched for; it is cast to FrameLayout, and a root of any other
      // type makes the cast throw.
      return new GalleroSdkFragmentMultipleObjectsDetectorBinding((FrameLayout) rootView,
          multipleObjectsDetectorView);
    }
    // Only one lookup precedes this point, so the reported ID is always
    // multipleObjectsDetectorView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
