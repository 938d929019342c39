package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.sdk.barcode.entity.BarcodeScannerConfigBuilder
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

/**
 * Detects and decodes barcodes and QR codes.
 */
interface GalleroBarcodeDetector {

    /**
     * @return the decoded text of every barcode found, empty if none was found
     */
    fun decodeBitmap(image: Bitmap, orientation: Int): List<String>

    /**
     * Changes the detector's configuration (formats, engine mode, ...) for the following detections.
     */
    fun modifyConfig(builder: BarcodeScannerConfigBuilder.() -> Unit)

    /**
     * Detects barcodes in a camera frame (NV21), within finderRect when given.
     *
     * @return the barcodes found, or null if none was found
     */
    fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect? = null): BarcodeScanningResult?
}
