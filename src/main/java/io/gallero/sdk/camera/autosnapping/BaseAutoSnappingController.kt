package io.gallero.sdk.camera.autosnapping

import android.os.SystemClock
import android.view.View
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes a picture on [cameraView] once the frames reported by a subclass through [trySnap] have
 * passed [runPredicates] for a steady span, as long as the camera is resumed. [P] is what a
 * subclass reads from each frame result.
 */
abstract class BaseAutoSnappingController<P>(private val cameraView: IGalleroCameraView) :
    IAutoSnappingController {

    @Volatile
    override var isEnabled: Boolean = true
        set(value) {
            field = value
            resetPredicates()
        }

    protected val isResumed = AtomicBoolean(true)

    @Volatile
    private var okSince = 0L

    @Volatile
    private var lastSnap = 0L

    /**
     * 0..1: the higher, the sooner a steady result is snapped.
     */
    @Volatile
    private var sensitivity = 0.66f

    @Volatile
    private var shakeDetectionEnabled = true

    @Volatile
    private var forceAutofocusBeforeSnap = false

    init {
        cameraView.addCameraStateCallback(object : CameraStateCallback {
            override fun onResume() {
                isResumed.set(true)
            }

            override fun onPause() {
                isResumed.set(false)
                resetPredicates()
            }
        })
    }

    fun setSensitivity(sensitivity: Float) {
        this.sensitivity = sensitivity.coerceIn(0f, 1f)
    }

    fun setShakeDetectionEnabled(enabled: Boolean) {
        this.shakeDetectionEnabled = enabled
    }

    fun setForceAutofocusBeforeSnap(force: Boolean) {
        this.forceAutofocusBeforeSnap = force
    }

    private fun snapDelayMs(): Long = (SNAP_DELAY_MS * 2 * (1f - sensitivity)).toLong()

    /**
     * True once results have passed for the snap delay; the first passing result starts the span.
     */
    protected open fun runPredicates(param: P): Boolean {
        val now = SystemClock.uptimeMillis()
        if (okSince == 0L) {
            okSince = now
        }
        return now - okSince >= snapDelayMs()
    }

    /**
     * Whether a passing result has started the steady span.
     */
    protected val isSpanStarted: Boolean
        get() = okSince != 0L

    /**
     * A result that does not pass starts the steady span over.
     */
    protected fun resetPredicates() {
        okSince = 0L
    }

    /**
     * @return whether a picture is taken for this result
     */
    protected fun trySnap(param: P): Boolean {
        if (!isEnabled || !runPredicates(param)) {
            return false
        }
        val now = SystemClock.uptimeMillis()
        if (now - lastSnap < SNAP_PAUSE_MS) {
            return false
        }
        resetPredicates()
        lastSnap = now
        (cameraView as View).post { cameraView.takePicture(forceAutofocusBeforeSnap, true) }
        return true
    }

    /**
     * Stops the controller from receiving further results.
     */
    abstract fun detach()

    companion object {
        private const val SNAP_DELAY_MS = 1000L
        private const val SNAP_PAUSE_MS = 3000L
    }
}
