package io.gallero.sdk.process

import android.graphics.Bitmap
import android.graphics.Color
import io.gallero.sdk.blob.BlobManager
import kotlin.math.min

/**
 * Estimates blur from the variance of the Laplacian of the image's luminance: sharp edges give a
 * high variance, a blurred image a low one. The image is scaled down to at most [MAX_SIDE] pixels
 * per side first, and the variance is mapped to 0.0 (sharp) .. 1.0 (blurred).
 */
class DefaultBlurEstimator(@Suppress("unused") private val blobManager: BlobManager) : BlurEstimator {

    override fun estimateInBitmap(bitmap: Bitmap): Double {
        val scale = min(1.0, MAX_SIDE.toDouble() / maxOf(bitmap.width, bitmap.height))
        val width = maxOf(1, (bitmap.width * scale).toInt())
        val height = maxOf(1, (bitmap.height * scale).toInt())
        val scaled = if (width == bitmap.width && height == bitmap.height) bitmap
        else Bitmap.createScaledBitmap(bitmap, width, height, true)
        if (width < 3 || height < 3) {
            return 1.0
        }

        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        if (scaled !== bitmap) {
            scaled.recycle()
        }
        val luma = DoubleArray(pixels.size) { i ->
            val c = pixels[i]
            0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)
        }

        var sum = 0.0
        var sumSquares = 0.0
        var count = 0
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val i = y * width + x
                val laplacian = luma[i - 1] + luma[i + 1] + luma[i - width] + luma[i + width] - 4 * luma[i]
                sum += laplacian
                sumSquares += laplacian * laplacian
                count++
            }
        }
        val mean = sum / count
        val variance = sumSquares / count - mean * mean
        return SHARP_VARIANCE / (SHARP_VARIANCE + variance)
    }

    companion object {
        private const val MAX_SIDE = 512

        /** The Laplacian variance at which an image counts as half blurred. */
        private const val SHARP_VARIANCE = 100.0
    }
}
