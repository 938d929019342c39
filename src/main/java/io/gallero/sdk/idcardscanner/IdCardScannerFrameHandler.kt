/*
 * Feeds camera preview frames to an ID card scanner and passes results to registered handlers.
 * Once enabled and licensed, handleFrame turns the frame's finder into a square region, calls
 * scanNv21, and hands any result to every handler as Success. A failed license check goes to the
 * handlers as Failure instead. The handler set has its own lock, while handleFrame locks the
 * instance. The constructor rejects a scanner whose acceptedSharpnessScore is exactly 0, and
 * attach reuses a handler of this class already on the view.
 */
package io.gallero.sdk.idcardscanner

import android.graphics.Rect

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.exceptions.idcard.IdCardScannerConfigurationException
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider

class IdCardScannerFrameHandler(private val idCardScanner: IdCardScanner, private val shouldRecognize: Boolean = true) :
    FrameHandler {

    fun interface ResultHandler :
        BaseResultHandler<IdScanResult, SdkLicenseError>

    abstract class IdCardScannerResultHandler : ResultHandler

    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()
    private val sapManager: SapManager = SapSingleton.getInstance()
    private val logger: Logger = LoggerProvider.logger

    /**
     * If disabled, the frames published by the camera view will not be processed
     * by IdCardScannerFrameHandler.
     */
    var isEnabled = true

    init {
        // Only an exact zero is rejected here; a negative score passes this check.
        if (idCardScanner.acceptedSharpnessScore == 0f) {
            throw IdCardScannerConfigurationException("To use an IdCardScannerFrameHandler it is required to set the idCardScanner.acceptedSharpnessScore > 0. Recommended value is 80")
        }
    }

    // Square with the frame's shorter side, centered on the finder and clamped to the frame bounds.
    private fun computeSquareRect(width: Int, height: Int, changeOrientation: Boolean, origRect: Rect): Rect {
        val centerX = origRect.centerX()
        val centerY = origRect.centerY()
        // Example: width 1920, height 1080, finder centered at (960, 540) and not rotated gives
        // halfWidth 540 and Rect(420, 0, 1500, 1080), with bottom clamped to the height.
        val halfWidth = Math.min(width, height) / 2
        val left = Math.max(0, centerX - halfWidth)
        val top = Math.max(0, centerY - halfWidth)
        // When rotated, the horizontal limit is the frame height and the vertical limit is the
        // width, because the finder is in rotated coordinates.
        val right = Math.min(if (changeOrientation) height else width, centerX + halfWidth)
        val bottom = Math.min(if (!changeOrientation) height else width, centerY + halfWidth)

        return Rect(left, top, right, bottom)
    }

    fun addResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(resultHandler)
        }
    }

    fun clearResultHandlers() = synchronized(resultHandlers) {
        resultHandlers.clear()
    }


    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        logger.logMethod()

        if (!isEnabled) {
            return false
        }

        // The license is checked on every frame, so handlers may get a Failure for each frame
        // while the license is invalid.
        if (!sapManager.checkLicenseStatus(SdkFeature.IdCardScanning)) {
            val result = FrameHandlerResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage))
            notifyResultHandlers(result)

            return false
        }

        var finderRect: Rect? = null
        val frameFinderRect = previewFrame.finderRect
        if (frameFinderRect != null) {
            // Only 90 and 270 swap the axes; 0, 180 or any other value leaves them as they are.
            val isRotated = arrayOf(90, 270).contains(previewFrame.frameOrientation)
            finderRect = computeSquareRect(
                previewFrame.width,
                previewFrame.height,
                isRotated,
                frameFinderRect
            )
        }

        val result = idCardScanner.scanNv21(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation,
            finderRect,
            shouldRecognize
        )
        // With a scan result, the return value is true only if some handler returned true. With
        // null, it is true and no handler is notified. Disabled or unlicensed frames returned
        // false earlier.
        return result?.let {
            val frameHandlerResult = FrameHandlerResult.Success(it)
            notifyResultHandlers(frameHandlerResult)
        } ?: true
    }

    fun removeResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.remove(resultHandler)
        }
    }

    private fun notifyResultHandlers(result: FrameHandlerResult<IdScanResult, SdkLicenseError>): Boolean = synchronized(resultHandlers) {
        var wasBusy = false
        for (handler in resultHandlers) {
            // `or` does not short-circuit, so every handler gets the result even after one has
            // returned true.
            wasBusy = wasBusy or handler.handle(result)
        }
        wasBusy

    }

    companion object {

        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, idCardScanner: IdCardScanner, shouldRecognize: Boolean = true): IdCardScannerFrameHandler {
            val attachedFrameHandler = cameraView.getAttachedFrameHandler(IdCardScannerFrameHandler::class.java)
            // If a handler of this class is already attached, the given idCardScanner and
            // shouldRecognize are ignored.
            val frameHandler = attachedFrameHandler ?: IdCardScannerFrameHandler(idCardScanner, shouldRecognize)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
