package io.gallero.sdk.mrzscanner

import android.graphics.Bitmap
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
}
