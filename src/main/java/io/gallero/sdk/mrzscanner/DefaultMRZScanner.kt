/*
 * Bridges MRZScanner to a native recognizer. Construction creates one native instance from the OCR
 * blobs directory path, and each recognize method forwards its arguments unchanged together with
 * that instance's handle. When the object is collected, finalize releases the instance. Every
 * result, including null for no zone, comes straight from the native side.
 */
package io.gallero.sdk.mrzscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.mrzscanner.model.MRZTextRecognitionResult
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

/**
 * MRZ recognition by the native engine on the OCR blobs. A missing OCR blob directory fails the
 * constructor with an unchecked [OcrBlobRuntimeException].
 */
class DefaultMRZScanner(blobManager: BlobManager) : MRZScanner {

    /**
     * Handle of the native recognizer, fixed for the object's lifetime and passed first to every
     * native call; ctor receives the directory path as its tessDataPath.
     */
    private val nativePtr: Long = ctor(
        try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            throw OcrBlobRuntimeException("OCR blob is not available.")
        })

    /**
     * Run by the garbage collector once the object is unreachable; it gives the handle to dtor,
     * after which no native call may use it.
     */
    fun finalize() {
        dtor(nativePtr)
    }

    /**
     * Bitmap input yields MRZTextRecognitionResult, the text-level type, while the byte-array
     * methods below yield MRZRecognitionResult.
     */
    override fun recognizeMRZBitmap(image: Bitmap, orientation: Int): MRZTextRecognitionResult? =
        recognizeBitmap(nativePtr, image, orientation)

    override fun recognizeMRZ(nv21: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult? =
        recognizeNV21(nativePtr, nv21, width, height, orientation)

    override fun recognizeMRZWithFinderOverlay(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult? =
        recognizeNV21WithFinder(nativePtr, nv21, width, height, orientation, finderRect, frameRotated)

    /**
     * The JPEG methods mirror the NV21 ones, passing the encoded bytes with width, height and
     * orientation exactly as given.
     */
    override fun recognizeMRZJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult? =
        recognizeJPEG(nativePtr, jpeg, width, height, orientation)

    override fun recognizeMRZJPEGWithFinderOverlay(jpeg: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult? =
        recognizeJPEGWithFinder(nativePtr, jpeg, width, height, orientation, finderRect, frameRotated)

    private external fun ctor(tessDataPath: String): Long

    private external fun dtor(nativePtr: Long)

    private external fun recognizeBitmap(nativePtr: Long, image: Bitmap, orientation: Int): MRZTextRecognitionResult?

    private external fun recognizeNV21(nativePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    private external fun recognizeNV21WithFinder(nativePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult?

    private external fun recognizeJPEG(nativePtr: Long, jpeg: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    private external fun recognizeJPEGWithFinder(nativePtr: Long, jpeg: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult?
}
