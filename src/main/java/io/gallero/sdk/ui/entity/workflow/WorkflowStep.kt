package io.gallero.sdk.ui.entity.workflow

import android.os.Parcelable
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import java.io.Serializable

/**
 * One step of [Workflow] execution.
 *
 * @property title                Title for display in UI.
 * @property message              Message for display in UI.
 * @property requiredAspectRatios [PageAspectRatio] of the captured page(s) (Choose only ones you want to use!)
 * @property wantsCapturedPage    If captured still image of the taken photo is needed.
 * @property wantsVideoFramePage  If a snapshot of some frame of the video is needed.
 * @property workflowStepValidation   Supplied custom validator of a step result. You can use it to verify e.g. quality of the
 * taken photo. By default every result is accepted.
 */
abstract class WorkflowStep(
  open val title: String,
  open val message: String,
  open val requiredAspectRatios: List<PageAspectRatio>,

  open val wantsCapturedPage: Boolean,
  open val wantsVideoFramePage: Boolean,

  workflowStepValidation: WorkflowStepValidationHandler<out WorkflowStepResult> =
    object : WorkflowStepValidationHandler<WorkflowStepResult> {
      /**
       * The default handler accepts every result, since returning null means no error.
       */
      override operator fun invoke(it: WorkflowStepResult): WorkflowStepError? = null
    }
) : Parcelable {

  // The constructor takes a handler for any result subtype. Stored here, it can be called with any
  // WorkflowStepResult. Generics are erased, so this cast checks nothing. A result of the wrong
  // subtype fails only inside invoke.
  @Suppress("UNCHECKED_CAST")
  open val workflowStepValidation: WorkflowStepValidationHandler<WorkflowStepResult> =
    workflowStepValidation as WorkflowStepValidationHandler<WorkflowStepResult>

  // Serializable so that the handler can be written out with the Parcelable step.
  fun interface WorkflowStepValidationHandler<out T : WorkflowStepResult> : Serializable {
    operator fun invoke(t: @UnsafeVariance T): WorkflowStepError?
  }
}
