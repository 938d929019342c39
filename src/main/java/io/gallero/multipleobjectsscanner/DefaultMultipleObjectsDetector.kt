/*
 * Wraps a native multiple-objects detector behind the detector interface. Construction allocates a
 * native instance, and every detection call passes its handle along with the aspect-ratio limits
 * from the current Params. finalize releases that instance. setParams only replaces the stored
 * value, so a change takes effect on the next detection call.
 */
package io.gallero.multipleobjectsscanner

import android.graphics.Bitmap

import io.gallero.multipleobjectsscanner.model.Polygon

class DefaultMultipleObjectsDetector : MultipleObjectsDetector {
    /**
     * Native handle created once per object; it stays in use until finalize passes it to dtor.
     */
    private val nativePtr = ctor()
    /**
     * Starts with the defaults from Params: min 1.0 and max 2.0.
     */
    private var params: MultipleObjectsDetector.Params = MultipleObjectsDetector.Params()

    override fun setParams(params: MultipleObjectsDetector.Params) {
        this.params = params
    }

    override fun detectOnBitmap(image: Bitmap, orientation: Int): List<Polygon> {
        return detectBitmap(nativePtr, image, orientation, params.minAspectRatio, params.maxAspectRatio)
    }

    override fun detectOnNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): List<Polygon> {
        return detectNV21(nativePtr, nv21, width, height, orientation, params.minAspectRatio, params.maxAspectRatio)
    }

    /**
     * Frees the native instance when the object is garbage collected; the class offers no explicit
     * close.
     */
    fun finalize() {
        dtor(nativePtr)
    }

    private external fun ctor(): Long

    private external fun detectBitmap(
        coreInstancePtr: Long,
        image: Bitmap,
        orientation: Int,
        minAspectRatio: Float,
        maxAspectRatio: Float
    ): List<Polygon>

    private external fun detectNV21(
        coreInstancePtr: Long,
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        minAspectRatio: Float,
        maxAspectRatio: Float
    ): List<Polygon>

    private external fun dtor(coreInstancePtr: Long)
}
