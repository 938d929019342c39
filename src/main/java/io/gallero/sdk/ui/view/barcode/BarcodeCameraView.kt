/*
 * Hosts a camera preview with cancel and flash buttons plus a permission placeholder, and connects
 * a barcode detector to that preview. The configuration setters only store values. Those values
 * reach the detector when the camera opens, inside a callback delayed by
 * CAMERA_OPENED_DELAY_MILLIS that also enables frame handling and applies flash and
 * image-generation settings. updateState subscribes to the state's permission, close and
 * stop-frame streams, and opening the camera adds a flash stream. All of these go into one
 * CompositeDisposable, which closeCamera clears.
 */
package io.gallero.sdk.ui.view.barcode

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.barcode.BarcodeAutoSnappingController
import io.gallero.sdk.barcode.BarcodeDetectorFrameHandler
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.barcode.entity.BarcodeDocumentFormat
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScannerAdditionalConfig
import io.gallero.sdk.barcode.entity.EngineMode
import io.gallero.sdk.barcode.entity.MSIPlesseyChecksumAlgorithm
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.PictureCallback
import io.gallero.sdk.camera.ZoomRange
import io.gallero.sdk.ui.barcode.databinding.GalleroSdkBarcodeCameraViewBinding
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeImageGenerationType
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicBoolean

class BarcodeCameraView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IBarcodeCameraView {

    /**
     * This and the following filter and length fields are buffers. Each is read only when the
     * camera-open callback builds the detector config.
     */
    internal var stripCheckDigits: Boolean = false

    /**
     * Assigned only in setBarcodeDetector. Reading it earlier throws
     * UninitializedPropertyAccessException, which happens if stopNewFrames emits before a detector
     * is set.
     */
    internal lateinit var barcodeAutoSnappingController: BarcodeAutoSnappingController

    internal lateinit var barcodeDetectorFrameHandler: BarcodeDetectorFrameHandler

    /**
     * Stays null until setBarcodeDetector runs. While it is null, the open callback skips all
     * detector configuration and auto-snapping.
     */
    internal var galleroBarcodeDetector: GalleroBarcodeDetector? = null

    /**
     * Null means setAcceptedDocumentFormats was never called, so the open callback leaves the
     * detector's own document filter untouched. The same holds for barcodeFormatsFilter.
     */
    internal var barcodeDocumentFormatsFilter: List<BarcodeDocumentFormat>? = null

    internal var barcodeFormatsFilter: List<BarcodeFormat>? = null

    internal var maximumTextLength: Int = 0

    internal var minimumTextLength: Int = 0

    internal var msiPlesseyChecksumAlgorithms = BarcodeScannerAdditionalConfig.DEFAULT_MSI_PLESSEY_CHECKSUM_ALGORITHMS

    internal var state: IBarcodeCameraView.State = IBarcodeCameraView.State.DEFAULT

    internal var listener: IBarcodeCameraView.Listener = IBarcodeCameraView.Listener.NULL

    internal var barcodeEngineMode: EngineMode = EngineMode.NextGen

    /**
     * In milliseconds. It is applied at attach time and again on camera open, so a value set after
     * setBarcodeDetector still takes effect.
     */
    internal var barcodeDetectionInterval: Long = 1000

    internal var minimum1DQuietZoneSize: Int = 10

    internal var gs1DecodingEnabled: Boolean = true

    /**
     * Set true by onCameraOpened and false by closeCamera. It gates the delayed open work and
     * updateFlashState.
     */
    internal val cameraOpened = AtomicBoolean(false)

    internal var barcodeImageGenerationType: BarcodeImageGenerationType = BarcodeImageGenerationType.NONE

    /**
     * Cleared, not disposed, by closeCamera, so later updateState calls can still add
     * subscriptions to it.
     */
    internal val subscriptions = CompositeDisposable()

    /**
     * Forwards every detection result to the current listener and returns false for each one.
     */
    private val barcodeFrameResultHandler = BarcodeDetectorFrameHandler.ResultHandler {
        listener.barcodeScanned(it)

        false
    }

    internal var cameraBinding: GalleroSdkBarcodeCameraViewBinding

    internal var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    /**
     * Clearing the flag first makes a still-pending delayed open callback return early. Clearing
     * the subscriptions also drops the permission and close streams, so a new updateState is
     * needed to observe them again.
     */
    private fun closeCamera() {
        cameraOpened.set(false)
        cameraBinding.galleroCameraView.onPause()

        subscriptions.clear()
    }

    private fun initCameraView() {
        // After each capture the flash is switched off, then the bytes and orientation go to the
        // listener.
        cameraBinding.galleroCameraView.addPictureCallback(object : PictureCallback() {
            override fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {

                cameraBinding.galleroCameraView.useFlash(false)
                listener.pageSnapped(image, captureInfo.imageOrientation)
            }
        })

        cameraBinding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)

        cameraBinding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            // The flag is set at once, but the rest of the setup waits for the delay so that
            // detection starts only after the camera has settled.
            override fun onCameraOpened() {
                cameraOpened.set(true)

                cameraBinding.galleroCameraView.postDelayed({
                    // the camera was closed or the view detached during the delay
                    if (!cameraOpened.get()) return@postDelayed
                    // enable detection after stability period
                    this@BarcodeCameraView.galleroBarcodeDetector?.apply {
                        // The view's setter values are pushed here, once per open. A setter called
                        // after this point takes effect only on the next open.
                        modifyConfig {
                            barcodeFormatsFilter?.let { setBarcodeFormats(it) }
                            barcodeDocumentFormatsFilter?.let { setAcceptedDocumentFormats(it) }
                            barcodeEngineMode?.let { setEngineMode(it) }
                            // The argument order must match the BarcodeScannerAdditionalConfig
                            // constructor: min length, max length, quiet zone, GS1, MSI
                            // algorithms, strip check digits.
                            setAdditionalConfig(
                                BarcodeScannerAdditionalConfig(
                                    minimumTextLength,
                                    maximumTextLength,
                                    minimum1DQuietZoneSize,
                                    gs1DecodingEnabled,
                                    msiPlesseyChecksumAlgorithms,
                                    stripCheckDigits
                                )
                            )
                        }
                        barcodeDetectorFrameHandler.setDetectionInterval(barcodeDetectionInterval)
                        // The handler was disabled at attach, so no frame is analyzed before the
                        // config above is applied.
                        barcodeDetectorFrameHandler.setEnabled(true)
                    }

                    // disable already on open
                    cameraBinding.galleroCameraView.setShutterSound(false)

                    cameraBinding.galleroCameraView.continuousFocus()

                    // The non-null assertion throws if the flash stream holds no value yet.
                    cameraBinding.galleroCameraView.useFlash(state.flash.value!!)

                    galleroBarcodeDetector?.apply {
                        // NONE changes nothing. VIDEO_FRAME has the detector keep the preview
                        // frame. CAPTURED_IMAGE turns on the auto-snapping controller, whose
                        // pictures arrive through the picture callback as pageSnapped.
                        when (barcodeImageGenerationType) {
                            BarcodeImageGenerationType.NONE -> {
                            }
                            BarcodeImageGenerationType.VIDEO_FRAME -> {
                                modifyConfig {
                                    this.setSaveCameraPreviewFrame(true)
                                }
                            }
                            BarcodeImageGenerationType.CAPTURED_IMAGE -> {
                                // enable autosnapping
                                barcodeAutoSnappingController.isEnabled = true
                            }
                        }
                    }

                    listener.onCameraOpened()

                    // A new flash subscription is added on every open. Because the camera is
                    // already open, each emission reaches the button and the flash hardware.
                    subscriptions.add(state.flash.subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateFlashState(it)
                        }
                    )
                }, CAMERA_OPENED_DELAY_MILLIS)
            }
        })
    }

    private fun subscribeViews() {
        // A grant resumes the camera, and the placeholder visibility is updated for both granted
        // and denied values.
        subscriptions.add(state.cameraPermissionGranted.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { granted ->
                if (granted)
                    cameraBinding.galleroCameraView.onResume()

                updateCameraPermissionView(granted)
            }
        )

        subscriptions.add(state.cameraClosed.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                closeCamera()
            }
        )

        // Unlike the other streams, this one is not moved to the main thread. A true value stops
        // frame detection and false restarts it.
        subscriptions.add(state.stopNewFrames
            .subscribe {
                barcodeDetectorFrameHandler.setEnabled(!it)
            }
        )
    }

    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted) {
            permissionBinding.cameraPermissionView.visibility = View.GONE
        } else {
            permissionBinding.cameraPermissionView.visibility = View.VISIBLE
        }
    }

    /**
     * Calls made before the camera opens are ignored. The flash value is then applied by the open
     * callback instead.
     */
    internal fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            cameraBinding.flashBtn.isChecked = flash
            cameraBinding.galleroCameraView.useFlash(flash)
        }
    }

    /**
     * Detaching has the same effect as a close event: the flag is cleared, the preview is paused
     * and the subscriptions are dropped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeCamera()
    }

    override fun setAcceptedDocumentFormats(formats: List<BarcodeDocumentFormat>) {
        this.barcodeDocumentFormatsFilter = formats
    }

    /**
     * The handler is created disabled and with the current interval. The result handler is
     * registered before the auto-snapping controller is attached on top of it.
     */
    override fun setBarcodeDetector(galleroBarcodeDetector: GalleroBarcodeDetector) {
        this.galleroBarcodeDetector = galleroBarcodeDetector

        val cameraView = cameraBinding.galleroCameraView
        val handler = BarcodeDetectorFrameHandler.attach(cameraView, galleroBarcodeDetector)
        this.barcodeDetectorFrameHandler = handler
        handler.setEnabled(false)
        handler.setDetectionInterval(this.barcodeDetectionInterval)
        handler.addResultHandler(this.barcodeFrameResultHandler)
        // The controller starts disabled, and only CAPTURED_IMAGE enables it in the open callback.
        this.barcodeAutoSnappingController = BarcodeAutoSnappingController.attach(cameraView, handler)
            .apply { this.isEnabled = false }
    }

    override fun setBarcodeFormatsFilter(barcodeFormats: List<BarcodeFormat>) {
        this.barcodeFormatsFilter = barcodeFormats
    }

    fun setBarcodeImageGenerationType(barcodeImageGenerationType: BarcodeImageGenerationType) {
        this.barcodeImageGenerationType = barcodeImageGenerationType
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.galleroCameraView.setCameraModule(cameraModule)
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT ->
                cameraBinding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE ->
                cameraBinding.galleroCameraView.lockToLandscape(true)
        }
    }

    /**
     * The factor goes straight to the camera view as an optical zoom level, with no clamping here
     * against the zoom range.
     */
    override fun setCameraZoomFactor(zoomFactor: Float) {
        cameraBinding.galleroCameraView.setOpticalZoomLevel(zoomFactor)
    }

    override fun setCameraZoomRange(zoomRange: ZoomRange) {
        cameraBinding.galleroCameraView.setOpticalZoomRange(zoomRange)
    }

    override fun setEngineMode(engineMode: EngineMode) {
        barcodeEngineMode = engineMode
    }

    override fun setGs1DecodingEnabled(gs1DecodingEnabled: Boolean) {
        this.gs1DecodingEnabled = gs1DecodingEnabled
    }

    override fun setListener(listener: IBarcodeCameraView.Listener) {
        this.listener = listener
    }

    override fun setMaximumTextLength(maximumTextLength: Int) {
        this.maximumTextLength = maximumTextLength
    }

    override fun setMinimum1DQuietZoneSize(minimum1DQuietZoneSize: Int) {
        this.minimum1DQuietZoneSize = minimum1DQuietZoneSize
    }

    override fun setMinimumTextLength(minimumTextLength: Int) {
        this.minimumTextLength = minimumTextLength
    }

    override fun setMsiPlesseyChecksumAlgorithms(msiPlesseyChecksumAlgorithms: EnumSet<MSIPlesseyChecksumAlgorithm>) {
        this.msiPlesseyChecksumAlgorithms = msiPlesseyChecksumAlgorithms
    }

    override fun setStripCheckDigits(stripCheckDigits: Boolean) {
        this.stripCheckDigits = stripCheckDigits
    }

    override fun setSuccessfulDetectionInterval(detectionIntervalInMs: Long) {
        this.barcodeDetectionInterval = detectionIntervalInMs
    }

    /**
     * Replaces the state and subscribes to its streams. The new subscriptions join those already
     * held in the shared composite.
     */
    override fun updateState(newState: IBarcodeCameraView.State) {
        this.state = newState
        subscribeViews()
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with attachToParent set to true adds the layout directly under this
        // FrameLayout.
        cameraBinding = GalleroSdkBarcodeCameraViewBinding.inflate(layoutInflater, this, true)
        permissionBinding = cameraBinding.cameraPermissionView

        cameraBinding.cancelBtn.setOnClickListener { listener.onCancelClicked() }
        cameraBinding.flashBtn.setOnClickListener { listener.onFlashClicked() }

        // check if the device has the flash component
        cameraBinding.flashBtn.visibility = if (!context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }
        // The picture and open callbacks are registered at construction, before any setter can be
        // called.
        initCameraView()
    }

    companion object {
        /**
         * The wait in milliseconds between the camera reporting open and the start of detection,
         * flash and listener setup.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
    }
}
