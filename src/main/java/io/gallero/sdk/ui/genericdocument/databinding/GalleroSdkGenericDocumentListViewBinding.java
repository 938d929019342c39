/*
 * Binds the document list panel: a CoordinatorLayout root holding a bottom sheet with a peek
 * header and arrow, a recycler list of fields, field count and confidence labels, clear and submit
 * buttons, and a toast view. Inflate creates the tree from the list layout, and bind resolves all
 * nine child views by id, in alphabetical order of their ids, before building the binding. If any
 * lookup fails, bind returns no binding and throws instead, naming the first id in that order that
 * was not found.
 */
package io.gallero.sdk.ui.genericdocument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.genericdocument.R;
import io.gallero.sdk.ui.view.widget.ToastView;

public final class GalleroSdkGenericDocumentListViewBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout genericDocumentBottomPeekView;

  @NonNull
  public final LinearLayout genericDocumentBottomSheet;

  @NonNull
  public final ImageView genericDocumentBottomSheetPeekArrow;

  @NonNull
  public final Button genericDocumentClearButton;

  @NonNull
  public final TextView genericDocumentConfidenceView;

  @NonNull
  public final TextView genericDocumentFieldsCount;

  @NonNull
  public final Button genericDocumentSubmitButton;

  @NonNull
  public final ToastView genericDocumentToastView;

  @NonNull
  public final RecyclerView genericDocumentVerticalRecyclerView;

  private GalleroSdkGenericDocumentListViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout genericDocumentBottomPeekView,
      @NonNull LinearLayout genericDocumentBottomSheet,
      @NonNull ImageView genericDocumentBottomSheetPeekArrow,
      @NonNull Button genericDocumentClearButton, @NonNull TextView genericDocumentConfidenceView,
      @NonNull TextView genericDocumentFieldsCount, @NonNull Button genericDocumentSubmitButton,
      @NonNull ToastView genericDocumentToastView,
      @NonNull RecyclerView genericDocumentVerticalRecyclerView) {
    this.rootView = rootView;
    this.genericDocumentBottomPeekView = genericDocumentBottomPeekView;
    this.genericDocumentBottomSheet = genericDocumentBottomSheet;
    this.genericDocumentBottomSheetPeekArrow = genericDocumentBottomSheetPeekArrow;
    this.genericDocumentClearButton = genericDocumentClearButton;
    this.genericDocumentConfidenceView = genericDocumentConfidenceView;
    this.genericDocumentFieldsCount = genericDocumentFieldsCount;
    this.genericDocumentSubmitButton = genericDocumentSubmitButton;
    this.genericDocumentToastView = genericDocumentToastView;
    this.genericDocumentVerticalRecyclerView = genericDocumentVerticalRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkGenericDocumentListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached, so layout params
    // that depend on a parent are not applied to the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkGenericDocumentListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallero_sdk_generic_document_list_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkGenericDocumentListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so the value left in id after a break is that of
    // the view that returned null; for example, with only the submit button absent, the first six
    // lookups pass and id ends as generic_document_submit_button.
    missingId: {
      id = R.id.generic_document_bottom_peek_view;
      RelativeLayout genericDocumentBottomPeekView = rootView.findViewById(id);
      if (genericDocumentBottomPeekView == null) {
        break missingId;
      }

      // The bottom sheet and the peek view are both looked up from the root rather than from each
      // other, so their nesting in the layout is not checked.
      id = R.id.generic_document_bottom_sheet;
      LinearLayout genericDocumentBottomSheet = rootView.findViewById(id);
      if (genericDocumentBottomSheet == null) {
        break missingId;
      }

      id = R.id.generic_document_bottom_sheet_peek_arrow;
      ImageView genericDocumentBottomSheetPeekArrow = rootView.findViewById(id);
      if (genericDocumentBottomSheetPeekArrow == null) {
        break missingId;
      }

      id = R.id.generic_document_clear_button;
      Button genericDocumentClearButton = rootView.findViewById(id);
      if (genericDocumentClearButton == null) {
        break missingId;
      }

      id = R.id.generic_document_confidence_view;
      TextView genericDocumentConfidenceView = rootView.findViewById(id);
      if (genericDocumentConfidenceView == null) {
        break missingId;
      }

      id = R.id.generic_document_fields_count;
      TextView genericDocumentFieldsCount = rootView.findViewById(id);
      if (genericDocumentFieldsCount == null) {
        break missingId;
      }

      id = R.id.generic_document_submit_button;
      Button genericDocumentSubmitButton = rootView.findViewById(id);
      if (genericDocumentSubmitButton == null) {
        break missingId;
      }

      id = R.id.generic_document_toast_view;
      ToastView genericDocumentToastView = rootView.findViewById(id);
      if (genericDocumentToastView == null) {
        break missingId;
      }

      id = R.id.generic_document_vertical_recycler_view;
      // The recycler is bound here only as a view; this binding sets no adapter or layout manager
      // on it.
      RecyclerView genericDocumentVerticalRecyclerView = rootView.findViewById(id);
      if (genericDocumentVerticalRecyclerView == null) {
        break missingId;
      }

      return new GalleroSdkGenericDocumentListViewBinding((CoordinatorLayout) rootView,
          genericDocumentBottomPeekView, genericDocumentBottomSheet,
          genericDocumentBottomSheetPeekArrow, genericDocumentClearButton,
          genericDocumentConfidenceView, genericDocumentFieldsCount, genericDocumentSubmitButton,
          genericDocumentToastView, genericDocumentVerticalRecyclerView);
    }
    // Resolving the name uses the resources of the root view, and the result is appended to a
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
