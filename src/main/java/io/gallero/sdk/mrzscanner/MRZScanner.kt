package io.gallero.sdk.mrzscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.mrzscanner.model.MRZTextRecognitionResult

/**
 * Reads the machine readable zone of passports and ID cards.
 */
interface MRZScanner {

    /**
     * @return the MRZ text with its confidence, or null if no MRZ was found
     */
    fun recognizeMRZBitmap(image: Bitmap, orientation: Int): MRZTextRecognitionResult?

    /**
     * Reads the machine readable zone on an NV21 camera frame.
     *
     * @return the zone's fields, or null if no MRZ was found
     */
    fun recognizeMRZ(nv21: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    /**
     * Recognizes the MRZ in the finder's area of an NV21 frame (finderRect in the frame's pixels
     * as the display shows it; rotated to the frame if frameRotated).
     */
    fun recognizeMRZWithFinderOverlay(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult?

    fun recognizeMRZJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult?

    fun recognizeMRZJPEGWithFinderOverlay(jpeg: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult?
}
