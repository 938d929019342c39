package io.gallero.sdk.ui.entity.workflow

import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.persistence.Page

import kotlinx.parcelize.Parcelize

/**
 * A class to bind original [WorkflowStep] to the captured [Page], the video frame [Page]
 * and the [BarcodeScanningResult] of the step.
 */
@Parcelize
data class BarCodeWorkflowStepResult(
    override val step: WorkflowStep,
    override var capturedPage: Page? = null,
    override var videoFramePage: Page? = null,
    val barcodeResults: BarcodeScanningResult? = null
) : BasicWorkflowStepResult(
    step = step
)
