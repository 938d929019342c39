/*
 * Describes a barcode-scanning workflow step with its accepted barcode formats and an optional
 * finder aspect ratio, which is turned into the page aspect-ratio list passed to WorkflowStep.
 */
package io.gallero.sdk.ui.entity.workflow

import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.ui.camera.FinderAspectRatio
import kotlinx.parcelize.Parcelize

/**
 * The default validation handler returns null for every result.
 */
@Parcelize
data class ScanBarCodeWorkflowStep constructor(
    override val title: String = "",
    override val message: String = "",
    val acceptedCodeTypes: List<BarcodeFormat> = emptyList(),
    val finderViewSize: FinderAspectRatio? = null,
    override val workflowStepValidation: WorkflowStep.WorkflowStepValidationHandler<BarCodeWorkflowStepResult> = WorkflowStep.WorkflowStepValidationHandler { null }
) : WorkflowStep(
    title,
    message,
    // The finder view size, when given, is the only accepted aspect ratio
    finderViewSize?.let {
        // A null finder size gives an empty list instead.
        listOf(PageAspectRatio(it.width, it.height))
    } ?: emptyList(),
    false,
    false,
    workflowStepValidation
)
