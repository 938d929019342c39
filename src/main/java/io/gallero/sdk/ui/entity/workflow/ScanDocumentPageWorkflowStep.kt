package io.gallero.sdk.ui.entity.workflow

import io.gallero.sdk.core.contourdetector.PageAspectRatio
import kotlinx.parcelize.Parcelize

/**
 * A step that snaps a document page: the page's contour is detected on every frame, and the
 * picture is taken once it is found.
 */
@Parcelize
data class ScanDocumentPageWorkflowStep(
    override val title: String = "",
    override val message: String = "",
    override val requiredAspectRatios: List<PageAspectRatio> = emptyList(),
    override val wantsVideoFramePage: Boolean = false,
    override val workflowStepValidation: WorkflowStep.WorkflowStepValidationHandler<ContourDetectorWorkflowStepResult> =
        WorkflowStep.WorkflowStepValidationHandler { null }
) : WorkflowStep(
    title,
    message,
    requiredAspectRatios,
    true,
    wantsVideoFramePage,
    workflowStepValidation
)
