/*
 * Exposes document-recognition calls backed by a native recognizer built from tessDataPath. Each
 * public method runs one native call inside runDisposing, so the native instance is created on
 * first use and freed after it has been idle. The variants differ by input: NV21 or BGR byte
 * frames, a Bitmap, or a JPEG byte array. The Bitmap and JPEG forms also pass a flag that says
 * whether the document image is extracted.
 */
package io.gallero.dcscanner

import android.graphics.Bitmap
import io.gallero.core.SelfDisposable
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo

class DisabilityCertificateRecognizer(val tessDataPath: String): SelfDisposable() {

    /**
     * Adapts the parameterless ctor that SelfDisposable requires to the native constructor, which
     * needs the tessdata path.
     */
    override fun ctor(): Long = ctor(tessDataPath)
    private external fun ctor(tessDataPath: String): Long

    override external fun dtor(nativeImplPtr: Long)

    fun recognizeDC(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? = runDisposing {  implPtr ->
        recognize(implPtr, nv21, width, height, orientation)
    }

    fun recognizeDCBGR(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? = runDisposing {  implPtr ->
        recognizeBGR(implPtr, bgr, width, height, orientation)
    }

    /**
     * Passing true asks the native side to also extract the document image; recognizeDCBitmap
     * passes false.
     */
    fun detectAndRecognizeDCBitmap(
        image: Bitmap,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? = runDisposing {  implPtr ->
        recognizeBitmap(implPtr, image, orientation, true)
    }

    fun recognizeDCBitmap(
        image: Bitmap,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? = runDisposing {  implPtr ->
        recognizeBitmap(implPtr, image, orientation, false)
    }

    /**
     * The byte array is passed as the jpeg argument of recognizeJPEG, with true requesting
     * document image extraction.
     */
    fun detectAndRecognizeDCJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? = runDisposing {  implPtr ->
        recognizeJPEG(implPtr, bgr, width, height, orientation, true)
    }

    fun recognizeDCJPEG(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? = runDisposing {  implPtr ->
        recognizeJPEG(implPtr, bgr, width, height, orientation, false)
    }

    /**
     * Each native call receives the pointer supplied by runDisposing as coreInstancePtr. That
     * pointer stays valid only until the idle release runs.
     */
    private external fun recognize(
        coreInstancePtr: Long,
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo

    private external fun recognizeBGR(
        coreInstancePtr: Long,
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo?

    private external fun recognizeBitmap(
        coreInstancePtr: Long,
        image: Bitmap,
        orientation: Int,
        extractDocumentImage: Boolean
    ): DisabilityCertificateRecognizerResultInfo?

    private external fun recognizeJPEG(
        coreInstancePtr: Long,
        jpeg: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        extractDocumentImage: Boolean
    ): DisabilityCertificateRecognizerResultInfo?
}
