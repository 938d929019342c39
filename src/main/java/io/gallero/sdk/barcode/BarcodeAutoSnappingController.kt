/*
 * Registers itself with a barcode frame handler. When a successful result holds barcodes, it posts
 * a takePicture call through cameraView.post and then ignores further results for 3000 ms. attach
 * reuses a controller already registered for the same camera view, so each view gets one
 * controller per frame handler.
 */
package io.gallero.sdk.barcode

import android.os.SystemClock
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.camera.autosnapping.IAutoSnappingController

/**
 * Takes a picture when the barcode frame handler finds a barcode, at most once per pause.
 */
class BarcodeAutoSnappingController private constructor(
    private val cameraView: GalleroCameraView,
    frameHandler: BarcodeDetectorFrameHandler
) : IAutoSnappingController, BarcodeDetectorFrameHandler.ResultHandler {

    @Volatile
    override var isEnabled: Boolean = true

    @Volatile
    private var lastSnap = 0L

    init {
        frameHandler.addResultHandler(this)
    }

    override fun handle(result: FrameHandlerResult<BarcodeScanningResult, SdkLicenseError>): Boolean {
        // Licence failures and empty results both count as nothing found.
        val found = (result as? FrameHandlerResult.Success)?.value?.barcodeItems?.isNotEmpty() == true
        if (!isEnabled || !found) {
            return false
        }
        val now = SystemClock.uptimeMillis()
        // A lastSnap of 0 means no snap has happened yet, so the first find always snaps. For
        // example, a snap at 10000 blocks further finds until 13000.
        if (lastSnap != 0L && now - lastSnap < SNAP_PAUSE_MS) {
            return false
        }
        lastSnap = now
        cameraView.post { cameraView.takePicture(false, true) }
        return true
    }

    companion object {
        private const val SNAP_PAUSE_MS = 3000L

        @JvmStatic
        fun attach(cameraView: GalleroCameraView, frameHandler: BarcodeDetectorFrameHandler): BarcodeAutoSnappingController =
            synchronized(this) {
                frameHandler.findResultHandler(BarcodeAutoSnappingController::class.java) { it.cameraView === cameraView }
                    ?: BarcodeAutoSnappingController(cameraView, frameHandler)
            }
    }
}
