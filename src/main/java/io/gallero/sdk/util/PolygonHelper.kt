package io.gallero.sdk.util

import android.graphics.PointF

/**
 * Operations on document polygons given as fractions of their image.
 */
object PolygonHelper {

    /**
     * The polygon of the whole image: its corners clockwise from the top left.
     */
    @JvmStatic
    fun getFullPolygon(): List<PointF> =
        listOf(PointF(0f, 0f), PointF(1f, 0f), PointF(1f, 1f), PointF(0f, 1f))

    /**
     * The polygon as it lies in the image turned clockwise by [degrees] (a multiple of 90).
     */
    @JvmStatic
    fun rotatePolygon(polygon: List<PointF>, degrees: Int): List<PointF> {
        val normalized = ((degrees % 360) + 360) % 360
        return polygon.map { point ->
            when (normalized) {
                90 -> PointF(1f - point.y, point.x)
                180 -> PointF(1f - point.x, 1f - point.y)
                270 -> PointF(point.y, 1f - point.x)
                else -> PointF(point.x, point.y)
            }
        }
    }
}
