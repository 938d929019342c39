package io.gallero.sdk.genericdocument

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.genericdocument.entity.RootDocumentType

/**
 * Overrides cannot redeclare default arguments, so the defaults here also apply to
 * implementations: orientation 0, no finder rect and recognition on. The scan methods may return
 * null instead of a result.
 */
interface GenericDocumentRecognizer {

    /**
     * Clears the scanner result.
     */
    fun clear()

    /**
     * Document types the scanner expects to recognize.
     */
    var acceptedDocumentTypes: List<RootDocumentType>

    /**
     * Minimum acceptable average sharpness value.
     */
    var acceptedSharpnessScore: Float

    /**
     * Scans Bitmap and returns processing result or null.
     * @param shouldRecognize - true (default) to return the recognition result.
     */
    fun scanBitmap(bitmap: Bitmap, shouldRecognize: Boolean = true, orientation: Int = 0): GenericDocumentRecognitionResult?

    /**
     * Scans JPEG and returns processing result or null.
     * @param shouldRecognize - true (default) to return the recognition result.
     */
    fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean = true, orientation: Int = 0): GenericDocumentRecognitionResult?

    /**
     * Scans YUV NV21 and returns processing result or null.
     * @param shouldRecognize - true (default) to return the recognition result.
     */
    fun scanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int = 0,
        finderRect: Rect? = null,
        shouldRecognize: Boolean = true
    ): GenericDocumentRecognitionResult?
}
