package io.gallero.sdk.ui.entity.workflow

import io.gallero.sdk.persistence.Page

import kotlinx.parcelize.Parcelize

/**
 * A class to bind original [WorkflowStep] to the captured page and the video frame image page.
 */
@Parcelize
open class BasicWorkflowStepResult(
    override val step: WorkflowStep,
    override var capturedPage: Page? = null,
    override var videoFramePage: Page? = null,
) : WorkflowStepResult(
    step = step
)
