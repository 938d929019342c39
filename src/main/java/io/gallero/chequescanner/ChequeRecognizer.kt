/*
 * Wraps a native cheque recognizer behind a long handle. The constructor calls ctor with the model
 * file path and stores the handle it returns, each recognize method forwards its image data and
 * orientation to the matching native function together with that handle, and finalize passes the
 * handle to dtor. Every call shares the one handle, so the recognize methods depend on it not
 * having been passed to dtor yet.
 */
package io.gallero.chequescanner

import android.graphics.Bitmap
import io.gallero.chequescanner.model.Result

class ChequeRecognizer(modelFilePath: String) {

    /**
     * Set once at construction and never changed, so every native call below receives the same
     * value.
     */
    private val coreInstancePtr: Long = ctor(modelFilePath)

    /**
     * Declared as finalize so the JVM calls it before collecting the object, handing the handle to
     * dtor.
     */
    fun finalize() = dtor(coreInstancePtr)

    /**
     * Takes an NV21 frame; the nullable return lets the native side report that nothing was
     * recognized.
     */
    fun recognizeCheque(nv21: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return recognize(coreInstancePtr, nv21, width, height, orientation)
    }

    fun recognizeChequeBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return recognizeBGR(coreInstancePtr, bgr, width, height, orientation)
    }

    /**
     * Bitmap input carries its own size, so only orientation is passed alongside it.
     */
    fun recognizeChequeBitmap(image: Bitmap, orientation: Int): Result? {
        return recognizeBitmap(coreInstancePtr, image, orientation)
    }

    fun recognizeChequeJPEG(bgr: ByteArray, width: Int, height: Int, orientation: Int): Result? {
        return recognizeJPEG(coreInstancePtr, bgr, width, height, orientation)
    }

    /**
     * Returns the handle kept in coreInstancePtr.
     */
    private external fun ctor(modelFilePath: String): Long
    private external fun dtor(coreInstancePtr: Long)

    private external fun recognize(
        coreInstancePtr: Long,
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result?

    private external fun recognizeBGR(
        coreInstancePtr: Long,
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result?

    private external fun recognizeBitmap(
        coreInstancePtr: Long,
        image: Bitmap,
        orientation: Int
    ): Result?

    private external fun recognizeJPEG(
        coreInstancePtr: Long,
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): Result?
}
