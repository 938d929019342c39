/*
 * Specializes the MRZ camera view for the NFC flow. It uses its own layout, moves the finder
 * overlay by a dimension resource, and shows the document finder only while camera permission is
 * granted.
 */
package io.gallero.sdk.ui.view.nfc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.gallero.sdk.ui.camera.FinderOverlayView
import io.gallero.sdk.ui.nfc.R
import io.gallero.sdk.ui.view.mrz.MRZCameraView

class MRZNfcCameraView(context: Context, attrs: AttributeSet) : MRZCameraView(context, attrs) {
    override fun getLayoutRes() = R.layout.gallero_sdk_mrz_nfc_camera_view

    init {
        findViewById<FinderOverlayView>(R.id.finder_overlay).verticalOffset =
            resources.getDimensionPixelSize(R.dimen.mrz_nfc_finder_vertical_offset)
    }

    override fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        super.updateCameraPermissionView(cameraPermissionGranted)
        // GONE rather than INVISIBLE, so the finder takes no layout space while permission is
        // missing.
        findViewById<View>(R.id.mrz_nfc_document_finder).visibility =
            if (cameraPermissionGranted) View.VISIBLE else View.GONE
    }
}
