package io.gallero.sdk.hicscanner

import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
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

import java.util.LinkedHashSet

import kotlin.jvm.JvmStatic

/**
 * This class is thread-safe.
 *
 * Use this class with an IGalleroCameraView to detect and recognize a health insurance card in
 * the frames of the camera stream automatically.
 *
 * Details: An instance of this class acts as an interceptor for every frame that comes from the
 * camera view. This frame handler takes every single camera frame (image) and
 * automatically passes it to the healthInsuranceCardScanner.
 * It then produces HealthInsuranceCardRecognitionResult objects which should be handled in the
 * application's code to do something with them (e.g. preview them on the screen).
 *
 * @param healthInsuranceCardScanner - The HealthInsuranceCardScanner instance that will be called
 * every time to detect and recognize data from camera frames.
 */
class HealthInsuranceCardScannerFrameHandler(
        private val healthInsuranceCardScanner: HealthInsuranceCardScanner
) : FrameHandler {

    /**
     * When false, frames are dropped before the license check and no handler is called.
     */
    var isEnabled = true
    /**
     * Insertion order decides call order. Adding a handler that is already present has no effect.
     */
    private val resultHandlers: MutableSet<ResultHandler> = LinkedHashSet()
    private val logger: Logger = LoggerProvider.logger
    private val sapManager: SapManager = SapSingleton.getInstance()

    private fun dispatchResult(result: FrameHandlerResult<HealthInsuranceCardRecognitionResult?, SdkLicenseError>): Boolean {
        var detected = false
        // The lock is held for the whole loop, so add and remove calls from other threads wait
        // until all handlers return. A handler must not add or remove handlers from inside handle.
        synchronized(resultHandlers) {
            for (handler in resultHandlers) {
                // The non-short-circuit or calls every handler even after one returns true. The
                // result is true if any handler returned true, and false when there are no
                // handlers.
                detected = detected or handler.handle(result)
            }
        }
        return detected
    }

    /**
     * Subscribe for certain camera events.
     * It is possible to subscribe as many handlers as you want.
     * If you want to unsubscribe from the events, use [removeResultHandler].
     * Do not forget to unsubscribe from all events to avoid memory leaks!
     */
    fun addResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(handler)
        }
    }

    /**
     * Unsubscribe from certain camera events.
     * @see [addResultHandler]
     */
    fun removeResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.remove(handler)
        }
    }

    /**
     * Frames are handled one at a time per instance, so scanner calls made through this handler
     * never overlap.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        logger.logMethod()
        if (!isEnabled) return false

        // Checked on every frame before scanning. On failure, handlers receive a Failure and the
        // frame returns false whatever they answer.
        if (!sapManager.checkLicenseStatus(SdkFeature.EHICRecognition)) {
            dispatchResult(FrameHandlerResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)))
            return false
        }

        // A finder rect on the frame limits recognition to that area; without one the whole frame
        // is scanned. A null scanner result is still wrapped in Success and sent to handlers.
        return dispatchResult(
                FrameHandlerResult.Success(
                        previewFrame.finderRect.let { finderRect ->
                                if (finderRect != null) healthInsuranceCardScanner.detectAndRecognizeWithFinderOverlay(
                                        previewFrame.frame,
                                        previewFrame.width,
                                        previewFrame.height,
                                        previewFrame.frameOrientation,
                                        finderRect
                                ) else healthInsuranceCardScanner.detectAndRecognize(
                                        previewFrame.frame, previewFrame.width, previewFrame.height,
                                        previewFrame.frameOrientation
                                )
                        }
                )
        )
    }

    /**
     * Use the ResultHandler together with the [addResultHandler] method to subscribe to the camera
     * events to control/manage the camera during the scanning process.
     */
    interface ResultHandler : BaseResultHandler<HealthInsuranceCardRecognitionResult?, SdkLicenseError>

    /**
     * In most cases you do not need this abstract class.
     * It is only here for a simplified usage in Java.
     * @see ResultHandler
     */
    abstract class HealthInsuranceCardScannerResultHandler : ResultHandler

    companion object {
        /**
         * Attach everything you need to the camera view with this single line of code:
         *
         * <pre>
         * HealthInsuranceCardScannerFrameHandler healthInsuranceCardScannerFrameHandler =
         * HealthInsuranceCardScannerFrameHandler.attach(healthInsuranceCameraView, healthInsuranceCardScanner);
         * healthInsuranceCardScannerFrameHandler.addResultHandler(new HealthInsuranceCardScannerFrameHandler.HealthInsuranceCardScannerResultHandler() {
         * &#64;NonNull
         * &#64;Override
         * public boolean handle(@NonNull FrameHandlerResult<HealthInsuranceCardRecognitionResult, SdkLicenseError> result) {
         *     if (result instanceof FrameHandlerResult.Success) {
         *         // Do something if recognition result is success
         *     } else if (result instanceof FrameHandlerResult.Failure) {
         *         // Handle recognition error that occurred during recognition
         *     }
         *     return true;
         * }
         * });
         * </pre>
         *
         * @param cameraView The camera view instance to attach on
         *
         * @return A valid instance of HealthInsuranceCardScannerFrameHandler. If an
         * HealthInsuranceCardScannerFrameHandler has already been attached before on the same
         * camera view, the existing instance is returned.
         */
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, healthInsuranceCardScanner: HealthInsuranceCardScanner): HealthInsuranceCardScannerFrameHandler {
            // When the view already has a handler of this class, that handler is reused and the
            // passed scanner is ignored.
            val frameHandler = cameraView.getAttachedFrameHandler(HealthInsuranceCardScannerFrameHandler::class.java)
                    ?: HealthInsuranceCardScannerFrameHandler(healthInsuranceCardScanner)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
