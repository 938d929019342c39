package io.gallero.sdk.payformscanner

import android.graphics.Bitmap
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

/**
 * Pay form detection by the native engine on the OCR blobs. A missing OCR blob directory fails the
 * constructor with an unchecked [OcrBlobRuntimeException].
 */
class DefaultPayFormScanner(blobManager: BlobManager) : PayFormScanner {

    private val nativePtr: Long = ctor(
        try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            throw OcrBlobRuntimeException("OCR blob is not available.")
        })

    fun finalize() {
        dtor(nativePtr)
    }

    override fun detectFormBitmap(image: Bitmap, orientation: Int): Boolean =
        detectBitmap(nativePtr, image, orientation)

    private external fun ctor(tessDataPath: String): Long

    private external fun dtor(nativePtr: Long)

    private external fun detectBitmap(nativePtr: Long, image: Bitmap, orientation: Int): Boolean
}
