package io.gallero.sdk.ui.entity.workflow

import io.gallero.sdk.core.contourdetector.PageAspectRatio
import kotlinx.parcelize.Parcelize

/**
 * A step that recognizes a disability certificate: on the camera's frames, or, when a captured
 * page is wanted, on the picture taken once its contour is found.
 */
@Parcelize
data class ScanDisabilityCertificateWorkflowStep(
    override val title: String = "",
    override val message: String = "",
    override val requiredAspectRatios: List<PageAspectRatio> = emptyList(),
    override val wantsCapturedPage: Boolean = false,
    override val workflowStepValidation: WorkflowStep.WorkflowStepValidationHandler<DisabilityCertificateWorkflowStepResult> =
        WorkflowStep.WorkflowStepValidationHandler { null }
) : WorkflowStep(
    title,
    message,
    requiredAspectRatios,
    wantsCapturedPage,
    false,
    workflowStepValidation
)
