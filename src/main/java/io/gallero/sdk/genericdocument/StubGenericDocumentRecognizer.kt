/*
 * Implements GenericDocumentRecognizer without doing any recognition: every scan method returns
 * null and clear does nothing. Only the accepted types and the sharpness score hold state.
 */
package io.gallero.sdk.genericdocument

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.genericdocument.entity.RootDocumentType

internal class StubGenericDocumentRecognizer : GenericDocumentRecognizer {

    override var acceptedDocumentTypes: List<RootDocumentType> = emptyList()

    /**
     * Starts at 0, which GenericDocumentRecognizerFrameHandler rejects in its constructor unless a
     * value is set first.
     */
    private var sharpnessScore = 0f

    override var acceptedSharpnessScore: Float
        get() = sharpnessScore
        set(value) {
            sharpnessScore = value
        }

    /**
     * Because this returns null, GenericDocumentRecognizerFrameHandler.handleFrame returns true
     * without notifying any handler.
     */
    override fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?, shouldRecognize: Boolean): GenericDocumentRecognitionResult? {
        return null
    }

    override fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean, orientation: Int): GenericDocumentRecognitionResult? {
        return null
    }

    override fun scanBitmap(bitmap: Bitmap, shouldRecognize: Boolean, orientation: Int): GenericDocumentRecognitionResult? {
        return null
    }

    override fun clear() {
    }

}
