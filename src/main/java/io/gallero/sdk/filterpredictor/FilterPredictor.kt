package io.gallero.sdk.filterpredictor

import android.graphics.Bitmap
import io.gallero.sdk.process.ImageFilterType

/**
 * Suggests the image filter that suits a scanned page best.
 */
interface FilterPredictor {

    fun predict(bitmap: Bitmap): ImageFilterType
}
