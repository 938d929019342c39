package io.gallero.filterpredictor

import android.graphics.Bitmap

/**
 * Native filter prediction on a TensorFlow model. The native instance is created from the model
 * file at construction and released in finalize.
 */
class FilterPredictor(modelFilePath: String) {

    private val nativePtr: Long = ctor(modelFilePath)

    fun finalize() {
        dtor(nativePtr)
    }

    /**
     * @return the code of the predicted ImageFilterType
     */
    fun predict(bitmap: Bitmap): Int = predictNative(nativePtr, bitmap)

    private external fun ctor(modelFilePath: String): Long

    private external fun dtor(nativePtr: Long)

    private external fun predictNative(nativePtr: Long, bitmap: Bitmap): Int
}
