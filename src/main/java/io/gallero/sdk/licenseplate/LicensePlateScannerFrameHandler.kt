package io.gallero.sdk.licenseplate

import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * This class enables the LicensePlateScanner to work with [IGalleroCameraView].
 * It is highly recommended to attach it to the instance of [IGalleroCameraView] via [LicensePlateScannerFrameHandler.attach] function.
 */
class LicensePlateScannerFrameHandler(private val licensePlateScanner: LicensePlateScanner) : FrameHandler {

    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()

    private val sapManager = SapSingleton.getInstance()

    /**
     * Every handler receives the result even if an earlier one reports busy; the answers are
     * OR-ed, so one busy handler makes the whole result true.
     */
    private fun notifyResultHandlers(result: FrameHandlerResult<LicensePlateScanResult, SdkLicenseError>): Boolean {
        var wasBusy = false
        synchronized(resultHandlers) {
            for (resultHandler in resultHandlers) {
                val isBusy = resultHandler.handle(result)
                wasBusy = wasBusy or isBusy
            }
        }
        return wasBusy
    }

    /**
     * Enable or disable this handler
     */
    var isEnabled = true

    /**
     * Instance lock serializes frames through the scanner; the resultHandlers lock is separate, so
     * handlers can be added or removed while a frame is scanned.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        if (!isEnabled) {
            return false
        }

        // The license is checked on every frame; on failure the handlers get a Failure but their
        // answers are ignored and false is returned.
        if (!sapManager.checkLicenseStatus(SdkFeature.FeatureLicensePlateScanning)) {
            val error = SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)
            val failure = FrameHandlerResult.Failure(error)
            notifyResultHandlers(failure)
            return false
        }

        val result = licensePlateScanner.scanNv21(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation,
            previewFrame.finderRect
        )

        // On success the combined busy value from the handlers is returned to the camera.
        return if (result != null) {
            // we have detected something
            notifyResultHandlers(FrameHandlerResult.Success(result))
        } else {
            // nothing is detected
            // -----------------
            // "true" means we tell the camera to process the next frame immediately.
            // (we are ready to accept the next frame)
            // -----------------
            true
        }
    }

    /**
     * Allows you to track processing of preview camera frames by LIcensePlateScanner.
     * The video frame handler posts every LicensePlateScanResult to the registered ResultHandler objects.
     */
    interface ResultHandler :
        BaseResultHandler<LicensePlateScanResult, SdkLicenseError>

    abstract class LicensePlateScannerResultHandler : ResultHandler

    /**
     * Add new result handler.
     */
    fun addResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(resultHandler)
        }
    }

    /**
     * Remove existing result handler.
     */
    fun removeResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.remove(resultHandler)
        }
    }

    /**
     * Clear all existing result handlers.
     */
    fun clearResultHandlers() {
        synchronized(resultHandlers) {
            resultHandlers.clear()
        }
    }

    companion object {

        /**
         * Attach the specified LicensePlateScanner to the specified CameraView instance
         */
        @JvmStatic
        fun attach(
            cameraView: IGalleroCameraView,
            licensePlateScanner: LicensePlateScanner
        ): LicensePlateScannerFrameHandler {
            // Keep the returned instance to register result handlers or toggle isEnabled later.
            val frameHandler = LicensePlateScannerFrameHandler(licensePlateScanner)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }

    }

}
