/*
 * Binds the fragment camera layout: a FrameLayout root holding a camera view and a field list
 * view. Inflate builds the tree from the layout resource and passes it to bind. Bind looks up both
 * children in a fixed order, the camera view first, and constructs the binding only after both are
 * found, so every public field is non-null once an instance exists.
 */
package io.gallero.sdk.ui.genericdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.genericdocument.R;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraView;
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView;

public final class GalleroSdkFragmentGenericDocumentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GenericDocumentCameraView genericDocumentCameraView;

  @NonNull
  public final GenericDocumentFieldListView genericDocumentListView;

  private GalleroSdkFragmentGenericDocumentCameraBinding(@NonNull FrameLayout rootView,
      @NonNull GenericDocumentCameraView genericDocumentCameraView,
      @NonNull GenericDocumentFieldListView genericDocumentListView) {
    this.rootView = rootView;
    this.genericDocumentCameraView = genericDocumentCameraView;
    this.genericDocumentListView = genericDocumentListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentGenericDocumentCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root, so the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentGenericDocumentCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_generic_document_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentGenericDocumentCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // names exactly that view; if both children are missing, only the camera view is reported.
    missingId: {
      id = R.id.genericDocumentCameraView;
      GenericDocumentCameraView genericDocumentCameraView = rootView.findViewById(id);
      if (genericDocumentCameraView == null) {
        break missingId;
      }

      id = R.id.genericDocumentListView;
      GenericDocumentFieldListView genericDocumentListView = rootView.findViewById(id);
      if (genericDocumentListView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type passed to bind
      // raises ClassCastException here, after both lookups have succeeded.
      return new GalleroSdkFragmentGenericDocumentCameraBinding((FrameLayout) rootView,
          genericDocumentCameraView, genericDocumentListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
