/*
 * Library-internal base activity that defines the result extra keys and forwards finishing and
 * camera-permission requests to its barcode camera fragment.
 */
package io.gallero.sdk.ui.view.barcode

import androidx.annotation.RestrictTo
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class InternalBarcodeScannerActivity : BaseBarcodeScannerActivity<InternalBarcodeCameraFragment>() {
    companion object {
        /**
         * These are the keys under which the fragment's result Intent stores the scanning result
         * and the optional image and preview-frame paths.
         */
        const val SCANNED_BARCODE_EXTRA = "scannedBarcode"
        const val SCANNED_BARCODE_IMAGE_PATH_EXTRA = "scannedBarcodeImagePath"
        const val SCANNED_BARCODE_PREVIEW_FRAME_PATH_EXTRA = "scannedBarcodePreviewFramePath"
    }

    fun finishWithResult(barcodeScanningResult: BarcodeScanningResult,
                         barcodeImagePath: String? = null,
                         barcodePreviewFramePath: String? = null) {
        barcodeCameraFragment.finishWithResult(barcodeScanningResult, barcodeImagePath, barcodePreviewFramePath)
    }

    override fun requestCameraPermission() {
        barcodeCameraFragment.requestCameraPermission()
    }
}
