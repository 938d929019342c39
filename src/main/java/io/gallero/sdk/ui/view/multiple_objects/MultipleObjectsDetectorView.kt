/*
 * Shows a camera preview that runs multiple-object detection and reports button taps, captured
 * pictures and licence failures to a listener. The init block inflates the layout and wires the
 * clicks and the picture callback. updateState then subscribes to the permission, camera-closed
 * and snapped-count streams. When the camera reports it has opened, a delayed step attaches the
 * frame handler and lets the flash, batch and picture-processing streams drive the controls. Every
 * subscription shares one CompositeDisposable that closeCamera clears, and
 * setMultipleObjectsDetector must be called before that delayed step runs.
 */
package io.gallero.sdk.ui.view.multiple_objects

import android.content.Context
import android.content.pm.PackageManager
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.PictureCallback
import io.gallero.sdk.multipleobjects.MultipleObjectsFrameHandler
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.multipleobjects.R
import io.gallero.sdk.ui.multipleobjects.databinding.GalleroSdkMultipleObjectsDetectorViewBinding
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.concurrent.atomic.AtomicBoolean

class MultipleObjectsDetectorView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    IMultipleObjectsDetectorView {

    private companion object {
        /**
         * Wait between the camera-open callback and the handler and stream setup; the setup is
         * skipped if the camera was closed during the wait.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
        /**
         * The shutter button only gets its click listener after this delay, so earlier taps do
         * nothing.
         */
        private const val TAKE_PICTURE_BTN_DELAY_MILLIS = 1000L
    }
    /**
     * Starts as NULL so clicks made before setListener still have a target.
     */
    private var listener: IMultipleObjectsDetectorView.Listener =
        IMultipleObjectsDetectorView.NULL
    /**
     * Replaced by updateState; the delayed setup reads flash and shutterSoundEnabled with
     * .value!!, so those streams must already hold a value by then.
     */
    private var state: IMultipleObjectsDetectorView.State =
        IMultipleObjectsDetectorView.State.DEFAULT
    private var multipleObjectsDetector: MultipleObjectsDetector? = null
    private var multipleObjectsFrameHandler: MultipleObjectsFrameHandler? = null
    /**
     * True from onCameraOpened until closeCamera; the delayed setup and the batch and flash
     * updates check it so they leave a closed camera alone.
     */
    private val cameraOpened = AtomicBoolean(false)
    /**
     * Holds the subscriptions made in updateState and in the camera setup alike; clear() disposes
     * them all and leaves the container usable.
     */
    private val subscriptions = CompositeDisposable()
    private val defaultSaveButtonCaptionFormat =
        resources.getString(R.string.multiple_object_detector_snapped_pages_count_format)
    /**
     * Null or empty means updateSaveBtn uses defaultSaveButtonCaptionFormat.
     */
    private var saveButtonCaptionFormat: String? = null

    data class CameraPictureProcessingState(
        val pictureProcessing: Boolean,
        val isBatch: Boolean
    ) {
        companion object {
            /**
             * Argument order matches the combineLatest call: the pictureProcessing value first,
             * then the batch value.
             */
            val creator: BiFunction<Boolean, Boolean, CameraPictureProcessingState> =
                BiFunction { pictureProcessing, isBatch ->
                    CameraPictureProcessingState(
                        pictureProcessing,
                        isBatch
                    )
                }
        }
    }

    internal var cameraBinding: GalleroSdkMultipleObjectsDetectorViewBinding
    internal var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    init {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child.
        cameraBinding = GalleroSdkMultipleObjectsDetectorViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        permissionBinding = cameraBinding.cameraPermissionView
        with(cameraBinding) {
            cancelButton.setOnClickListener { listener.onCancelClicked() }
            saveButton.setOnClickListener { listener.onSaveClicked() }
            batchButton.setOnClickListener { listener.onBatchModeClicked() }
            flashButton.setOnClickListener { listener.onFlashClicked() }
            permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }
            // Captured pictures go through onPictureTaken, which turns the flash off before
            // handing the bytes to the listener.
            cameraView.addPictureCallback(object : PictureCallback() {
                override fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
                    this@MultipleObjectsDetectorView.onPictureTaken(image, captureInfo)
                }
            })
            cameraView.setPreviewMode(CameraPreviewMode.FILL_IN)
            cameraView.setCameraOpenCallback { onCameraOpened() }
            // The flash button is hidden on devices that lack the camera-flash feature.
            flashButton.visibility =
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) View.VISIBLE else View.GONE
        }
    }

    private fun closeCamera() {
        // Clearing the flag first makes a pending delayed setup in onCameraOpened return without
        // attaching anything.
        cameraOpened.set(false)
        cameraBinding.cameraView.onPause()
        // This also drops the streams subscribed in updateState, so permission, camera-closed and
        // count changes go unobserved until updateState is called again.
        subscriptions.clear()
    }

    /**
     * A frame refused for the licence is reported to the listener (on the main thread).
     */
    private val licenseResultHandler = object : MultipleObjectsFrameHandler.ResultHandler {
        override fun handle(result: FrameHandlerResult<MultipleObjectsFrameHandler.DetectedData, SdkLicenseError>): Boolean {
            if (result is FrameHandlerResult.Failure) {
                // post queues the listener call on this view's thread instead of calling it from
                // inside handle.
                post { listener.onLicenseInvalid() }
            }
            return false
        }
    }

    private fun onCameraOpened() {
        cameraOpened.set(true)
        cameraBinding.cameraView.postDelayed({
            // closeCamera ran during the delay, so nothing is attached.
            if (!cameraOpened.get()) return@postDelayed
            with(cameraBinding) {
                multipleObjectsFrameHandler =
                    MultipleObjectsFrameHandler.attach(cameraView, multipleObjectsDetector!!)
                multipleObjectsFrameHandler?.addResultHandler(polygonView.multipleObjectDetectorHandler)
                multipleObjectsFrameHandler?.addResultHandler(licenseResultHandler)
                cameraView.continuousFocus()
                cameraView.useFlash(state.flash.value!!)
                cameraView.setShutterSound(state.shutterSoundEnabled.value!!)

                // combineLatest emits once both streams have a value, then again on each change;
                // for example pictureProcessing true with batch false yields
                // CameraPictureProcessingState(true, false), which disables the controls and stops
                // the preview.
                subscriptions.add(
                    Flowable.combineLatest(
                        state.pictureProcessing,
                        state.batch,
                        CameraPictureProcessingState.creator
                    )
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { pictureProcessingUpdate(it) }
                )

                subscriptions.add(
                    state.flash.subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateFlashState(it) }
                )

                subscriptions.add(
                    state.batch.subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateBatchState(it) }
                )

                // The listener hears about the open camera only once the handlers and
                // subscriptions are in place.
                listener.onCameraOpened()
            }
        }, CAMERA_OPENED_DELAY_MILLIS)

        // Unlike the block above, this one does not check cameraOpened before installing the
        // shutter listener.
        cameraBinding.cameraView.postDelayed({
            with(cameraBinding) {
                shutterButton.setOnClickListener {
                    // Disabled at once to block repeated taps; pictureProcessingUpdate enables it
                    // again when processing is false.
                    shutterButton.isEnabled = false
                    cameraView.takePicture(false)
                }
            }
        }, TAKE_PICTURE_BTN_DELAY_MILLIS)
    }


    private fun pictureProcessingUpdate(state: CameraPictureProcessingState) {
        val pictureProcessing = state.pictureProcessing
        // Controls and detection stay active only while no picture is being processed
        val enabled = !state.pictureProcessing
        cameraBinding.progressView.visibility =
            if (pictureProcessing) View.VISIBLE else View.GONE
        with(cameraBinding) {
            if (pictureProcessing) {
                fadeAnimationView.startProgressAnimation()
            } else {
                fadeAnimationView.stopProgressAnimation()
            }
            flashButton.isEnabled = enabled
            batchButton.isEnabled = enabled
            shutterButton.isEnabled = enabled
            saveButton.isEnabled = enabled
            // The polygon overlay is hidden while a picture is processed, since detection is
            // paused.
            polygonView.visibility = if (pictureProcessing) View.GONE else View.VISIBLE

            val transition = Slide()
            // Started before the shutter visibility change so that change is animated with a
            // slide.
            TransitionManager.beginDelayedTransition(cameraRootLayout, transition)
            shutterButton.visibility =
                if (pictureProcessing) View.GONE else View.VISIBLE
        }
        // Pauses frame detection during processing and resumes it afterwards.
        multipleObjectsFrameHandler?.setEnabled(enabled)
        if (enabled) {
            with(cameraBinding) {
                // The flash is set again from state because onPictureTaken switched it off for the
                // capture.
                cameraView.useFlash(this@MultipleObjectsDetectorView.state.flash.value!!)
                cameraView.continuousFocus()
                cameraView.startPreview()
            }
        } else {
            cameraBinding.cameraView.stopPreview()
        }
    }

    private fun updateBatchState(isBatch: Boolean) {
        // Ignored after closeCamera, even if a value arrives before the subscription is disposed.
        if (cameraOpened.get()) {
            cameraBinding.batchButton.setChecked(isBatch)
        }
    }

    private fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            cameraBinding.flashButton.setChecked(flash)
            cameraBinding.cameraView.useFlash(flash)
        }
    }


    private fun updateSaveBtn(snappedObjectsCount: Int) {
        // The save button shows only in batch mode with at least one snapped object; for a count
        // of 3 the chosen format gets 3 as its only argument.
        if (state.batch.value!! && snappedObjectsCount > 0) {
            with(cameraBinding) {
                val saveButtonFormat = saveButtonCaptionFormat?.takeUnless { it.isEmpty() }
                    ?: defaultSaveButtonCaptionFormat
                saveButton.visibility = View.VISIBLE
                saveButton.text =
                    String.format(saveButtonFormat, snappedObjectsCount)
            }
        } else {
            cameraBinding.saveButton.visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        // The camera is paused and its subscriptions disposed before the view finishes detaching.
        closeCamera()
        super.onDetachedFromWindow()
    }

    fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
        // The flash stays off until pictureProcessingUpdate restores the state's flash value when
        // processing ends.
        cameraBinding.cameraView.useFlash(false)
        listener.imageSnapped(image, captureInfo)
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.cameraView.setCameraModule(cameraModule)
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        with(cameraBinding.cameraView) {
            when (cameraOrientationMode) {
                // The true argument is passed on to cameraView along with the chosen orientation.
                CameraOrientationMode.PORTRAIT -> lockToPortrait(true)
                CameraOrientationMode.LANDSCAPE -> lockToLandscape(true)
            }
        }
    }

    override fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        cameraBinding.cameraView.setPreviewMode(cameraPreviewMode)
    }

    override fun setListener(listener: IMultipleObjectsDetectorView.Listener) {
        this.listener = listener
    }

    fun setMultipleObjectsDetector(detector: MultipleObjectsDetector) {
        this.multipleObjectsDetector = detector
    }

    override fun setMultipleObjectsDetectorParams(params: MultipleObjectsDetector.Params) {
        // Does nothing if no detector has been set yet, and the params are not kept for later.
        this.multipleObjectsDetector?.setParams(params)
    }

    /**
     * An empty format is kept here but falls back to the default caption in updateSaveBtn.
     */
    override fun setSaveButtonFormat(format: String) {
        this.saveButtonCaptionFormat = format
    }

    override fun updateState(newState: IMultipleObjectsDetectorView.State) {
        // Earlier subscriptions are not disposed here, so streams from a previous state stay
        // subscribed until closeCamera clears them.
        state = newState
        subscriptions.add(
            newState.cameraPermissionGranted
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        // The camera is resumed only when permission is granted; a false value
                        // just shows the placeholder.
                        cameraBinding.cameraView.onResume()
                    }
                    // The permission placeholder is visible exactly while permission is missing.
                    permissionBinding.cameraPermissionView.visibility = if (it) View.GONE else View.VISIBLE
                }
        )

        subscriptions.add(
            newState.cameraClosed
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // closeCamera clears the container, which disposes this subscription as well.
                    closeCamera()
                }
        )

        subscriptions.add(
            newState.snappedObjectsCount
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each new count re-evaluates whether the save button shows and what its
                    // caption says.
                    updateSaveBtn(it)
                }
        )
    }
}
