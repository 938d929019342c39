/*
 * Binds the camera screen layout to a typed object with a field for each child view, including a
 * nested binding for the permission placeholder. bind walks the views in a fixed order, one
 * findViewById per id, and stops at the first missing one by breaking out of a labeled block. The
 * id variable then names that view in the thrown NullPointerException. The root itself doubles as
 * cameraRootLayout instead of being looked up by id. Both inflate overloads inflate the layout and
 * finish through bind, so every construction path runs the same checks.
 */
package io.gallero.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.R;
import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.FadeAnimationView;
import io.gallero.sdk.ui.PolygonView;
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding;
import io.gallero.sdk.ui.camera.ShutterButton;
import io.gallero.sdk.ui.utils.CheckableFrameLayout;
import io.gallero.sdk.ui.utils.CheckableImageButton;

/**
 * View binding for gallero_sdk_camera_view. Every view listed here is required, and bind fails on
 * the first missing one in the order it checks them.
 */
public final class GalleroSdkCameraViewBinding implements  ViewBinding {

    /**
     * Same object as cameraRootLayout; both are set from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Checked first, so a layout missing it reports autoSnapBtn even if other views are absent
     * too.
     */
    @NonNull
    public final CheckableFrameLayout autoSnapBtn;

    @NonNull
    public final CheckableImageButton automaticIcon;

    @NonNull
    public final CheckedTextView automaticText;

    @NonNull
    public final Toolbar cameraBottomToolbar;

    @NonNull
    public final RelativeLayout cameraHolder;

    /**
     * Holds the placeholder's own binding, not its raw view, so the placeholder's children are
     * reached through it.
     */
    @NonNull
    public final GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView;

    /**
     * Not looked up by id: bind reuses the root view cast to ConstraintLayout, so this always
     * equals getRoot().
     */
    @NonNull
    public final ConstraintLayout cameraRootLayout;

    @NonNull
    public final Toolbar cameraTopToolbar;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final FadeAnimationView fadeAnimationView;

    @NonNull
    public final CheckableFrameLayout flashBtn;

    @NonNull
    public final CheckableImageButton flashIcon;

    @NonNull
    public final CheckedTextView flashTextView;

    @NonNull
    public final TextView hint;

    @NonNull
    public final CheckableFrameLayout multiPageBtn;

    @NonNull
    public final CheckableImageButton multiPageIcon;

    @NonNull
    public final CheckedTextView multiPageText;

    @NonNull
    public final PolygonView polygonView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final GalleroCameraView galleroCameraView;

    @NonNull
    public final ShutterButton shutterBtn;

    @NonNull
    public final TextView startupMessage;

    /**
     * Private, so bind is the only caller, and every view argument has passed bind's null checks
     * or is the root itself.
     */
    private GalleroSdkCameraViewBinding(
            @NonNull ConstraintLayout rootView, @NonNull CheckableFrameLayout autoSnapBtn,
            @NonNull CheckableImageButton automaticIcon, @NonNull CheckedTextView automaticText,
            @NonNull Toolbar cameraBottomToolbar, @NonNull RelativeLayout cameraHolder,
            @NonNull GalleroSdkCameraViewPermissionPlaceholderBinding cameraPermissionView,
            @NonNull ConstraintLayout cameraRootLayout, @NonNull Toolbar cameraTopToolbar,
            @NonNull TextView cancelBtn, @NonNull FadeAnimationView fadeAnimationView,
            @NonNull CheckableFrameLayout flashBtn, @NonNull CheckableImageButton flashIcon,
            @NonNull CheckedTextView flashTextView, @NonNull TextView hint,
            @NonNull CheckableFrameLayout multiPageBtn, @NonNull CheckableImageButton multiPageIcon,
            @NonNull CheckedTextView multiPageText, @NonNull PolygonView polygonView,
            @NonNull ProgressBar progressView, @NonNull TextView saveBtn,
            @NonNull GalleroCameraView galleroCameraView, @NonNull ShutterButton shutterBtn,
            @NonNull TextView startupMessage) {
        this.rootView = rootView;
        this.autoSnapBtn = autoSnapBtn;
        this.automaticIcon = automaticIcon;
        this.automaticText = automaticText;
        this.cameraBottomToolbar = cameraBottomToolbar;
        this.cameraHolder = cameraHolder;
        this.cameraPermissionView = cameraPermissionView;
        this.cameraRootLayout = cameraRootLayout;
        this.cameraTopToolbar = cameraTopToolbar;
        this.cancelBtn = cancelBtn;
        this.fadeAnimationView = fadeAnimationView;
        this.flashBtn = flashBtn;
        this.flashIcon = flashIcon;
        this.flashTextView = flashTextView;
        this.hint = hint;
        this.multiPageBtn = multiPageBtn;
        this.multiPageIcon = multiPageIcon;
        this.multiPageText = multiPageText;
        this.polygonView = polygonView;
        this.progressView = progressView;
        this.saveBtn = saveBtn;
        this.galleroCameraView = galleroCameraView;
        this.shutterBtn = shutterBtn;
        this.startupMessage = startupMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes a view inflated from gallero_sdk_camera_view, or any view tree with the same ids, and
     * returns its binding or throws.
     */
    @NonNull
    public static GalleroSdkCameraViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out past the return, and control falls to the error code with
        // id still set to the missing view's identifier. For example, if flash_icon is absent, the
        // views from autoSnapBtn through flashBtn are found and then discarded, id stays
        // R.id.flash_icon, and the message ends with that id's resource name.
        missingId: {
            id = R.id.autoSnapBtn;
            // findViewById searches the whole tree under the root, so these views may sit at any
            // depth, not only as direct children.
            CheckableFrameLayout autoSnapBtn = rootView.findViewById(id);
            if (autoSnapBtn == null) {
                break missingId;
            }

            // Resource ids mix camelCase and snake_case while the fields are all camelCase, so
            // lookups must use the R.id names exactly as written, such as automatic_icon for
            // automaticIcon.
            id = R.id.automatic_icon;
            CheckableImageButton automaticIcon = rootView.findViewById(id);
            if (automaticIcon == null) {
                break missingId;
            }

            id = R.id.automatic_text;
            CheckedTextView automaticText = rootView.findViewById(id);
            if (automaticText == null) {
                break missingId;
            }

            id = R.id.camera_bottom_toolbar;
            Toolbar cameraBottomToolbar = rootView.findViewById(id);
            if (cameraBottomToolbar == null) {
                break missingId;
            }

            id = R.id.cameraHolder;
            RelativeLayout cameraHolder = rootView.findViewById(id);
            if (cameraHolder == null) {
                break missingId;
            }

            // Fetched as a plain View because only the nested binding built from it is kept, not a
            // specific view type.
            id = R.id.camera_permission_view;
            View cameraPermissionView = rootView.findViewById(id);
            if (cameraPermissionView == null) {
                break missingId;
            }
            // Anything the nested bind throws propagates from here, before the views that follow
            // are checked.
            GalleroSdkCameraViewPermissionPlaceholderBinding binding_cameraPermissionView = GalleroSdkCameraViewPermissionPlaceholderBinding.bind(cameraPermissionView);

            // No lookup and no change to id; a root that is not a ConstraintLayout throws
            // ClassCastException here, after the first six views were already found.
            ConstraintLayout cameraRootLayout = (ConstraintLayout) rootView;

            id = R.id.cameraTopToolbar;
            Toolbar cameraTopToolbar = rootView.findViewById(id);
            if (cameraTopToolbar == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.fade_animation_view;
            FadeAnimationView fadeAnimationView = rootView.findViewById(id);
            if (fadeAnimationView == null) {
                break missingId;
            }

            id = R.id.flashBtn;
            CheckableFrameLayout flashBtn = rootView.findViewById(id);
            if (flashBtn == null) {
                break missingId;
            }

            id = R.id.flash_icon;
            CheckableImageButton flashIcon = rootView.findViewById(id);
            if (flashIcon == null) {
                break missingId;
            }

            id = R.id.flash_text_view;
            CheckedTextView flashTextView = rootView.findViewById(id);
            if (flashTextView == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.multiPageBtn;
            CheckableFrameLayout multiPageBtn = rootView.findViewById(id);
            if (multiPageBtn == null) {
                break missingId;
            }

            id = R.id.multi_page_icon;
            CheckableImageButton multiPageIcon = rootView.findViewById(id);
            if (multiPageIcon == null) {
                break missingId;
            }

            id = R.id.multi_page_text;
            CheckedTextView multiPageText = rootView.findViewById(id);
            if (multiPageText == null) {
                break missingId;
            }

            id = R.id.polygonView;
            PolygonView polygonView = rootView.findViewById(id);
            if (polygonView == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            TextView saveBtn = rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.gallero_camera_view;
            GalleroCameraView galleroCameraView = rootView.findViewById(id);
            if (galleroCameraView == null) {
                break missingId;
            }

            id = R.id.shutterBtn;
            ShutterButton shutterBtn = rootView.findViewById(id);
            if (shutterBtn == null) {
                break missingId;
            }

            // Last check; reaching the return below means every required lookup succeeded.
            id = R.id.startupMessage;
            TextView startupMessage = rootView.findViewById(id);
            if (startupMessage == null) {
                break missingId;
            }

            // The root is cast again for rootView; the earlier cast for cameraRootLayout already
            // guarantees this succeeds, so both fields hold the same reference.
            return new GalleroSdkCameraViewBinding((ConstraintLayout) rootView, autoSnapBtn,
                    automaticIcon, automaticText, cameraBottomToolbar, cameraHolder,
                    binding_cameraPermissionView, cameraRootLayout, cameraTopToolbar, cancelBtn,
                    fadeAnimationView, flashBtn, flashIcon, flashTextView, hint, multiPageBtn,
                    multiPageIcon, multiPageText, polygonView, progressView, saveBtn,
                    galleroCameraView, shutterBtn, startupMessage);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalleroSdkCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and its own layout
        // attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleroSdkCameraViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself rather than the
        // parent, which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.gallero_sdk_camera_view, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
