package io.gallero.sdk.payformscanner

import android.graphics.Bitmap
import io.gallero.sdk.core.payformscanner.model.PayFormDetectionResult
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult

/**
 * Finds bank transfer forms (Überweisungsträger) in images.
 */
interface PayFormScanner {

    /**
     * @return whether a pay form was found
     */
    fun detectFormBitmap(image: Bitmap, orientation: Int): Boolean

    /**
     * Looks for a form in an NV21 camera frame, before the slower recognition of its fields.
     */
    fun preVerifyForm(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormDetectionResult?

    fun recognizeForm(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult?

    fun recognizeFormJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult?
}
