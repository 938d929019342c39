package io.gallero.sdk.ui

import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler

/**
 * Hands one detected frame to the handler's [PolygonView] on the view's thread.
 */
class DetectedFramePoster(
    private val handler: PolygonViewResultHandler,
    private val detectedFrame: ContourDetectorFrameHandler.DetectedFrame
) : Runnable {
    override fun run() {
        handler.polygonView.updatePolygon(
            detectedFrame.detectionResult,
            detectedFrame.frameOrientation,
            detectedFrame.polygon
        )
    }
}
