/*
 * Watches the detection results of one contour frame handler. Once acceptable documents have been
 * reported without a break for the snap delay, it posts a picture request to the camera view. It
 * registers itself as a result handler when constructed, and attach reuses one already registered
 * for the same view. Listeners hear, through posts to the view, when a countdown starts and when
 * it is broken.
 */
package io.gallero.sdk.contourdetector

import android.os.SystemClock
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.camera.autosnapping.IAutoSnappingController
import io.gallero.sdk.core.contourdetector.DetectionResult

/**
 * Takes a picture on [cameraView] once [frameHandler] has reported an OK document for
 * [SNAP_DELAY_MS] without interruption.
 */
class DocumentAutoSnappingController private constructor(
    private val cameraView: GalleroCameraView,
    frameHandler: ContourDetectorFrameHandler
) : IAutoSnappingController, ContourDetectorFrameHandler.ResultHandler {

    @Volatile
    override var isEnabled: Boolean = true
        set(value) {
            field = value
            // Toggling restarts the steady span, so a re-enabled controller waits the full delay
            // again.
            okSince = 0L
        }

    /**
     * Time (uptime ms) since when every frame was OK; 0 while the last frame was not.
     */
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

    @Volatile
    private var stateListener: IAutoSnappingController.AutoSnappingStateListener? = null

    fun setSensitivity(sensitivity: Float) {
        this.sensitivity = sensitivity.coerceIn(0f, 1f)
    }

    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        this.ignoreBadAspectRatio = ignoreBadAspectRatio
    }

    fun setStateListener(stateListener: IAutoSnappingController.AutoSnappingStateListener?) {
        this.stateListener = stateListener
    }

    private fun snapDelayMs(): Long = (SNAP_DELAY_MS * 2 * (1f - sensitivity)).toLong()

    init {
        frameHandler.addResultHandler(this)
    }

    override fun handle(result: FrameHandlerResult<ContourDetectorFrameHandler.DetectedFrame, SdkLicenseError>): Boolean {
        // A failure result, such as a missing license, gives a null detection result and so counts
        // as not OK.
        val detectionResult = (result as? FrameHandlerResult.Success)?.value?.detectionResult
        val ok = detectionResult == DetectionResult.OK ||
            (ignoreBadAspectRatio && detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO)
        if (!isEnabled || !ok) {
            // Cancel is reported only while a countdown runs, so a run of bad frames reports it
            // once.
            if (okSince != 0L) {
                stateListener?.let { listener -> cameraView.post { listener.onAutoSnappingCanceled() } }
            }
            okSince = 0L
            return false
        }
        val now = SystemClock.uptimeMillis()
        // The first OK frame only starts the countdown. It never snaps, even when the delay is
        // zero.
        if (okSince == 0L) {
            okSince = now
            // Sensitivity 0.5 gives 2000 * 0.5 = 1000 ms, 1 gives 0, and 0 gives 2000.
            val delay = snapDelayMs()
            stateListener?.let { listener -> cameraView.post { listener.onAutoSnappingIn(delay) } }
            return false
        }
        // During the pause after a snap the span is not reset, so the next shot comes on the first
        // frame after both have passed.
        if (now - okSince < snapDelayMs() || now - lastSnap < SNAP_PAUSE_MS) {
            return false
        }
        // Resetting here means the next OK frame starts a new countdown and announces it.
        okSince = 0L
        lastSnap = now
        // Returning true tells the frame handler that this result was used.
        cameraView.post { cameraView.takePicture(false, true) }
        return true
    }

    companion object {
        private const val SNAP_DELAY_MS = 1000L
        private const val SNAP_PAUSE_MS = 3000L

        /**
         * The controller of [cameraView] on [frameHandler]; one already attached there is reused,
         * so its state (e.g. [isEnabled]) stays.
         */
        @JvmStatic
        fun attach(cameraView: GalleroCameraView, frameHandler: ContourDetectorFrameHandler): DocumentAutoSnappingController =
            synchronized(this) {
                // Matching on the view too lets views sharing one frame handler each keep their
                // own controller. The companion lock keeps two concurrent attaches from both
                // creating one.
                frameHandler.findResultHandler(DocumentAutoSnappingController::class.java) { it.cameraView === cameraView }
                    ?: DocumentAutoSnappingController(cameraView, frameHandler)
            }
    }
}
