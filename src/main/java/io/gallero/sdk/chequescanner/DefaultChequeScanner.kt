package io.gallero.sdk.chequescanner

import android.graphics.Bitmap
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

/**
 * Cheque recognition by the native engine on the OCR blobs. A missing OCR blob directory fails the
 * constructor with an unchecked [OcrBlobRuntimeException].
 */
class DefaultChequeScanner(blobManager: BlobManager) : ChequeScanner {

    private val nativePtr: Long = ctor(
        try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            throw OcrBlobRuntimeException("OCR blob is not available.")
        })

    fun finalize() {
        dtor(nativePtr)
    }

    override fun recognizeChequeBitmap(image: Bitmap, orientation: Int): String? =
        recognizeBitmap(nativePtr, image, orientation)

    private external fun ctor(tessDataPath: String): Long

    private external fun dtor(nativePtr: Long)

    private external fun recognizeBitmap(nativePtr: Long, image: Bitmap, orientation: Int): String?
}
