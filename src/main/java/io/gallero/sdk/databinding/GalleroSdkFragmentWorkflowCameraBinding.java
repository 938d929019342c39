/*
 * Wraps the workflow camera screen's layout in a typed holder. Callers either inflate, which
 * inflates without attaching, adds to parent only on request and then binds, or call bind directly
 * on a view tree they already have. Both paths end in the private constructor or in an exception,
 * never in a partial binding.
 */
package io.gallero.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.R;
import io.gallero.sdk.ui.view.workflow.WorkflowCameraView;

/**
 * Holds the one view of the gallero_sdk_fragment_workflow_camera layout. Both fields are always
 * non-null once built, since bind throws rather than return a partial binding.
 */
public final class GalleroSdkFragmentWorkflowCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WorkflowCameraView workflowCameraView;

  private GalleroSdkFragmentWorkflowCameraBinding(@NonNull FrameLayout rootView,
      @NonNull WorkflowCameraView workflowCameraView) {
    this.rootView = rootView;
    this.workflowCameraView = workflowCameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkFragmentWorkflowCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkFragmentWorkflowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallero_sdk_fragment_workflow_camera, parent, false);
    // The parent was given to the inflater only for layout params. With attachToParent true and a
    // null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkFragmentWorkflowCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.workflowCameraView;
      // findViewById searches the root and its descendants. A view with this id but another type
      // makes the cast throw ClassCastException rather than the missing-view error.
      WorkflowCameraView workflowCameraView = (WorkflowCameraView) rootView.findViewById(id);
      if (workflowCameraView == null) {
        break missingId;
      }

      return new GalleroSdkFragmentWorkflowCameraBinding((FrameLayout) rootView,
          workflowCameraView);
    }
    // Reached only through the break above, so id still holds the id that failed. getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
