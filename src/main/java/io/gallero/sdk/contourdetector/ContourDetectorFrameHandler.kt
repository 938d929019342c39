package io.gallero.sdk.contourdetector

import android.graphics.PointF
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider

/**
 * Runs document contour detection on GalleroCameraView's preview frames and passes each
 * [DetectedFrame] to the result handlers.
 */
class ContourDetectorFrameHandler(private val contourDetector: ContourDetector) : FrameHandler {

    /**
     * A set, so a handler added twice is notified once; add, remove and dispatch lock on it.
     */
    private val resultHandlers: MutableSet<ResultHandler> = linkedSetOf()
    private val sapManager: SapManager = SapSingleton.getInstance()
    private val logger: Logger = LoggerProvider.logger

    /**
     * A disabled handler skips detection and notifies no one.
     */
    var isEnabled: Boolean = true

    /**
     * The angle score a detected document must reach, as the screens configure it.
     */
    @Volatile
    var acceptedAngleScore: Double = 75.0
        set(value) {
            field = value
            contourDetector.setAcceptedAngleScore(value)
        }

    /**
     * The size score a detected document must reach, as the screens configure it.
     */
    @Volatile
    var acceptedSizeScore: Double = 80.0
        set(value) {
            field = value
            contourDetector.setAcceptedSizeScore(value)
        }

    /**
     * One detection: the result, the document polygon (fractions of the frame, empty when none)
     * and the frame it was found in, with the page aspect ratios the finder is to take (none here).
     */
    data class DetectedFrame(
        val detectionResult: DetectionResult,
        val polygon: List<PointF>,
        val frame: ByteArray,
        val width: Int,
        val height: Int,
        val frameOrientation: Int,
        val requiredPageAspectRatios: List<PageAspectRatio>? = null
    )

    interface ResultHandler : BaseResultHandler<DetectedFrame, SdkLicenseError>

    fun addResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) { resultHandlers.add(handler) }
    }

    fun removeResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) { resultHandlers.remove(handler) }
    }

    internal fun <T : ResultHandler> findResultHandler(clazz: Class<T>, predicate: (T) -> Boolean): T? =
        synchronized(resultHandlers) {
            resultHandlers.filterIsInstance(clazz).firstOrNull(predicate)
        }

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        logger.logMethod()
        if (!isEnabled) {
            return false
        }
        if (!sapManager.checkLicenseStatus(SdkFeature.EdgeDetection)) {
            dispatchResult(FrameHandlerResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)))
            return false
        }
        val result = contourDetector.detect(previewFrame.frame, previewFrame.width, previewFrame.height)
            ?: DetectionResult.ERROR_NOTHING_DETECTED
        val polygon: List<PointF> = contourDetector.polygonF ?: emptyList()
        return dispatchResult(
            FrameHandlerResult.Success(
                DetectedFrame(
                    result,
                    polygon,
                    previewFrame.frame,
                    previewFrame.width,
                    previewFrame.height,
                    previewFrame.frameOrientation
                )
            )
        )
    }

    /**
     * Every handler gets the result (a handler may add or remove handlers meanwhile); true if
     * any of them returned true.
     */
    private fun dispatchResult(result: FrameHandlerResult<DetectedFrame, SdkLicenseError>): Boolean {
        val handlers = synchronized(resultHandlers) { resultHandlers.toList() }
        var handled = false
        for (handler in handlers) {
            handled = handled or handler.handle(result)
        }
        return handled
    }

    companion object {
        /**
         * Attaches a [ContourDetectorFrameHandler] to [cameraView]. A handler of this class that is
         * already attached is reused (and [contourDetector] ignored), so its result handlers stay.
         */
        @JvmStatic
        fun attach(cameraView: GalleroCameraView, contourDetector: ContourDetector): ContourDetectorFrameHandler {
            val frameHandler = cameraView.getAttachedFrameHandler(ContourDetectorFrameHandler::class.java)
                ?: ContourDetectorFrameHandler(contourDetector)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
