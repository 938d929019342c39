/*
 * Binds one row of the document field list: a LinearLayout root with text views for a field's
 * type, value and confidence, an image for the field, and a confidence image inside a frame.
 * Inflate builds the row from its layout, and bind resolves the children in a fixed order,
 * throwing at the first one that cannot be found. The row root is exposed twice, once through
 * getRoot and once as genericDocumentFieldItem, because bind takes that field from the root rather
 * than looking it up.
 */
package io.gallero.sdk.ui.genericdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.genericdocument.R;

public final class GalleroSdkGenericDocumentFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genericDocumentFieldConfidence;

  @NonNull
  public final ImageView genericDocumentFieldConfidenceImage;

  @NonNull
  public final FrameLayout genericDocumentFieldConfidenceLayout;

  @NonNull
  public final ImageView genericDocumentFieldImage;

  /**
   * Same object as rootView; bind takes it by cast rather than by lookup, so no id check applies
   * to it.
   */
  @NonNull
  public final LinearLayout genericDocumentFieldItem;

  @NonNull
  public final TextView genericDocumentFieldType;

  @NonNull
  public final TextView genericDocumentFieldValue;

  private GalleroSdkGenericDocumentFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genericDocumentFieldConfidence,
      @NonNull ImageView genericDocumentFieldConfidenceImage,
      @NonNull FrameLayout genericDocumentFieldConfidenceLayout,
      @NonNull ImageView genericDocumentFieldImage,
      @NonNull LinearLayout genericDocumentFieldItem, @NonNull TextView genericDocumentFieldType,
      @NonNull TextView genericDocumentFieldValue) {
    this.rootView = rootView;
    this.genericDocumentFieldConfidence = genericDocumentFieldConfidence;
    this.genericDocumentFieldConfidenceImage = genericDocumentFieldConfidenceImage;
    this.genericDocumentFieldConfidenceLayout = genericDocumentFieldConfidenceLayout;
    this.genericDocumentFieldImage = genericDocumentFieldImage;
    this.genericDocumentFieldItem = genericDocumentFieldItem;
    this.genericDocumentFieldType = genericDocumentFieldType;
    this.genericDocumentFieldValue = genericDocumentFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkGenericDocumentFieldItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkGenericDocumentFieldItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only shapes the root's layout params here; attaching is a
    // separate step below, so the binding is built the same way whether or not the row is added.
    View root = inflater.inflate(R.layout.gallero_sdk_generic_document_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkGenericDocumentFieldItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The confidence text, the confidence image and its frame are checked before the field
      // image, so when several are missing, the confidence text id is the one reported.
      id = R.id.generic_document_field_confidence;
      TextView genericDocumentFieldConfidence = rootView.findViewById(id);
      if (genericDocumentFieldConfidence == null) {
        break missingId;
      }

      id = R.id.generic_document_field_confidence_image;
      ImageView genericDocumentFieldConfidenceImage = rootView.findViewById(id);
      if (genericDocumentFieldConfidenceImage == null) {
        break missingId;
      }

      id = R.id.generic_document_field_confidence_layout;
      FrameLayout genericDocumentFieldConfidenceLayout = rootView.findViewById(id);
      if (genericDocumentFieldConfidenceLayout == null) {
        break missingId;
      }

      id = R.id.generic_document_field_image;
      ImageView genericDocumentFieldImage = rootView.findViewById(id);
      if (genericDocumentFieldImage == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as the item view, so this step can only
      // fail, with ClassCastException, if the root is not a LinearLayout.
      LinearLayout genericDocumentFieldItem = (LinearLayout) rootView;

      id = R.id.generic_document_field_type;
      TextView genericDocumentFieldType = rootView.findViewById(id);
      if (genericDocumentFieldType == null) {
        break missingId;
      }

      id = R.id.generic_document_field_value;
      TextView genericDocumentFieldValue = rootView.findViewById(id);
      if (genericDocumentFieldValue == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded, so every constructor argument is non-null
      // and the @NonNull fields hold.
      return new GalleroSdkGenericDocumentFieldItemBinding((LinearLayout) rootView,
          genericDocumentFieldConfidence, genericDocumentFieldConfidenceImage,
          genericDocumentFieldConfidenceLayout, genericDocumentFieldImage, genericDocumentFieldItem,
          genericDocumentFieldType, genericDocumentFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
