/*
 * Connects a workflow frame handler to contour auto-snapping. On construction, it registers the
 * frame handler with the camera view and registers its own result listener with that handler. For
 * each successful detection while the controller is resumed, it attempts a snap only when the
 * detected step wants a captured page; failed results are ignored. detach removes only the result
 * listener, so the frame handler stays registered on the camera view.
 */
package io.gallero.sdk.ui.view.workflow.camera

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.autosnapping.BaseContourAutoSnappingController
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.camera.IGalleroCameraView

internal class WorkflowAutoSnappingController(cameraView: IGalleroCameraView, private val workflowFrameHandler: WorkflowFrameHandler)
    : BaseContourAutoSnappingController(cameraView) {

    companion object {
        /**
         * Construction alone is enough to attach, since the init block does all the registration.
         */
        fun attach(cameraView: IGalleroCameraView, workflowFrameHandler: WorkflowFrameHandler): WorkflowAutoSnappingController {
            return WorkflowAutoSnappingController(cameraView, workflowFrameHandler)
        }
    }

    private val resultHandler = object : WorkflowFrameHandler.ResultHandler {

        // Returns false in every case, whether or not a snap was attempted.
        override fun handle(result: FrameHandlerResult<WorkflowFrameHandler.DetectedFrameData, SdkLicenseError>): Boolean {
            when (result) {
                is FrameHandlerResult.Success -> {
                    val detectedData: WorkflowFrameHandler.DetectedFrameData = result.value
                    // Frames that arrive while the controller is paused are dropped without
                    // snapping.
                    if (isResumed.get()) {
                        val workflowStepResult = detectedData.workflowStepResult
                        if (workflowStepResult != null) {
                            // A success with no step result, or a step that does not want a page,
                            // leads to no snap.
                            if (workflowStepResult.step.wantsCapturedPage) {
                                // Snap only for steps that need a captured page
                                trySnap(Param(detectedData.detectionResult, detectedData.polygon))
                            }
                        }
                    }
                }
                is FrameHandlerResult.Failure -> Unit
            }
            return false
        }

    }

    init {
        cameraView.addFrameHandler(workflowFrameHandler)
        workflowFrameHandler.addResultHandler(resultHandler)
    }

    /**
     * Undoes only the addResultHandler call from init; the addFrameHandler registration on the
     * camera view is left in place.
     */
    override fun detach() {
        workflowFrameHandler.removeResultHandler(resultHandler)
    }
}
