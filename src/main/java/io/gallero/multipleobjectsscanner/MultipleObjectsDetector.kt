package io.gallero.multipleobjectsscanner

import android.graphics.Bitmap

import io.gallero.multipleobjectsscanner.model.Polygon

/**
 * Detects the polygons of multiple objects on camera frames and bitmaps.
 **/
interface MultipleObjectsDetector {
    /**
     * Sets the aspect ratio bounds that later detection calls use.
     */
    fun setParams(params: Params)
    /**
     * Detect image preview contours within the given bitmap image.
     *
     * @param image The input bitmap image.
     *
     * @return [Polygon] with its contours
     */
    fun detectOnBitmap(image: Bitmap): List<Polygon> = detectOnBitmap(image, 0)

    /**
     * Detect image contours within the given bitmap image.
     *
     * @param image The input bitmap image.
     * @param orientation the deviceOrientation to use
     *
     * @return [Polygon] with its contours
     */
    fun detectOnBitmap(image: Bitmap, orientation: Int): List<Polygon>

    /**
     * Detect image contours within the given NV21 image.
     *
     * @param nv21 The NV21 data.
     * @param width The NV21 data width.
     * @param height NV21 data height.
     * @param orientation the deviceOrientation to use
     *
     * @return [Polygon] with its contours
     */
    fun detectOnNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): List<Polygon>

    /**
     * Defaults allow ratios from 1.0 to 2.0. Equal or reversed bounds fail in init with
     * IllegalArgumentException, e.g. Params(2.0F, 2.0F).
     */
    data class Params(val minAspectRatio: Float = 1.0F, val maxAspectRatio: Float = 2.0F) {
        init {
            require(maxAspectRatio > minAspectRatio) { "maxAspectRatio must be greater than minAspectRatio" }
        }
    }
}
