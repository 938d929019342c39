/*
 * Pairs a workflow step with its machine-readable-zone recognition result and the captured and
 * video-frame pages.
 */
package io.gallero.sdk.ui.entity.workflow

import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.persistence.Page
import kotlinx.parcelize.Parcelize

@Parcelize
data class MachineReadableZoneWorkflowStepResult(
    override val step: WorkflowStep,
    override var capturedPage: Page? = null,
    override var videoFramePage: Page? = null,
    val mrzResult: MRZRecognitionResult? = null
) : BasicWorkflowStepResult(step)
