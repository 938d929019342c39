/*
 * Pairs a detection result with its outline, given as integer points and as float points.
 */
package io.gallero.multipleobjectsscanner.model

import android.graphics.Point
import android.graphics.PointF

import io.gallero.sdk.core.contourdetector.DetectionResult

data class Polygon(val detectionResult: DetectionResult,
                   val polygon: List<Point>,
                   val polygonF: List<PointF>)
