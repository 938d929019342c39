/*
 * Holds a contour-detection step's outcome: the detected polygon, the detection status and score,
 * alongside the captured and video-frame pages.
 */
package io.gallero.sdk.ui.entity.workflow

import android.graphics.PointF
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.persistence.Page
import kotlinx.parcelize.Parcelize

/**
 * Built with only a step, it reads as nothing detected: empty polygon, error status and a score of
 * 0.0; the polygon may still be set to null explicitly.
 */
@Parcelize
data class ContourDetectorWorkflowStepResult(
    override val step: WorkflowStep,
    val polygon: List<PointF>? = emptyList(),
    val detectionResult: DetectionResult = DetectionResult.ERROR_NOTHING_DETECTED,
    val detectionScore: Double = 0.0,
    override var capturedPage: Page? = null,
    override var videoFramePage: Page? = null,
) : BasicWorkflowStepResult(step)
