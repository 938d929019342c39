/*
 * Adapts a DisabilityCertificateRecognizer to the DCScanner interface. The init block reads the
 * OCR blobs directory from the BlobManager and builds the recognizer from that path. Each override
 * passes its arguments through unchanged and returns the recognizer's nullable result. The
 * variants differ only in input form: a Bitmap, JPEG bytes with dimensions, NV21 bytes, or BGR
 * bytes.
 */
package io.gallero.sdk.dcscanner

import android.graphics.Bitmap
import io.gallero.dcscanner.DisabilityCertificateRecognizer
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.dc.DCBlobRuntimeException
import java.io.IOException

/**
 * @param blobManager [BlobManager] used to provide access to the OCR engine blob.
 * @throws DCBlobRuntimeException if OCR blob is not available
 * */
class DefaultDCScanner(
    blobManager: BlobManager
) : DCScanner {
    /**
     * Declared without an initializer, so the init block must assign it on every path that does
     * not throw.
     */
    private val recognizer: DisabilityCertificateRecognizer

    override fun detectAndRecognizeDCBitmap(
        image: Bitmap,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? {
        return recognizer.detectAndRecognizeDCBitmap(image, orientation)
    }

    override fun detectAndRecognizeDCJPEG(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? {
        return recognizer.detectAndRecognizeDCJPEG(image, width, height, orientation)
    }

    override fun recognizeDC(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? {
        return recognizer.recognizeDC(nv21, width, height, orientation)
    }

    override fun recognizeDCBGR(
        bgr: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? {
        return recognizer.recognizeDCBGR(bgr, width, height, orientation)
    }

    override fun recognizeDCBitmap(
        image: Bitmap,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? {
        return recognizer.recognizeDCBitmap(image, orientation)
    }

    override fun recognizeDCJPEG(
        image: ByteArray,
        width: Int,
        height: Int,
        orientation: Int
    ): DisabilityCertificateRecognizerResultInfo? {
        return recognizer.recognizeDCJPEG(image, width, height, orientation)
    }

    init {
        // Only IOException is converted into DCBlobRuntimeException. Any other exception from the
        // blob manager propagates unchanged. In both cases construction fails before the
        // recognizer is assigned.
        val path = try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            throw DCBlobRuntimeException("DC Scanner OCR blob is not available.")
        }
        recognizer =
            DisabilityCertificateRecognizer(path)
    }
}
