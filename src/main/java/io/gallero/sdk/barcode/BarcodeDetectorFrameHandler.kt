/*
 * Handles each preview frame in order: it checks that it is enabled, checks the Barcode licence,
 * skips frames inside the detection interval, then runs the detector and passes any non-empty
 * result to the registered handlers. A failed licence check is sent to the handlers as a Failure
 * on every frame. handleFrame is synchronized on the instance, while the handler set has its own
 * lock.
 */
package io.gallero.sdk.barcode

import android.os.SystemClock
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.security.SapSingleton

/**
 * Runs the barcode detector on the camera's preview frames and hands each found barcode result
 * (or the licence error) to its result handlers. After a frame with barcodes, the following
 * frames are skipped for the detection interval.
 */
class BarcodeDetectorFrameHandler(private val barcodeDetector: GalleroBarcodeDetector) : FrameHandler {

    /**
     * In a linked set, a handler added twice is kept once, and dispatch follows insertion order.
     */
    private val resultHandlers: MutableSet<ResultHandler> = linkedSetOf()
    private val sapManager: SapManager = SapSingleton.getInstance()

    @Volatile
    private var enabled: Boolean = true

    @Volatile
    private var detectionInterval: Long = 0L

    @Volatile
    private var lastDetection: Long = 0L

    fun interface ResultHandler : BaseResultHandler<BarcodeScanningResult, SdkLicenseError>

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    /**
     * Milliseconds after a frame with barcodes during which frames are not scanned.
     */
    fun setDetectionInterval(detectionInterval: Long) {
        this.detectionInterval = detectionInterval
    }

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
        if (!enabled) {
            return false
        }
        if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
            dispatchResult(FrameHandlerResult.Failure(SdkLicenseError(sapManager.licenseStatus.licenseStatusMessage)))
            return false
        }
        val now = SystemClock.uptimeMillis()
        // A lastDetection of 0 means nothing has been found yet. With an interval of 500, a find
        // at 1000 skips frames until 1500; an interval of 0 scans every frame.
        if (lastDetection != 0L && now - lastDetection < detectionInterval) {
            return false
        }
        val result = barcodeDetector.detectFromNv21(
            previewFrame.frame,
            previewFrame.width,
            previewFrame.height,
            previewFrame.frameOrientation,
            previewFrame.finderRect
        )
        // Empty results neither restart the interval nor reach the handlers.
        if (result == null || result.barcodeItems.isEmpty()) {
            return false
        }
        lastDetection = now
        return dispatchResult(FrameHandlerResult.Success(result))
    }

    private fun dispatchResult(result: FrameHandlerResult<BarcodeScanningResult, SdkLicenseError>): Boolean {
        // Handlers are copied under the lock and called outside it, so a handler can add or remove
        // handlers during dispatch.
        val handlers = synchronized(resultHandlers) { resultHandlers.toList() }
        var handled = false
        for (handler in handlers) {
            // The non-short-circuit or calls every handler even after one returns true; the result
            // is true if any handler returns true.
            handled = handled or handler.handle(result)
        }
        return handled
    }

    companion object {
        /**
         * The camera view's barcode frame handler, attached first if it has none.
         */
        @JvmStatic
        fun attach(cameraView: GalleroCameraView, barcodeDetector: GalleroBarcodeDetector): BarcodeDetectorFrameHandler {
            // If the view already has a frame handler, it is reused and barcodeDetector is
            // ignored; addFrameHandler is called in both cases.
            val frameHandler = cameraView.getAttachedFrameHandler(BarcodeDetectorFrameHandler::class.java)
                ?: BarcodeDetectorFrameHandler(barcodeDetector)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
