/*
 * Binds the polygon editing layout to typed fields so callers reach its bars, buttons, image,
 * magnifier and progress views without repeated lookups. Both inflate overloads inflate with no
 * attachment, add the root to parent only on request, and delegate to bind. bind checks each id in
 * a fixed order and passes the root, plus every found view, to the private constructor. A missing
 * view ends the process with an exception instead of a partial binding.
 */
package io.gallero.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.R;
import io.gallero.sdk.ui.EditPolygonImageView;
import io.gallero.sdk.ui.FadeAnimationView;
import io.gallero.sdk.ui.MagnifierView;

/**
 * Holds thirteen views of the gallero_sdk_polygon_view layout. Twelve are found by id;
 * editViewRootLayout is the root itself. Every field is non-null once built.
 */
public final class GalleroSdkPolygonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView detect;

  @NonNull
  public final TextView done;

  @NonNull
  public final ConstraintLayout editViewRootLayout;

  @NonNull
  public final FadeAnimationView fadeAnimationView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final EditPolygonImageView image;

  @NonNull
  public final MagnifierView magnifier;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Parameters follow field order. rootView and editViewRootLayout receive the same object from
   * bind.
   */
  private GalleroSdkPolygonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView cancel, @NonNull TextView detect,
      @NonNull TextView done, @NonNull ConstraintLayout editViewRootLayout,
      @NonNull FadeAnimationView fadeAnimationView, @NonNull AppCompatTextView hintTextView,
      @NonNull EditPolygonImageView image, @NonNull MagnifierView magnifier,
      @NonNull ProgressBar progress, @NonNull TextView reset, @NonNull TextView rotate,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cancel = cancel;
    this.detect = detect;
    this.done = done;
    this.editViewRootLayout = editViewRootLayout;
    this.fadeAnimationView = fadeAnimationView;
    this.hintTextView = hintTextView;
    this.image = image;
    this.magnifier = magnifier;
    this.progress = progress;
    this.reset = reset;
    this.rotate = rotate;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkPolygonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkPolygonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.gallero_sdk_polygon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkPolygonViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest is
      // reported. For example, with cancel and reset both absent, id stops at R.id.cancel and only
      // that name appears in the message.
      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.detect;
      TextView detect = (TextView) rootView.findViewById(id);
      if (detect == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = (TextView) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is used, so this step cannot
      // trigger the break. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout editViewRootLayout = (ConstraintLayout) rootView;

      // Some ids are snake_case (fade_animation_view, top_bar) while the fields are camelCase. The
      // message reports the resource name, not the field name.
      id = R.id.fade_animation_view;
      FadeAnimationView fadeAnimationView = (FadeAnimationView) rootView.findViewById(id);
      if (fadeAnimationView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      // The view must be an AppCompatTextView or a subclass of it. Any other TextView type
      // carrying this id fails the cast with ClassCastException.
      AppCompatTextView hintTextView = (AppCompatTextView) rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.image;
      EditPolygonImageView image = (EditPolygonImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.magnifier;
      MagnifierView magnifier = (MagnifierView) rootView.findViewById(id);
      if (magnifier == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rotate;
      TextView rotate = (TextView) rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new GalleroSdkPolygonViewBinding((ConstraintLayout) rootView, bottomBar, cancel,
          detect, done, editViewRootLayout, fadeAnimationView, hintTextView, image, magnifier,
          progress, reset, rotate, topBar);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    // getResourceName formats it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
