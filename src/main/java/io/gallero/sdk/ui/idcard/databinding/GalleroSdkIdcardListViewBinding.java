/*
 * Binds the ID-card result list screen's layout to typed view references. The screen is a
 * CoordinatorLayout root holding a bottom sheet with a peek row and arrow, clear and submit
 * buttons, confidence and field-count texts, a toast view and a vertical RecyclerView. The inflate
 * methods build the tree from the layout resource and pass its root to bind. Bind checks nine
 * child views in a fixed order and then wraps them, together with the root, in one immutable
 * instance. The first child that cannot be found stops the process with an exception naming its
 * resource.
 */
package io.gallero.sdk.ui.idcard.databinding;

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

import io.gallero.sdk.ui.idcard.R;
import io.gallero.sdk.ui.view.widget.ToastView;

/**
 * @noinspection unused
 */
public final class GalleroSdkIdcardListViewBinding implements ViewBinding {
  /**
   * This is the same object as listRootLayout, because bind passes the root view into both
   * parameters; getRoot returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout idCardBottomPeekView;

  @NonNull
  public final LinearLayout idCardBottomSheet;

  @NonNull
  public final ImageView idCardBottomSheetPeekArrow;

  @NonNull
  public final Button idCardClearButton;

  @NonNull
  public final TextView idCardConfidenceView;

  @NonNull
  public final TextView idCardFieldsCount;

  @NonNull
  public final Button idCardSubmitButton;

  @NonNull
  public final ToastView idCardToastView;

  @NonNull
  public final RecyclerView idCardVerticalRecyclerView;

  @NonNull
  public final CoordinatorLayout listRootLayout;

  private GalleroSdkIdcardListViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout idCardBottomPeekView, @NonNull LinearLayout idCardBottomSheet,
      @NonNull ImageView idCardBottomSheetPeekArrow, @NonNull Button idCardClearButton,
      @NonNull TextView idCardConfidenceView, @NonNull TextView idCardFieldsCount,
      @NonNull Button idCardSubmitButton, @NonNull ToastView idCardToastView,
      @NonNull RecyclerView idCardVerticalRecyclerView, @NonNull CoordinatorLayout listRootLayout) {
    this.rootView = rootView;
    this.idCardBottomPeekView = idCardBottomPeekView;
    this.idCardBottomSheet = idCardBottomSheet;
    this.idCardBottomSheetPeekArrow = idCardBottomSheetPeekArrow;
    this.idCardClearButton = idCardClearButton;
    this.idCardConfidenceView = idCardConfidenceView;
    this.idCardFieldsCount = idCardFieldsCount;
    this.idCardSubmitButton = idCardSubmitButton;
    this.idCardToastView = idCardToastView;
    this.idCardVerticalRecyclerView = idCardVerticalRecyclerView;
    this.listRootLayout = listRootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkIdcardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container layout params and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkIdcardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never used as the inflation root, so the returned tree always starts at the
    // layout's own CoordinatorLayout. The manual addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gallero_sdk_idcard_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkIdcardListViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, say, both the peek view and the bottom sheet are
      // missing, only the peek view is named in the exception.
      id = R.id.id_card_bottom_peek_view;
      RelativeLayout idCardBottomPeekView = rootView.findViewById(id);
      if (idCardBottomPeekView == null) {
        break missingId;
      }

      id = R.id.id_card_bottom_sheet;
      LinearLayout idCardBottomSheet = rootView.findViewById(id);
      if (idCardBottomSheet == null) {
        break missingId;
      }

      id = R.id.id_card_bottom_sheet_peek_arrow;
      ImageView idCardBottomSheetPeekArrow = rootView.findViewById(id);
      if (idCardBottomSheetPeekArrow == null) {
        break missingId;
      }

      id = R.id.id_card_clear_button;
      Button idCardClearButton = rootView.findViewById(id);
      if (idCardClearButton == null) {
        break missingId;
      }

      id = R.id.id_card_confidence_view;
      TextView idCardConfidenceView = rootView.findViewById(id);
      if (idCardConfidenceView == null) {
        break missingId;
      }

      id = R.id.id_card_fields_count;
      TextView idCardFieldsCount = rootView.findViewById(id);
      if (idCardFieldsCount == null) {
        break missingId;
      }

      id = R.id.id_card_submit_button;
      Button idCardSubmitButton = rootView.findViewById(id);
      if (idCardSubmitButton == null) {
        break missingId;
      }

      id = R.id.id_card_toast_view;
      ToastView idCardToastView = rootView.findViewById(id);
      if (idCardToastView == null) {
        break missingId;
      }

      id = R.id.id_card_vertical_recycler_view;
      RecyclerView idCardVerticalRecyclerView = rootView.findViewById(id);
      if (idCardVerticalRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all nine child lookups succeed. A missing child is therefore
      // reported before a wrong root type would be; a root that is not a CoordinatorLayout then
      // throws ClassCastException here.
      CoordinatorLayout listRootLayout = (CoordinatorLayout) rootView;

      // The root appears twice in this call: once as the private rootView behind getRoot and once
      // as the public listRootLayout field.
      return new GalleroSdkIdcardListViewBinding((CoordinatorLayout) rootView, idCardBottomPeekView, idCardBottomSheet, idCardBottomSheetPeekArrow, idCardClearButton, idCardConfidenceView, idCardFieldsCount, idCardSubmitButton, idCardToastView, idCardVerticalRecyclerView, listRootLayout);
    }
    // Here id is the ID whose lookup failed. For example, when the RecyclerView is absent it still
    // holds id_card_vertical_recycler_view, and that full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
