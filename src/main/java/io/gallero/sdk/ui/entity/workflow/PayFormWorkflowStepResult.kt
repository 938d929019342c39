/*
 * Carries a pay-form step's result: captured and video-frame pages, recognition output and
 * polygon, all nullable.
 */
package io.gallero.sdk.ui.entity.workflow

import android.graphics.PointF
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult
import io.gallero.sdk.persistence.Page
import kotlinx.parcelize.Parcelize

/**
 * Only step is required, and it is also passed up to the base class.
 */
@Parcelize
data class PayFormWorkflowStepResult(
    override val step: WorkflowStep,
    override var capturedPage: Page? = null,
    override var videoFramePage: Page? = null,
    val payformResult: PayFormRecognitionResult? = null,
    val polygon: List<PointF>? = null
) : BasicWorkflowStepResult(step)
