package io.gallero.sdk.ui.entity.workflow

import android.os.Parcelable
import io.gallero.sdk.persistence.Page

/**
 * Abstract class holds the result of one [WorkflowStep].
 * @property step: Corresponding workflow step.
 * @property capturedPage: Captured still image page (if the step was configured to capture it).
 * @property videoFramePage: Captured page from a video snapshot (if the step was configured to capture it).
 */
abstract class WorkflowStepResult(
  open val step: WorkflowStep,
  open var capturedPage: Page? = null,
  open var videoFramePage: Page? = null
) : Parcelable
