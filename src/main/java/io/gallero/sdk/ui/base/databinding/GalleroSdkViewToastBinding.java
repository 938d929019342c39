/*
 * Binds the toast layout so its text view can be reached through a field. inflate creates the tree
 * and hands it to bind, which finds the text view by ID and casts the root to FrameLayout. If the
 * text view is absent, bind throws a NullPointerException naming the missing ID.
 */
package io.gallero.sdk.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.base.R;

/**
 * Handle to the text view of gallero_sdk_view_toast. It is created only through bind, once that
 * view is found.
 */
public final class GalleroSdkViewToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView galleroSdkViewToastText;

  private GalleroSdkViewToastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView galleroSdkViewToastText) {
    this.rootView = rootView;
    this.galleroSdkViewToastText = galleroSdkViewToastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a parent, if supplied, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.gallero_sdk_view_toast, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkViewToastBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gallero_sdk_view_toast_text;
      TextView galleroSdkViewToastText = rootView.findViewById(id);
      if (galleroSdkViewToastText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException rather than
      // the missing-view error.
      return new GalleroSdkViewToastBinding((FrameLayout) rootView, galleroSdkViewToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
