package io.gallero.sdk.textorientation

import android.graphics.Bitmap
import io.gallero.textorientation.model.TextOrientation

/**
 * Detects how the text in an image is rotated.
 */
interface TextOrientationScanner {

    fun recognizeBitmap(bitmap: Bitmap, requestedConfidence: Float): TextOrientation

    fun recognizeJPEG(jpeg: ByteArray, width: Int, height: Int, requestedConfidence: Float): TextOrientation
}
