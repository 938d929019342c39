package io.gallero.sdk.ui.entity.workflow

import android.content.Context
import android.graphics.RectF
import io.gallero.sdk.camera.FrameHandler

/**
 * Scans for the result of one [WorkflowStep]: on each camera frame while the step runs, and on the
 * picture taken for it. A custom scanner registered for a custom step type needs a public
 * constructor taking (Context, WorkflowStep).
 */
abstract class WorkflowScanner(
    protected val context: Context,
    protected val step: WorkflowStep
) {

    /**
     * @return the step's result found in the frame, or null to go on with the next frame
     */
    abstract fun scanOnCameraFrame(previewFrame: FrameHandler.Frame): WorkflowStepResult?

    /**
     * @param image the JPEG of the picture taken
     * @param finderRectF the finder's area in the picture, normalized to 0..1, if a finder shows
     */
    abstract fun scanOnCapturedImage(image: ByteArray, imageOrientation: Int, finderRectF: RectF?): WorkflowStepResult
}
