/*
 * Runs generic document recognition on camera preview frames and passes each outcome to the
 * registered result handlers. A camera view gets the handler through attach, which reuses an
 * instance already attached to that view, and callers then register handlers with
 * addResultHandler. For each frame, handleFrame checks the license feature of every accepted
 * document type. On the first missing license it reports a failure to the handlers and stops;
 * otherwise it builds a crop around the finder rectangle and calls scanNv21. The handler set is
 * shared between callers and the frame thread, so every access to it locks on the set.
 */
package io.gallero.sdk.genericdocument

import android.graphics.Rect
import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.exceptions.genericdocument.GenericDocumentRecognizerConfigurationException
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.util.log.LoggerProvider
import kotlin.math.max
import kotlin.math.min

/**
 * FrameHandler-Implementation for generic document recognition.
 * Usage:
 *      GenericDocumentRecognizerFrameHandler.attach(galleroCameraView, genericDocumentRecognizer)
 *          .addResultHandler(resultHandler)
 *
 * @param shouldRecognize - if data-extraction should be performed
 */
class GenericDocumentRecognizerFrameHandler(private val recognizer: GenericDocumentRecognizer, private val shouldRecognize: Boolean = true) : FrameHandler {

    /**
     * Handlers are kept in a set, so adding the same handler twice registers it once.
     */
    private val resultHandlers = mutableSetOf<ResultHandler>()
    private val sapManager = SapSingleton.getInstance()
    private val logger = LoggerProvider.logger

    /**
     * When false, handleFrame returns false at once, with no license check and no scan.
     */
    var isEnabled = true

    /**
     * Construction fails when the recognizer's sharpness score is exactly 0, so the score must be
     * set before the handler is created or attached.
     */
    init {
        if (recognizer.acceptedSharpnessScore == 0.0f) {
            throw GenericDocumentRecognizerConfigurationException("To use an GenericDocumentRecognizerFrameHandler it is required to set the genericDocumentRecognizer.acceptedSharpnessScore > 0. Recommended value is 80")
        }
    }

    interface ResultHandler : BaseResultHandler<GenericDocumentRecognitionResult?, SdkLicenseError>
    abstract class GenericDocumentRecognizerResultHandler : ResultHandler

    /**
     * Builds a box extending half the smaller frame side from the finder centre, clamped to the
     * frame. For example, width 1280, height 720 and centre (640, 360) give a half-side of 360 and
     * Rect(280, 0, 1000, 720). When changeOrientation is true, right is clamped to height and
     * bottom to width.
     */
    private fun centeredCropRect(width: Int, height: Int, changeOrientation: Boolean, origRect: Rect): Rect {
        val centerX = origRect.centerX()
        val centerY = origRect.centerY()

        val min = min(width, height) / 2

        val left = max(centerX - min, 0)
        val top = max(centerY - min, 0)
        val right = min(centerX + min, if (changeOrientation) height else width)
        val bottom = min(centerY + min, if (changeOrientation) width else height)

        return Rect(left, top, right, bottom)
    }

    fun addResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(resultHandler)
        }
    }

    fun clearResultHandlers() {
        synchronized(resultHandlers) {
            resultHandlers.clear()
        }
    }

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        logger.logMethod()
        if (!isEnabled) {
            return false
        }

        // verify licence
        for (type in recognizer.acceptedDocumentTypes) {
            // This when is an expression with no else, so a new RootDocumentType value needs a
            // branch here before the code compiles.
            val feature = when (type) {
                RootDocumentType.DeIdCardFront -> SdkFeature.IdCardScanning
                RootDocumentType.DeIdCardBack -> SdkFeature.IdCardScanning
                RootDocumentType.DePassport -> SdkFeature.IdCardScanning
                RootDocumentType.DeDriverLicenseFront -> SdkFeature.FeatureDriverLicenseRecognition
                RootDocumentType.DeDriverLicenseBack -> SdkFeature.FeatureDriverLicenseRecognition
            }
            // The types are checked in list order. The first unlicensed type sends a single
            // Failure to the handlers and ends the frame with false, so the remaining types are
            // not checked.
            if (!sapManager.checkLicenseStatus(feature)) {
                notifyResultHandlers(
                        FrameHandlerResult.Failure(
                                SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)
                        )
                )
                return false
            }
        }

        // For frames rotated by 90 or 270 degrees, the crop bounds are clamped against swapped
        // width and height.
        val isRevertCropRotation = arrayListOf(90, 270).contains(previewFrame.frameOrientation)
        // Without a finder rectangle, the crop stays null and is passed to scanNv21 as null.
        val crop: Rect? = previewFrame.finderRect?.run {
            centeredCropRect(previewFrame.width, previewFrame.height, isRevertCropRotation, this)
        }
        val result = recognizer.scanNv21(previewFrame.frame, previewFrame.width, previewFrame.height, previewFrame.frameOrientation, crop, shouldRecognize)
        // A non-null result returns the combined answer of the handlers. A null result skips
        // notification and returns true.
        return result?.let { notifyResultHandlers(FrameHandlerResult.Success(result)) } ?: true
    }

    fun removeResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.remove(resultHandler)
        }
    }

    /**
     * Uses `or` rather than `||`, so every handler runs even after one returns true. With no
     * handlers the result is false. Iterating over a copy lets a handler add or remove handlers on
     * the same thread without breaking the loop.
     */
    private fun notifyResultHandlers(result: FrameHandlerResult<GenericDocumentRecognitionResult?, SdkLicenseError>): Boolean {
        var returnValue = false
        synchronized(resultHandlers) {
            resultHandlers.toList().forEach {
                returnValue = returnValue or it.handle(result)
            }
        }
        return returnValue
    }

    companion object {
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, genericDocumentRecognizer: GenericDocumentRecognizer, shouldRecognize: Boolean = true): GenericDocumentRecognizerFrameHandler {
            // When a handler of this class is already attached, it is reused, and the given
            // recognizer and shouldRecognize are not applied to it.
            var frameHandler = cameraView.getAttachedFrameHandler(GenericDocumentRecognizerFrameHandler::class.java)
            if (frameHandler == null) {
                frameHandler = GenericDocumentRecognizerFrameHandler(genericDocumentRecognizer, shouldRecognize)
            }
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
