package io.gallero.sdk.process

import android.graphics.Bitmap

/**
 * Used without an image processing license: makes no estimate and reports every image as sharp.
 */
class StubBlurEstimator : BlurEstimator {

    override fun estimateInBitmap(bitmap: Bitmap): Double = 0.0
}
