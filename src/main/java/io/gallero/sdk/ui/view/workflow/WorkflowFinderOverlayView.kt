/*
 * Adapts workflow frame-handler results to the adaptive finder overlay. Successful frame data is
 * unpacked, its required aspect ratios are converted to finder aspect ratios, and these are passed
 * to handleDetectionResult together with the detection result, frame size, orientation and
 * polygon.
 */
package io.gallero.sdk.ui.view.workflow

import android.content.Context
import android.util.AttributeSet
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.camera.AdaptiveFinderOverlayView
import io.gallero.sdk.ui.camera.toFinderAspectRatios
import io.gallero.sdk.ui.view.workflow.camera.WorkflowFrameHandler

open class WorkflowFinderOverlayView(context: Context, attr: AttributeSet?) : AdaptiveFinderOverlayView(context, attr) {

    val workflowResultHandler: WorkflowFrameHandler.ResultHandler = object : WorkflowFrameHandler.ResultHandler {
        override fun handle(result: FrameHandlerResult<WorkflowFrameHandler.DetectedFrameData, SdkLicenseError>): Boolean {
            // Any result that is not a Success, which carries an SdkLicenseError, leaves the
            // overlay untouched.
            if (result is FrameHandlerResult.Success) {
                val data = result.value
                handleDetectionResult(
                    data.requiredAspectRatios.toFinderAspectRatios(),
                    data.detectionResult,
                    data.frameWidth,
                    data.frameHeight,
                    data.frameOrientation,
                    data.polygon)
            }
            // Returns false for every result, whether or not it succeeded.
            return false
        }
    }
}
