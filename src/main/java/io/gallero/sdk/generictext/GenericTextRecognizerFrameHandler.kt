package io.gallero.sdk.generictext

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * The handler that allows to use [GenericTextRecognizer] in a [io.gallero.sdk.ui.camera.IGalleroCameraView] for any kind of real-time scenarios.
 */
class GenericTextRecognizerFrameHandler(private val recognizer: GenericTextRecognizer)
    : FrameHandler {
    /**
     * Being a set, adding the same handler twice registers it once. All access locks on this set,
     * separately from the lock taken by handleFrame.
     */
    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()
    private val sapManager: SapManager = SapSingleton.getInstance()

    /**
     * Pauses or resumes the recognition.
     */
    var isEnabled: Boolean = true

    /**
     * Common interface for handlers which handle recognized text.
     */
    interface ResultHandler: BaseResultHandler<GenericTextRecognitionResult, SdkLicenseError>

    /**
     * The abstract listener for the recognized text recognition results.
     */
    abstract class TextRecognitionScannerResultHandler: ResultHandler

    /**
     * Returns true only if at least one handler accepted the result. With no handlers registered
     * it returns false.
     */
    private fun notifyResultHandlers(result: FrameHandlerResult<GenericTextRecognitionResult, SdkLicenseError>): Boolean {
        var accepted = false
        synchronized(resultHandlers) {
            for (handler in resultHandlers)
                // The non-short-circuit `or` still calls every handler after one has returned
                // true, so all listeners see each result.
                accepted = accepted or handler.handle(result)
        }
        return accepted
    }

    /**
     * Automatically creates and attaches the [GenericTextRecognizerFrameHandler] with the given [genericTextRecognizer] to the provided [cameraView].
     * @param cameraView The provided [IGalleroCameraView] that should handle the frames and recognition.
     * @param genericTextRecognizer An instance of [GenericTextRecognizer].
     * @return The [GenericTextRecognizerFrameHandler] instance that was attached to the provided [cameraView].
     */
    companion object {
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, genericTextRecognizer: GenericTextRecognizer): GenericTextRecognizerFrameHandler =
            GenericTextRecognizerFrameHandler(genericTextRecognizer).also {
                // The handler is registered before it is returned, so frames may arrive before the
                // caller adds any result handler.
                cameraView.addFrameHandler(it)
            }
    }

    /**
     * Adds a result handler that will listen to the text recognition results.
     * @param resultHandler A [ResultHandler] instance.
     */
    fun addResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.add(resultHandler )
        }
    }

    /**
     * Removes a result handler that was previously added.
     * @param resultHandler A [ResultHandler] instance.
     */
    fun removeResultHandler(resultHandler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers.remove(resultHandler)
        }
    }

    /**
     * Remove all previously added [ResultHandler] from this instance.
     */
    fun clearResultHandlers() {
        synchronized(resultHandlers) {
            resultHandlers.clear()
        }
    }

    /**
     * Locks on this instance, so frames reach the recognizer one at a time even if delivered from
     * several threads.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        if (!isEnabled)
            return false

        // On a failed license check, handlers get a Failure on every frame, and the frame reports
        // false whatever they return.
        if (!sapManager.checkLicenseStatus(SdkFeature.TextLineRecognition)) {
            notifyResultHandlers(
                FrameHandlerResult.Failure(
                    SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)
                )
            )
            return false
        }

        val scanResult = recognizer.scanNv21(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation,
            previewFrame.finderRect
        )

        // A null result notifies no handler but still reports true.
        return when (scanResult) {
            null ->
                true
            else ->
                notifyResultHandlers(FrameHandlerResult.Success(scanResult))
        }
    }
}
