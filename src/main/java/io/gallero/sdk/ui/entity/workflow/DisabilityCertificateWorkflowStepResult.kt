/*
 * Pairs a workflow step with its disability-certificate recognition result and the captured and
 * video-frame pages.
 */
package io.gallero.sdk.ui.entity.workflow

import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo
import io.gallero.sdk.persistence.Page
import kotlinx.parcelize.Parcelize

/**
 * Every field except the step defaults to null, and both pages stay reassignable after
 * construction.
 */
@Parcelize
data class DisabilityCertificateWorkflowStepResult(
    override val step: WorkflowStep,
    override var capturedPage: Page? = null,
    override var videoFramePage: Page? = null,
    val disabilityCertificateResult: DisabilityCertificateRecognizerResultInfo? = null
) : BasicWorkflowStepResult(step)
