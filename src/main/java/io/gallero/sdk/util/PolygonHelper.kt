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

    /**
     * The width-to-height ratio of the document the polygon (corners clockwise from the top left)
     * outlines in a frame of [frameWidth] x [frameHeight] pixels, as it stands upright after
     * turning by [frameOrientation] degrees: the mean of its top and bottom edges over the mean of
     * its side edges.
     */
    @JvmStatic
    fun approximatePolygonAspectRatio(polygon: List<PointF>, frameWidth: Int, frameHeight: Int, frameOrientation: Int): Double {
        if (polygon.size < 4) {
            return 0.0
        }
        fun edge(a: PointF, b: PointF): Double =
            Math.hypot(((a.x - b.x) * frameWidth).toDouble(), ((a.y - b.y) * frameHeight).toDouble())
        val horizontal = (edge(polygon[0], polygon[1]) + edge(polygon[3], polygon[2])) / 2
        val vertical = (edge(polygon[0], polygon[3]) + edge(polygon[1], polygon[2])) / 2
        if (horizontal == 0.0 || vertical == 0.0) {
            return 0.0
        }
        return if (frameOrientation % 180 == 0) horizontal / vertical else vertical / horizontal
    }
}
