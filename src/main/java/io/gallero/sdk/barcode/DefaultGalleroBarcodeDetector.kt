/*
 * Wraps a native detector that is created at construction and freed in finalize, passing its
 * pointer on every call. Detection, decoding and config changes are synchronized on the instance,
 * so each frame is scanned with one complete config.
 */
package io.gallero.sdk.barcode

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.sdk.barcode.entity.BarcodeScannerConfig
import io.gallero.sdk.barcode.entity.BarcodeScannerConfigBuilder
import io.gallero.sdk.barcode.entity.BarcodeScanningResult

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

    private var config = BarcodeScannerConfig()

    @Synchronized
    override fun modifyConfig(builder: BarcodeScannerConfigBuilder.() -> Unit) {
        // The builder starts from the current config, so settings the lambda leaves alone carry
        // over.
        config = BarcodeScannerConfigBuilder(config).apply(builder).build()
    }

    @Synchronized
    override fun detectFromNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): BarcodeScanningResult? =
        detectFromNv21Native(nativePtr, nv21, width, height, orientation, finderRect, config)

    private external fun ctor(): Long

    private external fun dtor(nativePtr: Long)

    private external fun detectFromNv21Native(nativePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?, config: BarcodeScannerConfig): BarcodeScanningResult?

    private external fun decodeBitmapNative(nativePtr: Long, image: Bitmap, orientation: Int): Array<String>?
}
