package io.gallero.sdk.autosnapping

import android.graphics.PointF
import android.os.SystemClock
import android.view.View
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.autosnapping.IAutoSnappingController
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes a picture on [cameraView] once the detected contour has been OK for a steady span, as
 * subclasses report it through [trySnap]. Snapping runs only while the camera is resumed.
 */
abstract class BaseContourAutoSnappingController(private val cameraView: IGalleroCameraView) :
    IAutoSnappingController {

    class Param(val detectionResult: DetectionResult, val polygon: List<PointF>)

    @Volatile
    override var isEnabled: Boolean = true
        set(value) {
            field = value
            okSince = 0L
        }

    protected val isResumed = AtomicBoolean(true)

    @Volatile
    private var okSince = 0L

    @Volatile
    private var lastSnap = 0L

    /**
     * 0..1: the higher, the sooner a steady document is snapped.
     */
    @Volatile
    private var sensitivity = 0.66f

    @Volatile
    private var ignoreBadAspectRatio = false

    init {
        cameraView.addCameraStateCallback(object : CameraStateCallback {
            override fun onResume() {
                isResumed.set(true)
            }

            override fun onPause() {
                isResumed.set(false)
                okSince = 0L
            }
        })
    }

    fun setSensitivity(sensitivity: Float) {
        this.sensitivity = sensitivity.coerceIn(0f, 1f)
    }

    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        this.ignoreBadAspectRatio = ignoreBadAspectRatio
    }

    private fun snapDelayMs(): Long = (SNAP_DELAY_MS * 2 * (1f - sensitivity)).toLong()

    /**
     * @return whether a picture is taken for this detection
     */
    protected fun trySnap(param: Param): Boolean {
        val ok = param.detectionResult == DetectionResult.OK ||
            (ignoreBadAspectRatio && param.detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO)
        if (!isEnabled || !ok || param.polygon.isEmpty()) {
            okSince = 0L
            return false
        }
        val now = SystemClock.uptimeMillis()
        if (okSince == 0L) {
            okSince = now
            return false
        }
        if (now - okSince < snapDelayMs() || now - lastSnap < SNAP_PAUSE_MS) {
            return false
        }
        okSince = 0L
        lastSnap = now
        (cameraView as View).post { cameraView.takePicture(false, true) }
        return true
    }

    /**
     * Stops the controller from receiving further detections.
     */
    abstract fun detach()

    companion object {
        private const val SNAP_DELAY_MS = 1000L
        private const val SNAP_PAUSE_MS = 3000L
    }
}
