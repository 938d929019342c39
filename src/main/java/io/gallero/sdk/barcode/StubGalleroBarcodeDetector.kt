/*
 * Implements the detector interface without decoding anything. Both detection calls first ask the
 * optional SapManager to check the Barcode feature's license status, then return no result: an
 * empty list from decodeBitmap, null from detectFromNv21. modifyConfig builds the stored config
 * again from the current one, so earlier changes carry over.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.sdk.barcode.entity.BarcodeScannerConfig
import io.gallero.sdk.barcode.entity.BarcodeScannerConfigBuilder
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Used without a barcode license: reports the missing license and finds nothing.
 */
class StubGalleroBarcodeDetector(private val sapManager: SapManager?) : GalleroBarcodeDetector {

    override fun decodeBitmap(image: Bitmap, orientation: Int): List<String> {
        // Skipped entirely when no SapManager was given.
        sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return emptyList()
    }

    private var config = BarcodeScannerConfig()

    override fun modifyConfig(builder: BarcodeScannerConfigBuilder.() -> Unit) {
        config = BarcodeScannerConfigBuilder(config).apply(builder).build()
    }

    override fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): BarcodeScanningResult? {
        sapManager?.checkLicenseStatus(SdkFeature.Barcode)
        return null
    }
}
