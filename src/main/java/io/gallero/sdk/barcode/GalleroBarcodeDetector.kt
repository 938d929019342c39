package io.gallero.sdk.barcode

import android.graphics.Bitmap

/**
 * Detects and decodes barcodes and QR codes.
 */
interface GalleroBarcodeDetector {

    /**
     * @return the decoded text of every barcode found, empty if none was found
     */
    fun decodeBitmap(image: Bitmap, orientation: Int): List<String>
}
