package io.gallero.sdk.payformscanner

import android.graphics.Bitmap

/**
 * Finds bank transfer forms (Überweisungsträger) in images.
 */
interface PayFormScanner {

    /**
     * @return whether a pay form was found
     */
    fun detectFormBitmap(image: Bitmap, orientation: Int): Boolean
}
