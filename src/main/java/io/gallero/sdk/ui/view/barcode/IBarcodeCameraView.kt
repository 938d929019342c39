/*
 * Declares the contract for a barcode camera view that is driven from outside through an
 * observable State and reports back through a Listener. The State bundles Rx processors: publish
 * processors carry one-off camera opened and closed signals, and behavior processors hold the
 * latest boolean flags. The owner configures the camera and the barcode detector through the
 * setters. It supplies a Listener, or Listener.NULL when no reaction is wanted.
 */
package io.gallero.sdk.ui.view.barcode

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.barcode.entity.EngineMode
import io.gallero.sdk.barcode.entity.MSIPlesseyChecksumAlgorithm
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.EnumSet

interface IBarcodeCameraView : StatelessView<IBarcodeCameraView.State> {

    /**
     * Camera open and close use PublishProcessors, so only subscribers present at the moment of
     * emission see them. The three BehaviorProcessors start at false and replay their latest value
     * to each new subscriber. A late subscriber therefore still learns whether frames are stopped,
     * whether permission is granted and whether the flash is on.
     */
    data class State(
        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
        val stopNewFrames: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    ) {
        companion object {
            // A fresh state with new processors on every access
            val DEFAULT: State
                get() = State()
        }
    }

    /**
     * Callbacks from the view to its owner cover user actions (permission activation, flash,
     * cancel), permission outcomes and camera opening. They also carry detection output: a barcode
     * result that may hold an SdkLicenseError, or a snapped page as raw bytes with its
     * orientation.
     */
    interface Listener {

        fun onActivateCameraPermission()

        fun cameraPermissionGranted()

        fun cameraPermissionDenied()

        fun onFlashClicked()

        fun onCancelClicked()

        fun barcodeScanned(result: FrameHandlerResult<BarcodeScanningResult, SdkLicenseError>)

        fun pageSnapped(image: ByteArray, imageOrientation: Int)

        fun onCameraOpened()

        fun setAutoCancelTimeout(timeoutInSeconds: Int)

        fun setAutoStopOnSuccess(enabled: Boolean)

        companion object {

            // A shared do-nothing listener that works as a non-null default, so the view can call
            // any callback without a null check. Each override ignores its arguments.
            val NULL = object : Listener {
                override fun onActivateCameraPermission() {
                    // no-op
                }

                override fun cameraPermissionGranted() {
                    // no-op
                }

                override fun cameraPermissionDenied() {
                    // no-op
                }

                override fun onFlashClicked() {
                    // no-op
                }

                override fun onCancelClicked() {
                    // no-op
                }

                override fun barcodeScanned(result: FrameHandlerResult<BarcodeScanningResult, SdkLicenseError>) {
                    // no-op
                }

                override fun pageSnapped(image: ByteArray, imageOrientation: Int) {
                    // no-op
                }

                override fun onCameraOpened() {
                    // no-op
                }

                override fun setAutoCancelTimeout(timeoutInSeconds: Int) {
                    // no-op
                }

                override fun setAutoStopOnSuccess(enabled: Boolean) {
                    // no-op
                }

            }
        }
    }


    /**
     * The setters below configure the camera and the barcode detector, and setListener can take
     * Listener.NULL to detach reactions.
     */
    fun setBarcodeFormatsFilter(barcodeFormats: List<BarcodeFormat>)

    fun setAcceptedDocumentFormats(formats: List<BarcodeDocumentFormat>)

    /**
     * The interval is in milliseconds, while Listener.setAutoCancelTimeout takes seconds.
     */
    fun setSuccessfulDetectionInterval(detectionIntervalInMs: Long)

    fun setCameraModule(cameraModule: CameraModule)

    fun setListener(listener: Listener)

    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    fun setCameraZoomFactor(zoomFactor: Float)

    fun setCameraZoomRange(zoomRange: ZoomRange)

    fun setMinimum1DQuietZoneSize(minimum1DQuietZoneSize: Int)

    fun setBarcodeDetector(galleroBarcodeDetector: GalleroBarcodeDetector)

    fun setEngineMode(engineMode: EngineMode)

    fun setGs1DecodingEnabled(gs1DecodingEnabled: Boolean)

    fun setMinimumTextLength(minimumTextLength: Int)

    fun setMaximumTextLength(maximumTextLength: Int)

    /**
     * Takes an EnumSet, so each checksum algorithm appears at most once.
     */
    fun setMsiPlesseyChecksumAlgorithms(msiPlesseyChecksumAlgorithms: EnumSet<MSIPlesseyChecksumAlgorithm>)

    fun setStripCheckDigits(stripCheckDigits: Boolean)

}
