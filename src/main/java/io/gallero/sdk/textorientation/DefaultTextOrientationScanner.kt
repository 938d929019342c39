/*
 * Detects text orientation in a bitmap or in JPEG bytes by passing both calls to one
 * TextOrientationRecognizer, which is built once per scanner from the path of the OCR blobs
 * directory.
 */
package io.gallero.sdk.textorientation

import android.graphics.Bitmap

import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import io.gallero.textorientation.TextOrientationRecognizer
import io.gallero.textorientation.model.TextOrientation

import java.io.IOException

class DefaultTextOrientationScanner internal constructor(blobManager: BlobManager) : TextOrientationScanner {

    private val recognizer: TextOrientationRecognizer = TextOrientationRecognizer(
        try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            // A failing directory lookup aborts construction with an unchecked exception, so no
            // scanner exists without a recognizer.
            throw OcrBlobRuntimeException("OCR blob is not available.")
        })

    override fun recognizeBitmap(
        bitmap: Bitmap,
        requestedConfidence: Float
    ): TextOrientation = recognizer.recognizeBitmap(bitmap, requestedConfidence)

    override fun recognizeJPEG(
        jpeg: ByteArray,
        width: Int,
        height: Int,
        requestedConfidence: Float
    ): TextOrientation = recognizer.recognizeJPEG(jpeg, width, height, requestedConfidence)
}
