/*
 * Turns an inflated or existing view tree into a typed holder for the edit-polygon screen. Both
 * inflate overloads inflate the layout unattached, add it to the parent only when asked, then pass
 * the root to bind, which checks for the single required child and builds the instance through the
 * private constructor.
 */
package io.gallero.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.R;
import io.gallero.sdk.ui.view.edit.EditPolygonView;

/**
 * Holds the views of the gallero_sdk_fragment_edit_polygon layout. Only polygonView is looked up
 * by id; backgroundView is the root itself.
 */
public final class GalleroSdkFragmentEditPolygonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final EditPolygonView polygonView;

  private GalleroSdkFragmentEditPolygonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull EditPolygonView polygonView) {
    this.rootView = rootView;
    // backgroundView and rootView are the same RelativeLayout object, since bind passes the root
    // for both.
    this.backgroundView = backgroundView;
    this.polygonView = polygonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentEditPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentEditPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params, with attachToRoot
    // false. Attaching happens separately below, so when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_edit_polygon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentEditPolygonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast throws ClassCastException, not the missing-view error, if the root is not a
      // RelativeLayout.
      RelativeLayout backgroundView = (RelativeLayout) rootView;

      id = R.id.polygonView;
      EditPolygonView polygonView = (EditPolygonView) rootView.findViewById(id);
      if (polygonView == null) {
        break missingId;
      }

      return new GalleroSdkFragmentEditPolygonBinding((RelativeLayout) rootView, backgroundView,
          polygonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
