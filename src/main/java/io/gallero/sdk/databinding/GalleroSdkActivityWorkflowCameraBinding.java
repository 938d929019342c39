/*
 * Gives the workflow camera activity a typed handle on its layout: the root view and the
 * fragmentContainer frame inside it. Views come either from inflate, which inflates and optionally
 * attaches before delegating, or straight from bind on an already inflated view.
 */
package io.gallero.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.R;

/**
 * View binding for gallero_sdk_activity_workflow_camera. The root must be a RelativeLayout that
 * contains a FrameLayout with the id fragmentContainer.
 */
public final class GalleroSdkActivityWorkflowCameraBinding implements  ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private GalleroSdkActivityWorkflowCameraBinding(
            @NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleroSdkActivityWorkflowCameraBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so that after break the error message names the view that was
        // missing.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // bind does not check the root's type before this cast, so a root that is not a
            // RelativeLayout throws ClassCastException here instead of the NullPointerException
            // below.
            return new GalleroSdkActivityWorkflowCameraBinding((RelativeLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalleroSdkActivityWorkflowCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleroSdkActivityWorkflowCameraBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater even when not attaching, so the root's layout
        // attributes are resolved against it.
        View root = inflater.inflate(R.layout.gallero_sdk_activity_workflow_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
