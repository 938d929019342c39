package io.gallero.sdk.mrzscanner

import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * Runs the [MRZScanner] on the preview frames of an [IGalleroCameraView] and posts each machine
 * readable zone it reads to the result handlers; a frame refused for the licence is posted as a
 * failure. Attach it with [MRZScannerFrameHandler.attach].
 */
class MRZScannerFrameHandler(private val mrzScanner: MRZScanner) : FrameHandler {

    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()

    private val sapManager = SapSingleton.getInstance()

    /**
     * Enable or disable this handler
     */
    var isEnabled = true

    private fun notifyResultHandlers(result: FrameHandlerResult<MRZRecognitionResult, SdkLicenseError>): Boolean {
        var wasBusy = false
        synchronized(resultHandlers) {
            for (resultHandler in resultHandlers) {
                wasBusy = wasBusy or resultHandler.handle(result)
            }
        }
        return wasBusy
    }

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        if (!isEnabled) {
            return false
        }

        if (!sapManager.checkLicenseStatus(SdkFeature.MRZRecognition)) {
            notifyResultHandlers(FrameHandlerResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)))
            return false
        }

        val result = mrzScanner.recognizeMRZ(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation
        )
        // Without a zone on the frame the camera may deliver the next one at once.
        return if (result != null) notifyResultHandlers(FrameHandlerResult.Success(result)) else false
    }

    interface ResultHandler : BaseResultHandler<MRZRecognitionResult, SdkLicenseError>

    fun addResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(resultHandler)
        }
    }

    companion object {

        /**
         * Attach the specified MRZ scanner to the specified camera view.
         */
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, mrzScanner: MRZScanner): MRZScannerFrameHandler {
            val frameHandler = MRZScannerFrameHandler(mrzScanner)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
