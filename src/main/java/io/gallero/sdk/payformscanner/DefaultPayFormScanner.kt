/*
 * Drives a native pay form engine through a handle that the constructor creates from the OCR blob
 * directory path. Every public method forwards its arguments to an external function with that
 * handle as the first argument, and the results come back unchanged. The handle is created once
 * per instance and given back through dtor when finalize runs.
 */
package io.gallero.sdk.payformscanner

import android.graphics.Bitmap
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.core.payformscanner.model.PayFormDetectionResult
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

/**
 * Pay form detection by the native engine on the OCR blobs. A missing OCR blob directory fails the
 * constructor with an unchecked [OcrBlobRuntimeException].
 */
class DefaultPayFormScanner(blobManager: BlobManager) : PayFormScanner {

    /**
     * The value returned by ctor is the only link to the native engine state, and every later call
     * uses it.
     */
    private val nativePtr: Long = ctor(
        try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            // The IOException is replaced without its cause. Construction stops before ctor runs,
            // so no native handle exists for a failed instance.
            throw OcrBlobRuntimeException("OCR blob is not available.")
        })

    /**
     * dtor releases the handle, so no native call may use nativePtr after it.
     */
    fun finalize() {
        dtor(nativePtr)
    }

    override fun detectFormBitmap(image: Bitmap, orientation: Int): Boolean =
        detectBitmap(nativePtr, image, orientation)

    override fun preVerifyForm(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormDetectionResult? =
        preVerifyNV21(nativePtr, nv21, width, height, orientation)

    override fun recognizeForm(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult? =
        recognizeNV21(nativePtr, nv21, width, height, orientation)

    override fun recognizeFormJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult? =
        recognizeJPEG(nativePtr, jpeg, width, height, orientation)

    /**
     * The blob directory path is passed here as tessDataPath.
     */
    private external fun ctor(tessDataPath: String): Long

    private external fun dtor(nativePtr: Long)

    private external fun detectBitmap(nativePtr: Long, image: Bitmap, orientation: Int): Boolean

    private external fun preVerifyNV21(nativePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormDetectionResult?

    private external fun recognizeNV21(nativePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult?

    private external fun recognizeJPEG(nativePtr: Long, jpeg: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult?
}
