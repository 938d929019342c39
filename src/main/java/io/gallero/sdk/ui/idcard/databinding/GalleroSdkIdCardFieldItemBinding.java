/*
 * Connects one id card field row layout to typed fields for its type and value texts, its image,
 * and its confidence text, icon and layout. inflate builds the row, optionally adds it to a
 * parent, and passes the row root to bind. bind checks each child id in a fixed order and throws
 * at the first absent one. Otherwise it returns an instance in which idCardFieldItem and the root
 * are the same LinearLayout. Because the inflate overload takes a parent and an attach flag, rows
 * can be built detached under a parent so they get that parent's layout params.
 */
package io.gallero.sdk.ui.idcard.databinding;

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

import io.gallero.sdk.ui.idcard.R;

public final class GalleroSdkIdCardFieldItemBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final LinearLayout rootView;

  /** Text field to display confidence value. */
  @NonNull
  public final TextView idCardFieldConfidence;

  /** Image field to display confidence icon. */
  @NonNull
  public final ImageView idCardFieldConfidenceImage;

  /** Confidence layout. */
  @NonNull
  public final FrameLayout idCardFieldConfidenceLayout;

  /** Image field to display image. */
  @NonNull
  public final ImageView idCardFieldImage;

  /**
   * The same object as rootView: bind assigns the row root here instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout idCardFieldItem;

  /** Text field to display type. */
  @NonNull
  public final TextView idCardFieldType;

  /** Text field to display value. */
  @NonNull
  public final TextView idCardFieldValue;

  /**
   * Private, so instances come only from bind after every child lookup succeeded.
   */
  private GalleroSdkIdCardFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCardFieldConfidence, @NonNull ImageView idCardFieldConfidenceImage,
      @NonNull FrameLayout idCardFieldConfidenceLayout, @NonNull ImageView idCardFieldImage,
      @NonNull LinearLayout idCardFieldItem, @NonNull TextView idCardFieldType,
      @NonNull TextView idCardFieldValue) {
    this.rootView = rootView;
    this.idCardFieldConfidence = idCardFieldConfidence;
    this.idCardFieldConfidenceImage = idCardFieldConfidenceImage;
    this.idCardFieldConfidenceLayout = idCardFieldConfidenceLayout;
    this.idCardFieldImage = idCardFieldImage;
    this.idCardFieldItem = idCardFieldItem;
    this.idCardFieldType = idCardFieldType;
    this.idCardFieldValue = idCardFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkIdCardFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkIdCardFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root, while a non-null parent still supplies
    // layout params. Attaching is a separate addView that requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gallero_sdk_id_card_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkIdCardFieldItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order, and the first miss ends the block. For example, if the
      // confidence text and the value text are both absent, only the confidence text's id appears
      // in the message.
      TextView idCardFieldConfidence = rootView.findViewById(R.id.id_card_field_confidence);
      if (idCardFieldConfidence == null) {
        id = R.id.id_card_field_confidence;
        break missingId;
      }

      ImageView idCardFieldConfidenceImage = rootView.findViewById(R.id.id_card_field_confidence_image);
      if (idCardFieldConfidenceImage == null) {
        id = R.id.id_card_field_confidence_image;
        break missingId;
      }

      FrameLayout idCardFieldConfidenceLayout = rootView.findViewById(R.id.id_card_field_confidence_layout);
      if (idCardFieldConfidenceLayout == null) {
        id = R.id.id_card_field_confidence_layout;
        break missingId;
      }

      ImageView idCardFieldImage = rootView.findViewById(R.id.id_card_field_image);
      if (idCardFieldImage == null) {
        id = R.id.id_card_field_image;
        break missingId;
      }

      // Not looked up and not null-checked. The cast throws ClassCastException if the row root is
      // not a LinearLayout.
      LinearLayout idCardFieldItem = (LinearLayout) rootView;

      TextView idCardFieldType = rootView.findViewById(R.id.id_card_field_type);
      if (idCardFieldType == null) {
        id = R.id.id_card_field_type;
        break missingId;
      }

      TextView idCardFieldValue = rootView.findViewById(R.id.id_card_field_value);
      if (idCardFieldValue == null) {
        id = R.id.id_card_field_value;
        break missingId;
      }

      // The root is passed twice, as rootView and as idCardFieldItem.
      return new GalleroSdkIdCardFieldItemBinding((LinearLayout) rootView, idCardFieldConfidence,
          idCardFieldConfidenceImage, idCardFieldConfidenceLayout, idCardFieldImage, idCardFieldItem,
          idCardFieldType, idCardFieldValue);
    }
    // Reached only after a break, with id set to the first missing view's id. getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
