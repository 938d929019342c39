package io.gallero.sdk.autosnapping

import android.graphics.PointF
import io.gallero.sdk.camera.autosnapping.BaseAutoSnappingController
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * Takes a picture on [cameraView] once the detected contour has been OK for a steady span, as
 * subclasses report it through [trySnap]. Snapping runs only while the camera is resumed.
 */
abstract class BaseContourAutoSnappingController(cameraView: IGalleroCameraView) :
    BaseAutoSnappingController<BaseContourAutoSnappingController.Param>(cameraView) {

    class Param(val detectionResult: DetectionResult, val polygon: List<PointF>)

    @Volatile
    private var ignoreBadAspectRatio = false

    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        this.ignoreBadAspectRatio = ignoreBadAspectRatio
    }

    /**
     * An OK contour with a polygon passes; the first one only starts the steady span.
     */
    override fun runPredicates(param: Param): Boolean {
        val ok = param.detectionResult == DetectionResult.OK ||
            (ignoreBadAspectRatio && param.detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO)
        if (!ok || param.polygon.isEmpty()) {
            resetPredicates()
            return false
        }
        val spanStarted = isSpanStarted
        return super.runPredicates(param) && spanStarted
    }
}
