package io.gallero.sdk.barcode

import android.graphics.Bitmap
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Used without a barcode license: reports the missing license and finds nothing.
 */
class StubGalleroBarcodeDetector(private val sapManager: SapManager?) : GalleroBarcodeDetector {

    override fun decodeBitmap(image: Bitmap, orientation: Int): List<String> {
        sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return emptyList()
    }
}
