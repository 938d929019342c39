/*
 * Binds the normal license-plate dialog layout, a LinearLayout root with confirm and retry
 * buttons, a country label and a plate text view. The inflate methods create the tree from the
 * layout resource and delegate to bind. Bind resolves the four child views in a fixed order and
 * returns one instance holding them as final public fields, or throws on the first child it cannot
 * find.
 */
package io.gallero.sdk.ui.licenseplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.licenseplate.R;

/**
 * @noinspection unused
 */
public final class GalleroSdkDialogLicensePlateNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button galleroSdkViewLicensePlateConfirmButton;

  @NonNull
  public final TextView galleroSdkViewLicensePlateCountry;

  @NonNull
  public final Button galleroSdkViewLicensePlateRetryButton;

  @NonNull
  public final TextView galleroSdkViewLicensePlateText;

  private GalleroSdkDialogLicensePlateNormalBinding(@NonNull LinearLayout rootView,
      @NonNull Button galleroSdkViewLicensePlateConfirmButton,
      @NonNull TextView galleroSdkViewLicensePlateCountry,
      @NonNull Button galleroSdkViewLicensePlateRetryButton,
      @NonNull TextView galleroSdkViewLicensePlateText) {
    this.rootView = rootView;
    this.galleroSdkViewLicensePlateConfirmButton = galleroSdkViewLicensePlateConfirmButton;
    this.galleroSdkViewLicensePlateCountry = galleroSdkViewLicensePlateCountry;
    this.galleroSdkViewLicensePlateRetryButton = galleroSdkViewLicensePlateRetryButton;
    this.galleroSdkViewLicensePlateText = galleroSdkViewLicensePlateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkDialogLicensePlateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the dialog root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkDialogLicensePlateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and never as the returned root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallero_sdk_dialog_license_plate_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkDialogLicensePlateNormalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups go confirm button, country, retry button, then plate text. For example, if both
      // buttons are absent, the exception names the confirm button.
      id = R.id.gallero_sdk_view_license_plate_confirm_button;
      Button galleroSdkViewLicensePlateConfirmButton = rootView.findViewById(id);
      if (galleroSdkViewLicensePlateConfirmButton == null) {
        break missingId;
      }

      id = R.id.gallero_sdk_view_license_plate_country;
      TextView galleroSdkViewLicensePlateCountry = rootView.findViewById(id);
      if (galleroSdkViewLicensePlateCountry == null) {
        break missingId;
      }

      id = R.id.gallero_sdk_view_license_plate_retry_button;
      Button galleroSdkViewLicensePlateRetryButton = rootView.findViewById(id);
      if (galleroSdkViewLicensePlateRetryButton == null) {
        break missingId;
      }

      id = R.id.gallero_sdk_view_license_plate_text;
      TextView galleroSdkViewLicensePlateText = rootView.findViewById(id);
      if (galleroSdkViewLicensePlateText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // four children were found.
      return new GalleroSdkDialogLicensePlateNormalBinding((LinearLayout) rootView, galleroSdkViewLicensePlateConfirmButton, galleroSdkViewLicensePlateCountry, galleroSdkViewLicensePlateRetryButton, galleroSdkViewLicensePlateText);
    }
    // Here id holds the ID of the lookup that failed, and it is turned into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
