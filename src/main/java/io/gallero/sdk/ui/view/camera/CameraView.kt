/*
 * Runs a document-scanning camera screen. It inflates the layout, attaches a contour detector and
 * an auto-snapping controller to the camera preview, and forwards button clicks and captured
 * pictures to an ICameraView.Listener. Screen state arrives through updateState as a set of
 * Flowables. Permission, close and page-count streams are bound at once, while flash, multi-page,
 * the startup message and the combined CameraMode stream are bound only after the camera reports
 * it is open and a 300 ms settle delay passes. Each frame's detection result is posted to the UI
 * thread and turned into a hint that hides itself after five seconds. All subscriptions share one
 * CompositeDisposable that closeCamera clears, and the cameraOpened flag makes the delayed setup
 * and the flash and multi-page updates skip their work after a close.
 */
package io.gallero.sdk.ui.view.camera

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.transition.Slide
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.gallero.sdk.R
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.PictureCallback
import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler
import io.gallero.sdk.contourdetector.DocumentAutoSnappingController
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements ICameraView on top of a FrameLayout that holds the inflated camera layout and the
 * permission placeholder.
 */
class CameraView : FrameLayout, ICameraView {

    companion object {
        /**
         * How long a hint stays visible. The hide timer is only rescheduled when the detection
         * result changes.
         */
        private const val HINT_DELAY_MS = 5000L
        /**
         * Delay after each camera open before the shutter button gets its click listener, so
         * earlier taps do nothing.
         */
        private const val TAKE_PICTURE_BTN_DELAY_MILLIS = 1000L
        /**
         * Settle delay after the open callback before focus, flash, shutter sound and the state
         * subscriptions are applied.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
    }

    /**
     * The class has no primary constructor, so Kotlin runs all property initializers before this
     * body. That is why listener, subscribtions and contourDetectorResultHandler already exist
     * here, even though they are declared below.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = GalleroSdkCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        permissionBinding = binding.cameraPermissionView

        // Builds a new contour detector from the SDK for every view instance. The frame handler is
        // attached first because the auto-snapping controller is given that handler.
        val contourDetector = GalleroSDK(context).createContourDetector()
        contourDetectorFrameHandler = ContourDetectorFrameHandler.attach(binding.galleroCameraView, contourDetector)

        autoSnappingController = DocumentAutoSnappingController.attach(binding.galleroCameraView, contourDetectorFrameHandler)
        autoSnappingController.setStateListener(binding.polygonView)

        // Set up view listeners:
        binding.cancelBtn.setOnClickListener { listener.onCancelClicked() }
        // Each lambda reads listener only when clicked, so setListener can be called after
        // construction. Until then, clicks reach ICameraView.Listener.NULL.
        binding.saveBtn.setOnClickListener { listener.onSavePagesClicked() }
        binding.autoSnapBtn.setOnClickListener { listener.onAutoSnappingClicked() }
        binding.multiPageBtn.setOnClickListener { listener.onMultiPageClicked() }
        binding.flashBtn.setOnClickListener { listener.onFlashClicked() }
        permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }

        // Show the flash button only if the Android device has a flash:
        binding.flashBtn.visibility =
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) View.GONE else View.VISIBLE

        // Must stay last, because initCameraView uses the bindings, frame handler and controller
        // set above.
        initCameraView()
    }

    /**
     * True from onCameraOpened until closeCamera. The delayed setup re-checks it, so a close
     * inside the 300 ms window cancels that setup; flash and multi-page updates are also ignored
     * while it is false.
     */
    private val cameraOpened = AtomicBoolean(false)

    /**
     * Bound to the Looper of the thread that constructs the view. It is used only for hint hiding,
     * so removeCallbacksAndMessages(null) in showUserGuidance cancels only those posts.
     */
    private val hintHandler = Handler()
    /**
     * Resets previous as well as hiding the hint, so the same detection result can show its hint
     * again after the timeout.
     */
    private val hideHintRunnable = {
        binding.hint.visibility = View.GONE
        previous = null
    }

    /**
     * Optional format strings for the save button, each given the page count as its one argument:
     * "%d pages" with 3 gives "3 pages". When pageText is empty, a plural resource is used
     * instead; when the description is empty, the content description is cleared.
     */
    var pageText: String = ""
    var pageTextContentDescription: String = ""

    /**
     * Custom hint texts, one per detection result. An empty value makes showUserGuidance read the
     * text from the matching theme attribute instead.
     */
    var hintTooDark: String = ""
    var hintTooNoisy: String = ""
    var hintNothingDetected: String = ""
    var hintBadAspectRatio: String = ""
    var hintBadAngles: String = ""
    var hintTooSmall: String = ""
    var hintDontMove: String = ""

    /**
     * Shared by subscribeViews and the camera-open setup. closeCamera's clear() disposes both
     * groups, so the permission, close and page-count bindings stay gone until updateState is
     * called again.
     */
    private val subscribtions = CompositeDisposable()

    lateinit var binding: GalleroSdkCameraViewBinding
    lateinit var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    private lateinit var contourDetectorFrameHandler: ContourDetectorFrameHandler
    private lateinit var autoSnappingController: DocumentAutoSnappingController

    /**
     * Consulted only when picture processing ends: true keeps the shutter from being slid back in,
     * but it does not hide the button by itself.
     */
    var shutterButtonHidden: Boolean = false
    /**
     * When true, a bad-aspect-ratio result shows the don't-move hint. It is set through
     * setIgnoreBadAspectRatio together with the controller.
     */
    private var ignoreBadAspectRatio = false

    /**
     * A null-object default, so clicks and callbacks that arrive before setListener need no null
     * checks.
     */
    private var listener: ICameraView.Listener = ICameraView.Listener.NULL
    /**
     * Replaced by updateState. The camera-open setup reads whichever state is current when its
     * delay elapses, and its value!! calls throw if flash or shutterSoundEnabled has no current
     * value.
     */
    private var state = ICameraView.State.DEFAULT

    /**
     * Clears the flag first, so pending delayed setup and the flash and multi-page handlers stop
     * acting before the preview pauses. clear() disposes every subscription but leaves the
     * composite usable for new ones.
     */
    private fun closeCamera() {
        cameraOpened.set(false)
        binding.galleroCameraView.onPause()
        subscribtions.clear()
    }

    private fun initCameraView() {
        // Default preview mode; setCameraPreviewMode can replace it later.
        binding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)

        binding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {

            // Marks the camera open right away but defers hardware settings and state
            // subscriptions by 300 ms. Each open adds a fresh set of subscriptions, which
            // closeCamera removes.
            override fun onCameraOpened() {
                cameraOpened.set(true)

                binding.galleroCameraView.postDelayed({
                    // Skips the whole setup if closeCamera ran during the delay.
                    if (!cameraOpened.get()) return@postDelayed
                    binding.galleroCameraView.apply {

                        continuousFocus()

                        useFlash(state.flash.value!!)

                        setShutterSound(state.shutterSoundEnabled.value!!)

                        listener.onCameraOpened()

                        // combineLatest emits only after all three streams have emitted once, then
                        // again on any change. For example, auto=true, processing=false and
                        // multi=false give CameraMode(true, false, false), and a later
                        // processing=true emits a new mode that stops the preview.
                        subscribtions.add(Flowable
                            .combineLatest(state.autoSnapping, state.pictureProcessing, state.multiPage,
                                Function3<Boolean, Boolean, Boolean, CameraMode> { autoSnappingEnabled, pictureProcessingActivated, multiPageEnabled ->
                                    CameraMode(
                                        autoSnapping = autoSnappingEnabled,
                                        pictureProcessing = pictureProcessingActivated,
                                        multiPage = multiPageEnabled
                                    )
                                })
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { mode ->
                                updateCameraMode(mode)
                            })

                        // Flash and multi-page get their own subscriptions, so the toggle buttons
                        // track those streams directly rather than through the combined mode.
                        subscribtions.add(state.flash
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { enabled ->
                                updateFlashState(enabled)
                            })
                        subscribtions.add(state.multiPage
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { enabled ->
                                updateMultiPageState(enabled)
                            })

                        subscribtions.add(state.showStartupMessage
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { visible ->
                                binding.startupMessage.visibility = if (visible) View.VISIBLE else View.GONE
                            })
                    }
                }, CAMERA_OPENED_DELAY_MILLIS)

                // Rewires the shutter 1 s after every open. The click disables the button before
                // taking the picture, so repeated taps give one capture until updateCameraMode
                // re-enables it on a non-processing mode.
                binding.galleroCameraView.postDelayed({
                    binding.shutterBtn.setOnClickListener {
                        binding.shutterBtn.isEnabled = false
                        binding.galleroCameraView.takePicture(false)
                    }
                }, TAKE_PICTURE_BTN_DELAY_MILLIS)
            }
        })

        // Detection starts disabled and is switched on only by updateAutoSnappingState. The 75 and
        // 80 thresholds are defaults that setAcceptedAngleScore and setAcceptedSizeScore replace.
        // Results go to both the polygon view and this view's hint handler.
        contourDetectorFrameHandler.apply {
            setEnabled(false)
            setAcceptedAngleScore(75.0)
            setAcceptedSizeScore(80.0)
            addResultHandler(binding.polygonView.contourDetectorResultHandler)
            addResultHandler(contourDetectorResultHandler)
        }

        autoSnappingController.apply {
            setEnabled(false) //can be activated for the auto snapping mode
        }

        // Routes every captured picture through onPictureTaken, which turns the flash off before
        // passing the bytes to the listener.
        binding.galleroCameraView.addPictureCallback(object : PictureCallback() {
            override fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
                this@CameraView.onPictureTaken(image, captureInfo)
            }
        })
    }

    private fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
        // Flash is switched off after each capture. updateCameraMode turns it back on from
        // state.flash when processing ends.
        binding.galleroCameraView.useFlash(false)
        listener.pageSnapped(image, captureInfo)
    }

    /**
     * Picks one hint per result, preferring the custom text and falling back to a theme attribute.
     * The theme must define that attribute: otherwise getResourceId returns 0, and setText(0)
     * throws.
     */
    internal fun showUserGuidance(result: DetectionResult) {
        // Identity check on previous. A repeated result returns before the pending hide is
        // cancelled, so OK at 0 s and again at 2 s still hides at 5 s, and the next OK after that
        // shows the hint again.
        if (previous === result) {
            // The screen is already showing guidance text for the current state, nothing to do
            return
        }

        // Cancel previously scheduled hiding of the guidance text:
        hintHandler.removeCallbacksAndMessages(null)

        when (result) {
            DetectionResult.OK -> {
                if (hintDontMove == "") {
                    val array = context.obtainStyledAttributes(intArrayOf(R.attr.dont_move_hint))
                    try {
                        binding.hint.setText(array.getResourceId(0, 0))
                    } finally {
                        array.recycle()
                    }
                } else {
                    binding.hint.text = hintDontMove
                }
            }

            DetectionResult.ERROR_TOO_DARK -> {
                if (hintTooDark == "") {
                    val array = context.obtainStyledAttributes(intArrayOf(R.attr.too_dark_hint))
                    try {
                        binding.hint.setText(array.getResourceId(0, 0))
                    } finally {
                        array.recycle()
                    }
                } else {
                    binding.hint.text = hintTooDark
                }
            }

            DetectionResult.ERROR_TOO_NOISY -> {
                if (hintTooNoisy == "") {
                    val array = context.obtainStyledAttributes(intArrayOf(R.attr.too_noisy_hint))
                    try {
                        binding.hint.setText(array.getResourceId(0, 0))
                    } finally {
                        array.recycle()
                    }
                } else {
                    binding.hint.text = hintTooNoisy
                }
            }

            DetectionResult.ERROR_NOTHING_DETECTED -> {
                if (hintNothingDetected == "") {
                    val array = context.obtainStyledAttributes(intArrayOf(R.attr.nothing_detected_hint))
                    try {
                        binding.hint.setText(array.getResourceId(0, 0))
                    } finally {
                        array.recycle()
                    }
                } else {
                    binding.hint.text = hintNothingDetected
                }
            }

            DetectionResult.OK_BUT_TOO_SMALL -> {
                if (hintTooSmall == "") {
                    val array = context.obtainStyledAttributes(intArrayOf(R.attr.too_small_hint))
                    try {
                        binding.hint.setText(array.getResourceId(0, 0))
                    } finally {
                        array.recycle()
                    }
                } else {
                    binding.hint.text = hintTooSmall
                }
            }

            DetectionResult.OK_BUT_BAD_ANGLES -> {
                if (hintBadAngles == "") {
                    val array = context.obtainStyledAttributes(intArrayOf(R.attr.bad_angles_hint))
                    try {
                        binding.hint.setText(array.getResourceId(0, 0))
                    } finally {
                        array.recycle()
                    }
                } else {
                    binding.hint.text = hintBadAngles
                }
            }

            // With ignoreBadAspectRatio set, this result is handled like OK and shows the
            // don't-move text.
            DetectionResult.OK_BUT_BAD_ASPECT_RATIO -> {
                if (ignoreBadAspectRatio) {
                    if (hintDontMove == "") {
                        val array = context.obtainStyledAttributes(intArrayOf(R.attr.dont_move_hint))
                        try {
                            binding.hint.setText(array.getResourceId(0, 0))
                        } finally {
                            array.recycle()
                        }
                    } else {
                        binding.hint.text = hintDontMove
                    }
                } else {
                    if (hintBadAspectRatio == "") {
                        val array = context.obtainStyledAttributes(intArrayOf(R.attr.bad_aspect_ratio_hint))
                        try {
                            binding.hint.setText(array.getResourceId(0, 0))
                        } finally {
                            array.recycle()
                        }
                    } else {
                        binding.hint.text = hintBadAspectRatio
                    }
                }
            }

            else -> {
                // Other results hide the hint at once, reset previous and return without
                // scheduling a hide.
                binding.hint.visibility = View.GONE
                previous = null
                return
            }
        }

        // Reached only by results that set a text. The hide is scheduled afresh and previous is
        // recorded last, so the identity check matches on the next identical frame.
        binding.hint.visibility = View.VISIBLE
        binding.hint.announceForAccessibility(binding.hint.text)
        hintHandler.postDelayed({
            hideHintRunnable()
        }, HINT_DELAY_MS)

        previous = result
    }

    /**
     * The last result whose hint is on screen, or null after a hide or after a result that has no
     * hint.
     */
    private var previous: DetectionResult? = null

    /**
     * Called from every updateState, and adds to the shared composite without disposing earlier
     * subscriptions.
     */
    private fun subscribeViews() {

        subscribtions.add(state.cameraPermissionGranted
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { granted ->
                if (granted) {
                    // Resumes the camera view only on a grant; false just shows the permission
                    // placeholder.
                    binding.galleroCameraView.onResume()
                }
                updateCameraPermissionView(granted)
            })

        subscribtions.add(state.cameraClosed
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any emission closes the camera, which also disposes these three subscriptions.
                closeCamera()
            })

        // Refreshes the save button's text, content description and visibility on every page-count
        // change.
        subscribtions.add(state.snappedPagesCount
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pages ->
                updateSaveBtn(pages)
            })
    }

    /**
     * Frame detection follows the toggle at once, feeding the polygon overlay and the hints.
     * Turning auto-snap off also hides the hint and the auto shutter style.
     */
    private fun updateAutoSnappingState(autoSnap: Boolean) {
        binding.autoSnapBtn.isChecked = autoSnap

        binding.polygonView.visibility =
            if (autoSnap) View.VISIBLE else View.GONE

        contourDetectorFrameHandler.isEnabled = autoSnap
        if (autoSnap) {
            binding.shutterBtn.showAutoButton()
            // The controller is switched on 1 s later on an io timer, using the button's checked
            // state at that moment. So toggling auto-snap off within that second leaves it
            // disabled.
            subscribtions.add(Completable
                .complete()
                .delay(1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    autoSnappingController.isEnabled = binding.autoSnapBtn.isChecked
                })
        } else {
            binding.hint.visibility = View.GONE
            binding.shutterBtn.showManualButton()
            autoSnappingController.isEnabled = false
        }
    }

    /**
     * Snapshot of the three state flags that updateCameraMode reacts to together.
     */
    data class CameraMode(
        val autoSnapping: Boolean,
        val pictureProcessing: Boolean,
        val multiPage: Boolean
    )

    /**
     * While processing, every control is disabled and detection, snapping and the preview are
     * stopped. When processing ends, the controls are re-enabled (including the shutter disabled
     * by its click), auto-snap is reapplied and the preview restarts with the flash from state.
     */
    internal fun updateCameraMode(mode: CameraMode) {
        binding.progressView.visibility = if (mode.pictureProcessing) View.VISIBLE else View.GONE

        binding.flashBtn.isEnabled = !mode.pictureProcessing
        binding.autoSnapBtn.isEnabled = !mode.pictureProcessing
        binding.multiPageBtn.isEnabled = !mode.pictureProcessing
        binding.shutterBtn.isEnabled = !mode.pictureProcessing
        binding.saveBtn.isEnabled = !mode.pictureProcessing

        if (mode.pictureProcessing) {
            contourDetectorFrameHandler.isEnabled = false
            autoSnappingController.isEnabled = false
            binding.galleroCameraView.stopPreview() // stops camera preview
            binding.fadeAnimationView.startProgressAnimation()
            binding.polygonView.visibility = View.GONE
            binding.hint.visibility = View.GONE
            // beginDelayedTransition must come before the visibility change, so the shutter slides
            // out instead of vanishing.
            TransitionManager.beginDelayedTransition(binding.cameraHolder, Slide())
            binding.shutterBtn.visibility = View.GONE
        } else {
            binding.fadeAnimationView.stopProgressAnimation()
            updateAutoSnappingState(mode.autoSnapping)

            binding.cameraTopToolbar.visibility = View.VISIBLE

            binding.galleroCameraView.apply {
                useFlash(state.flash.value!!)

                continuousFocus()

                startPreview()
            }

            // The shutter is slid back in only when shutterButtonHidden is false.
            if (!shutterButtonHidden) {
                TransitionManager.beginDelayedTransition(binding.cameraHolder, Slide())
                binding.shutterBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the placeholder with its enable-camera button whenever permission is not granted.
     */
    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted) {
            permissionBinding.cameraPermissionView.visibility = View.GONE
        } else {
            permissionBinding.cameraPermissionView.visibility = View.VISIBLE
        }
    }

    /**
     * Applies both the toggle and the hardware flash, but only while the camera is marked open.
     */
    internal fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            binding.flashBtn.isChecked = flash
            binding.galleroCameraView.useFlash(flash)
        }
    }

    internal fun updateMultiPageState(multiPage: Boolean) {
        if (cameraOpened.get()) {
            binding.multiPageBtn.isChecked = multiPage
        }
    }

    /**
     * A count of 0 hides the button. With 2 pages and an empty pageText, the snapped_pages_count
     * plural is used with 2 as both quantity and format argument.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSaveBtn(snappedPagesCount: Int) {
        if (pageText == "") {
            binding.saveBtn.text =
                resources.getQuantityString(R.plurals.snapped_pages_count, snappedPagesCount, snappedPagesCount)
        } else {
            binding.saveBtn.text = String.format(pageText, snappedPagesCount)
        }

        if (pageTextContentDescription.isEmpty()) {
            binding.saveBtn.contentDescription = null
        } else {
            binding.saveBtn.contentDescription =
                String.format(pageTextContentDescription, snappedPagesCount)
        }

        binding.saveBtn.visibility = if (snappedPagesCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Posts to the hint view, so showUserGuidance runs on the UI thread. A Failure carries an
     * SdkLicenseError and is reported to the listener instead of shown as a hint.
     */
    val contourDetectorResultHandler = object : ContourDetectorFrameHandler.ResultHandler {
        override fun handle(result: FrameHandlerResult<ContourDetectorFrameHandler.DetectedFrame, SdkLicenseError>): Boolean {
            if (result is FrameHandlerResult.Success) {
                binding.hint.post {
                    showUserGuidance(result.value.detectionResult)
                }
            } else if (result is FrameHandlerResult.Failure) {
                listener.onLicenseInvalid()
            }
            return false
        }
    }

    //region ICameraView
    override fun onDetachedFromWindow() {
        // Closing here releases the preview and subscriptions whenever the view leaves the window.
        super.onDetachedFromWindow()
        closeCamera()
    }

    /**
     * Replaces the default angle threshold of 75 set in initCameraView.
     */
    fun setAcceptedAngleScore(acceptedAngleScore: Double) {
        contourDetectorFrameHandler.acceptedAngleScore = acceptedAngleScore
    }

    /**
     * Replaces the default size threshold of 80 set in initCameraView.
     */
    fun setAcceptedSizeScore(acceptedSizeScore: Double) {
        contourDetectorFrameHandler.acceptedSizeScore = acceptedSizeScore
    }

    /**
     * Passed straight to the auto-snapping controller.
     */
    fun setAutosnappingSensitivity(sensitivity: Float) {
        autoSnappingController.setSensitivity(sensitivity)
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        binding.galleroCameraView.setCameraModule(cameraModule)
    }

    /**
     * Locks the camera view to the chosen orientation.
     */
    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> binding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> binding.galleroCameraView.lockToLandscape(true)
        }
    }

    override fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        binding.galleroCameraView.setPreviewMode(cameraPreviewMode)
    }

    /**
     * Keeps the hint choice and the controller's check in step.
     */
    override fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        this.ignoreBadAspectRatio = ignoreBadAspectRatio
        autoSnappingController.setIgnoreBadAspectRatio(ignoreBadAspectRatio)
    }

    /**
     * Replaces the NULL default; it is read at each click or callback, so no rewiring is needed.
     */
    override fun setListener(listener: ICameraView.Listener) {
        this.listener = listener
    }

    /**
     * The camera-open setup reads state only when its delay elapses. A state set after that is not
     * bound to flash, mode or the startup message until the next open.
     */
    override fun updateState(newState: ICameraView.State) {
        state = newState
        subscribeViews()
    }
    //endregion
}
