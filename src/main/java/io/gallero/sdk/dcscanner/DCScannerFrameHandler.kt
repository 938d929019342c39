/*
 * Feeds camera preview frames through a DCScanner and fans each outcome out to the registered
 * result handlers. handleFrame stops early when the handler is disabled, then checks the license
 * for disability certificate recognition. A failed check sends a Failure carrying the license
 * status message. Otherwise the frame bytes, size and orientation go to recognizeDC, and a Success
 * is dispatched only when a result comes back. The handler set has its own lock, so handlers can
 * be added or removed while frames are being processed. attach reuses a handler already present on
 * the camera view.
 */
package io.gallero.sdk.dcscanner

import android.content.Context
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider

/**
 * Runs disability certificate detection on GalleroCameraView's camera frames.
 */
class DCScannerFrameHandler(private val dcScanner: DCScanner) : FrameHandler {
    /**
     * Every access synchronizes on this set; being a set, registering the same handler twice keeps
     * a single entry.
     */
    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()
    private val sapManager: SapManager = SapSingleton.getInstance()

    private val logger: Logger = LoggerProvider.logger

    /**
     * When false, handleFrame returns false before the license check or any recognition work.
     */
    var isEnabled: Boolean = true


    interface ResultHandler :
        BaseResultHandler<DisabilityCertificateRecognizerResultInfo, SdkLicenseError>

    @Deprecated(
        "Context not needed anymore, use other constructor without it",
        ReplaceWith("DCScannerFrameHandler(dcScanner)")
    )
    constructor(context: Context?, dcScanner: DCScanner) : this(dcScanner)

    /**
     * Calls every handler even after one returns true, because Boolean `or` does not
     * short-circuit; the result is true if any handler returned true, and false when none are
     * registered.
     */
    private fun dispatchResult(result: FrameHandlerResult<DisabilityCertificateRecognizerResultInfo, SdkLicenseError>): Boolean {
        var handled = false
        synchronized(resultHandlers) {
            for (handler in resultHandlers) {
                handled = handled or handler.handle(result)
            }
        }
        return handled
    }

    /**
     * Adds [ResultHandler] that will report detection and recognition results.
     */
    fun addResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) { resultHandlers.add(handler) }
    }

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        logger.logMethod()
        if (!isEnabled) {
            return false
        }

        // On a failed check the frame is reported as unhandled, whatever the handlers return for
        // the Failure.
        if (!sapManager.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)) {
            dispatchResult(
                FrameHandlerResult.Failure(
                    SdkLicenseError(
                        sapManager
                            .getLicenseStatus()
                            .licenseStatusMessage
                    )
                )
            )
            return false
        }

        // A null recognition result returns false without notifying any handler.
        val info = dcScanner.recognizeDC(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation
        ) ?: return false

        return dispatchResult(FrameHandlerResult.Success(info))
    }

    /**
     * Removes [ResultHandler].
     */
    fun removeResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) { resultHandlers.remove(handler) }
    }

    companion object {
        /**
         * Registers new [DCScannerFrameHandler] to [IGalleroCameraView].
         */
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, dcScanner: DCScanner): DCScannerFrameHandler {
            // If the camera view already holds a DCScannerFrameHandler, that instance is reused
            // and the dcScanner argument goes unused.
            var handler =
                cameraView.getAttachedFrameHandler(DCScannerFrameHandler::class.java)
            if (handler == null) {
                handler = DCScannerFrameHandler(dcScanner)
            }
            cameraView.addFrameHandler(handler)
            return handler
        }
    }

    abstract class DcScannerResultHandler : ResultHandler
}
