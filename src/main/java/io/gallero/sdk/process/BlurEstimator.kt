package io.gallero.sdk.process

import android.graphics.Bitmap

/**
 * Estimates how blurry an image is: 0.0 is sharp, 1.0 is fully blurred.
 */
interface BlurEstimator {

    fun estimateInBitmap(bitmap: Bitmap): Double
}
