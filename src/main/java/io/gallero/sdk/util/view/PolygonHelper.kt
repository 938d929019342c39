package io.gallero.sdk.util.view

import android.graphics.PointF

/**
 * Maps a polygon found in a camera frame (points as fractions of the frame) onto a view: turned by
 * the frame's rotation, then scaled to the layout rectangle.
 */
class PolygonHelper {

    private var left = 0
    private var top = 0
    private var width = 0
    private var height = 0
    private var rotation = 0

    fun setLayout(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.width = right - left
        this.height = bottom - top
    }

    /**
     * Clockwise rotation (degrees, a multiple of 90) that makes the frame upright.
     */
    fun setRotation(rotation: Int) {
        this.rotation = ((rotation % 360) + 360) % 360
    }

    /**
     * Writes the polygon's points as x,y pairs in view pixels into [points]; stops when either runs
     * out.
     */
    fun polygonToPoints(polygon: List<PointF>, points: FloatArray) {
        var i = 0
        for (point in polygon) {
            if (i + 1 >= points.size) {
                break
            }
            val (x, y) = when (rotation) {
                90 -> Pair(1f - point.y, point.x)
                180 -> Pair(1f - point.x, 1f - point.y)
                270 -> Pair(point.y, 1f - point.x)
                else -> Pair(point.x, point.y)
            }
            points[i++] = left + x * width
            points[i++] = top + y * height
        }
    }

    /**
     * Writes the polygon's edges (each point to the next, the last back to the first) as
     * x0,y0,x1,y1 lines in view pixels into [lines], as Canvas.drawLines reads them; stops when
     * either runs out.
     */
    fun polygonToLinePoints(polygon: List<PointF>, lines: FloatArray) {
        val points = FloatArray(polygon.size * 2)
        polygonToPoints(polygon, points)
        var i = 0
        for (p in polygon.indices) {
            if (i + 3 >= lines.size) {
                break
            }
            val next = (p + 1) % polygon.size
            lines[i++] = points[p * 2]
            lines[i++] = points[p * 2 + 1]
            lines[i++] = points[next * 2]
            lines[i++] = points[next * 2 + 1]
        }
    }
}
