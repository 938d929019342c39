package io.gallero.sdk.chequescanner

import android.graphics.Bitmap

/**
 * Reads the MICR line of bank cheques.
 */
interface ChequeScanner {

    /**
     * @return the recognized MICR line, or null if no cheque was found
     */
    fun recognizeChequeBitmap(image: Bitmap, orientation: Int): String?
}
