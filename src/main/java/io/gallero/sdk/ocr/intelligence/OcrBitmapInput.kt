/*
 * Wraps one bitmap as OCR input, so its size is always one.
 */
package io.gallero.sdk.ocr.intelligence

import android.graphics.Bitmap

data class OcrBitmapInput(val bitmap: Bitmap) : OcrInput() {
    override val size: Int = 1
}
