/*
 * Binds one vertical barcode list item: a FrameLayout root containing a swipeable row with an
 * image, a progress bar, title and subtitle text and a delete icon. inflate inflates the layout
 * and passes the root to bind, which finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package io.gallero.sdk.ui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.barcode.R;

public final class GalleroSdkBarcodeItemVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout batchBarcodeSwipeable;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView galleroBarcodeDeleteIcon;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final FrameLayout galleroBarcodeOuterLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private GalleroSdkBarcodeItemVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout batchBarcodeSwipeable, @NonNull ImageView image,
      @NonNull ProgressBar progress, @NonNull ImageView galleroBarcodeDeleteIcon,
      @NonNull FrameLayout galleroBarcodeOuterLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.batchBarcodeSwipeable = batchBarcodeSwipeable;
    this.image = image;
    this.progress = progress;
    this.galleroBarcodeDeleteIcon = galleroBarcodeDeleteIcon;
    this.galleroBarcodeOuterLayout = galleroBarcodeOuterLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkBarcodeItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkBarcodeItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees this layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.gallero_sdk_barcode_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkBarcodeItemVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id at the ID of the
    // view that was not found.
    missingId: {
      id = R.id.batch_barcode_swipeable;
      LinearLayout batchBarcodeSwipeable = rootView.findViewById(id);
      if (batchBarcodeSwipeable == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.gallero_barcode_delete_icon;
      ImageView galleroBarcodeDeleteIcon = rootView.findViewById(id);
      if (galleroBarcodeDeleteIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so a root of another type throws
      // ClassCastException here, after the first four lookups have succeeded.
      FrameLayout galleroBarcodeOuterLayout = (FrameLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded; the root and outer layout arguments are
      // the same view.
      return new GalleroSdkBarcodeItemVerticalBinding((FrameLayout) rootView,
          batchBarcodeSwipeable, image, progress, galleroBarcodeDeleteIcon,
          galleroBarcodeOuterLayout, subtitle, title);
    }
    // Turns the numeric ID into its resource name so the message shows which view the layout does
    // not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
