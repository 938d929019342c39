/*
 * Connects a multiple-objects detector to camera preview frames. handleFrame runs under the
 * object's lock and skips frames while disabled. When MultipleObjectsDetection is not licensed, it
 * posts a license failure. Otherwise it detects polygons on the NV21 frame and posts them to every
 * registered result handler, returning the OR of the handlers' answers.
 */
package io.gallero.sdk.multipleobjects

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.multipleobjectsscanner.model.Polygon
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * Runs the [MultipleObjectsDetector] on the preview frames of an [IGalleroCameraView] and posts
 * the polygons found on each frame to its result handlers. Attach it with
 * [MultipleObjectsFrameHandler.attach].
 */
class MultipleObjectsFrameHandler(private val multipleObjectsDetector: MultipleObjectsDetector) : FrameHandler {

    /**
     * Locked on itself rather than on the handler object, so addResultHandler need not wait for a
     * frame in progress; an equal handler is stored only once.
     */
    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()

    private val sapManager = SapSingleton.getInstance()

    /**
     * While false, handleFrame returns false before the license check, so handlers receive
     * nothing.
     */
    private var enabled = true

    /**
     * Enable or disable this handler
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun notifyResultHandlers(result: FrameHandlerResult<DetectedData, SdkLicenseError>): Boolean {
        var wasBusy = false
        synchronized(resultHandlers) {
            for (resultHandler in resultHandlers) {
                // The non-short-circuit or still calls every handler after one returns true; e.g.
                // answers false, true, false give true, and all three handlers see the result.
                wasBusy = wasBusy or resultHandler.handle(result)
            }
        }
        return wasBusy
    }

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        if (!enabled) {
            return false
        }

        if (!sapManager.checkLicenseStatus(SdkFeature.MultipleObjectsDetection)) {
            // The handlers' answer to a failure is discarded; such a frame always reports false.
            notifyResultHandlers(FrameHandlerResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)))
            return false
        }

        val polygons = multipleObjectsDetector.detectOnNV21(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation
        )
        // Even an empty polygon list is posted as a success, so handlers hear from every licensed
        // frame.
        return notifyResultHandlers(FrameHandlerResult.Success(DetectedData(polygons)))
    }

    /**
     * The polygons of the objects found on one frame (empty when none was found).
     */
    data class DetectedData(val detectedPolygons: List<Polygon>)

    interface ResultHandler : BaseResultHandler<DetectedData, SdkLicenseError>

    fun addResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(resultHandler)
        }
    }

    companion object {

        /**
         * Attach the specified detector to the specified camera view.
         */
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, multipleObjectsDetector: MultipleObjectsDetector): MultipleObjectsFrameHandler {
            val frameHandler = MultipleObjectsFrameHandler(multipleObjectsDetector)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
