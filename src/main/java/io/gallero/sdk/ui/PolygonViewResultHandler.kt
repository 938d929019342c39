/*
 * Connects contour detector results to a PolygonView: successful frames are posted to the view's
 * queue wrapped in DetectedFramePoster, other results are dropped, and handle always returns
 * false.
 */
package io.gallero.sdk.ui

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler

class PolygonViewResultHandler(
    val polygonView: PolygonView
) : ContourDetectorFrameHandler.ResultHandler {
    override fun handle(result: FrameHandlerResult<ContourDetectorFrameHandler.DetectedFrame, SdkLicenseError>): Boolean {
        if (result is FrameHandlerResult.Success) {
            val detectedFrame = result.value
            polygonView.post(DetectedFramePoster(this, detectedFrame))
        }
        return false
    }
}
