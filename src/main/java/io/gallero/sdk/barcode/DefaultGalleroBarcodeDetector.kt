package io.gallero.sdk.barcode

import android.graphics.Bitmap

/**
 * Barcode detection by the native engine.
 */
class DefaultGalleroBarcodeDetector : GalleroBarcodeDetector {

    private val nativePtr: Long = ctor()

    fun finalize() {
        dtor(nativePtr)
    }

    @Synchronized
    override fun decodeBitmap(image: Bitmap, orientation: Int): List<String> =
        decodeBitmapNative(nativePtr, image, orientation)?.toList() ?: emptyList()

    private external fun ctor(): Long

    private external fun dtor(nativePtr: Long)

    private external fun decodeBitmapNative(nativePtr: Long, image: Bitmap, orientation: Int): Array<String>?
}
