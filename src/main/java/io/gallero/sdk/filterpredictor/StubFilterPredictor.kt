package io.gallero.sdk.filterpredictor

import android.graphics.Bitmap
import io.gallero.sdk.process.ImageFilterType

/**
 * Used without a license: always suggests no filter.
 */
class StubFilterPredictor : FilterPredictor {

    override fun predict(bitmap: Bitmap): ImageFilterType = ImageFilterType.NONE
}
