/*
 * Tells whether a crop polygon encloses enough area. The area comes from the shoelace formula over
 * the points in list order.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters

import android.graphics.PointF
import timber.log.Timber
import kotlin.math.abs

class ApplicationScanCropActivityPresenter {
    /**
     * For each vertex it adds x times the difference between the next and the previous vertex's y,
     * with wrap-around at both ends. Example: the square (0,0),(1,0),(1,1),(0,1) gives terms 0, 1,
     * 1 and 0, a sum of 2 and an area of 1.
     */
    private fun calculateArea(pointFS: List<PointF>): Double {
        var area = 0.0
        val n: Int = pointFS.size
        for (i in 0 until n) {
            val x: Float
            val y: Float
            val y1: Float
            if (i == 0) {
                Timber.d(
                    "%s x %s - %s",
                    pointFS[i].x,
                    pointFS[i + 1].y,
                    pointFS[pointFS.size - 1].y
                )
                x = pointFS[i].x
                y = pointFS[i + 1].y
                y1 = pointFS[pointFS.size - 1].y
            } else if (i == pointFS.size - 1) {
                Timber.d(
                    "%s x %s - %s",
                    pointFS[i].x,
                    pointFS[0].y,
                    pointFS[i - 1].y
                )
                x = pointFS[i].x
                y = pointFS[0].y
                y1 = pointFS[i - 1].y
            } else {
                Timber.d(
                    "%s x %s - %s",
                    pointFS[i].x,
                    pointFS[i + 1].y,
                    pointFS[i - 1].y
                )
                x = pointFS[i].x
                y = pointFS[i + 1].y
                y1 = pointFS[i - 1].y
            }
            area += (x * (y - y1)).toDouble()
        }
        // abs makes clockwise and counter-clockwise orderings give the same area; an empty list
        // gives 0.
        return abs(area) * 0.5
    }

    /**
     * Accepts only polygons whose area is strictly greater than 0.1 in the points' units.
     */
    fun checkValidArea(points: List<PointF>): Boolean {
        return calculateArea(points) > 0.1
    }
}
