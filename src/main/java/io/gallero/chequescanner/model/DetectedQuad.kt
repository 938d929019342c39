/*
 * Detected cheque outline as a list of points plus the contour detector's DetectionResult.
 */
package io.gallero.chequescanner.model

import android.graphics.PointF
import io.gallero.sdk.core.contourdetector.DetectionResult

data class DetectedQuad(
    @JvmField
    val points: List<PointF>,
    @JvmField
    val detectionResult: DetectionResult
)
