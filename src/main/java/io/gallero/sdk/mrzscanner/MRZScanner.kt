package io.gallero.sdk.mrzscanner

import android.graphics.Bitmap
import io.gallero.mrzscanner.model.MRZTextRecognitionResult

/**
 * Reads the machine readable zone of passports and ID cards.
 */
interface MRZScanner {

    /**
     * @return the MRZ text with its confidence, or null if no MRZ was found
     */
    fun recognizeMRZBitmap(image: Bitmap, orientation: Int): MRZTextRecognitionResult?
}
