/*
 * Binds a section row: a LinearLayout root with one required text view. Bind takes the root itself
 * as the item view and looks up only the value text, throwing with that id's name if it is absent.
 */
package io.gallero.sdk.ui.genericdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.genericdocument.R;

public final class GalleroSdkGenericDocumentSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it always equals getRoot(); it is not found by id.
   */
  @NonNull
  public final LinearLayout genericDocumentFieldItem;

  @NonNull
  public final TextView genericDocumentFieldValue;

  private GalleroSdkGenericDocumentSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericDocumentFieldItem,
      @NonNull TextView genericDocumentFieldValue) {
    this.rootView = rootView;
    this.genericDocumentFieldItem = genericDocumentFieldItem;
    this.genericDocumentFieldValue = genericDocumentFieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkGenericDocumentSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkGenericDocumentSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallero_sdk_generic_document_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkGenericDocumentSectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and sits inside the labeled block, but it cannot break
      // out; a root that is not a LinearLayout ends in ClassCastException rather than the
      // missing-view exception.
      LinearLayout genericDocumentFieldItem = (LinearLayout) rootView;

      id = R.id.generic_document_field_value;
      TextView genericDocumentFieldValue = rootView.findViewById(id);
      if (genericDocumentFieldValue == null) {
        break missingId;
      }

      return new GalleroSdkGenericDocumentSectionItemBinding((LinearLayout) rootView,
          genericDocumentFieldItem, genericDocumentFieldValue);
    }
    // Reached only when the value text lookup returned null, so id always holds
    // generic_document_field_value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
