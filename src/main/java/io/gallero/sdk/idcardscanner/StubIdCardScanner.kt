/*
 * Implements IdCardScanner so that it only stores its two settings and never scans. Every scan
 * method returns null, whatever its input.
 */
package io.gallero.sdk.idcardscanner

import android.graphics.Bitmap
import android.graphics.Rect

class StubIdCardScanner() : IdCardScanner {

    /**
     * Starts at 0f, so IdCardScannerFrameHandler's constructor throws unless this is changed
     * first.
     */
    private var sharpnessScore = 0f
    private var documentTypes = listOf<IdScanResult.DocumentType>()

    override var acceptedSharpnessScore: Float
        get() = sharpnessScore
        set(value) {
            sharpnessScore = value
        }

    override var acceptedDocumentTypes: List<IdScanResult.DocumentType>
        get() = documentTypes
        set(value) {
            documentTypes = value
        }

    override fun scanBitmap(bitmap: Bitmap, shouldRecognize: Boolean, orientation: Int): IdScanResult? {
        return null
    }

    override fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean, orientation: Int): IdScanResult? {
        return null
    }

    override fun scanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect?,
        shouldRecognize: Boolean
    ): IdScanResult? {
        // handleFrame treats null as no result: it notifies no handler and returns true.
        return null
    }
}
