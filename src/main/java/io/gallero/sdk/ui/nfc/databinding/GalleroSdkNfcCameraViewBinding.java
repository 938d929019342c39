/*
 * Binds the NFC passport read screen layout: a FrameLayout root with an app bar and toolbar, an
 * image, passport title, number and dates text, a progress bar, a retry button and a scan tag
 * container. The inflate overloads inflate the layout detached, attach it only when asked and hand
 * it to bind. bind resolves every view and throws, naming the first id it cannot find.
 * cameraRootLayout and the private rootView are the same view.
 */
package io.gallero.sdk.ui.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.gallero.sdk.ui.nfc.R;

public final class GalleroSdkNfcCameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the root itself, not from a findViewById lookup.
   */
  @NonNull
  public final FrameLayout cameraRootLayout;

  @NonNull
  public final AppBarLayout mrzNfcAppbar;

  @NonNull
  public final ImageView mrzNfcImage;

  @NonNull
  public final TextView mrzNfcPassportDates;

  @NonNull
  public final TextView mrzNfcPassportNumber;

  @NonNull
  public final TextView mrzNfcPassportTitle;

  @NonNull
  public final ProgressBar mrzNfcProgressbar;

  @NonNull
  public final Button mrzNfcRetryButton;

  @NonNull
  public final LinearLayout mrzNfcScanTag;

  @NonNull
  public final Toolbar mrzNfcToolbar;

  /**
   * Reached only through bind, after all nine child lookups succeed.
   */
  private GalleroSdkNfcCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraRootLayout, @NonNull AppBarLayout mrzNfcAppbar,
      @NonNull ImageView mrzNfcImage, @NonNull TextView mrzNfcPassportDates,
      @NonNull TextView mrzNfcPassportNumber, @NonNull TextView mrzNfcPassportTitle,
      @NonNull ProgressBar mrzNfcProgressbar, @NonNull Button mrzNfcRetryButton,
      @NonNull LinearLayout mrzNfcScanTag, @NonNull Toolbar mrzNfcToolbar) {
    this.rootView = rootView;
    this.cameraRootLayout = cameraRootLayout;
    this.mrzNfcAppbar = mrzNfcAppbar;
    this.mrzNfcImage = mrzNfcImage;
    this.mrzNfcPassportDates = mrzNfcPassportDates;
    this.mrzNfcPassportNumber = mrzNfcPassportNumber;
    this.mrzNfcPassportTitle = mrzNfcPassportTitle;
    this.mrzNfcProgressbar = mrzNfcProgressbar;
    this.mrzNfcRetryButton = mrzNfcRetryButton;
    this.mrzNfcScanTag = mrzNfcScanTag;
    this.mrzNfcToolbar = mrzNfcToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleroSdkNfcCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleroSdkNfcCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent, while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.gallero_sdk_nfc_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleroSdkNfcCameraViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in 'id' so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast runs before any lookup and before id is assigned. No break can happen before
      // the first assignment below, so id is always set when the message is built. A root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout cameraRootLayout = (FrameLayout) rootView;

      // Lookups go in the order app bar, image, dates, number, title, progress bar, retry button,
      // scan tag, toolbar. findViewById searches the root and its descendants, so how deeply a
      // view is nested does not matter.
      id = R.id.mrz_nfc_appbar;
      AppBarLayout mrzNfcAppbar = rootView.findViewById(id);
      if (mrzNfcAppbar == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_image;
      ImageView mrzNfcImage = rootView.findViewById(id);
      if (mrzNfcImage == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_passport_dates;
      TextView mrzNfcPassportDates = rootView.findViewById(id);
      if (mrzNfcPassportDates == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_passport_number;
      TextView mrzNfcPassportNumber = rootView.findViewById(id);
      if (mrzNfcPassportNumber == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_passport_title;
      TextView mrzNfcPassportTitle = rootView.findViewById(id);
      if (mrzNfcPassportTitle == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_progressbar;
      ProgressBar mrzNfcProgressbar = rootView.findViewById(id);
      if (mrzNfcProgressbar == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_retry_button;
      Button mrzNfcRetryButton = rootView.findViewById(id);
      if (mrzNfcRetryButton == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_scan_tag;
      LinearLayout mrzNfcScanTag = rootView.findViewById(id);
      if (mrzNfcScanTag == null) {
        break missingId;
      }

      id = R.id.mrz_nfc_toolbar;
      Toolbar mrzNfcToolbar = rootView.findViewById(id);
      if (mrzNfcToolbar == null) {
        break missingId;
      }

      return new GalleroSdkNfcCameraViewBinding((FrameLayout) rootView, cameraRootLayout,
          mrzNfcAppbar, mrzNfcImage, mrzNfcPassportDates, mrzNfcPassportNumber, mrzNfcPassportTitle,
          mrzNfcProgressbar, mrzNfcRetryButton, mrzNfcScanTag, mrzNfcToolbar);
    }
    // For instance, if mrz_nfc_retry_button is absent, the six earlier lookups succeed and id is
    // left at that button's id, so the exception names it. The scan tag and toolbar are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
