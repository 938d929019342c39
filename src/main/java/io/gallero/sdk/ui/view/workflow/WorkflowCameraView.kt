/*
 * Hosts the camera preview for a multi-step scanning workflow and turns reactive workflow state
 * into on-screen behaviour. The init block inflates the layout, wires a frame handler and an
 * auto-snapping controller to the camera, and leaves both disabled. updateState then subscribes to
 * permission, close, step and error streams. The camera-open callback later subscribes to the
 * processing and flash streams. Each new workflow step resets the previous step's overlays and
 * enables detection for the new one. Detection results become timed hint texts. Snapped pictures,
 * errors and button presses go out through the listener, and closeCamera drops every subscription.
 */
package io.gallero.sdk.ui.view.workflow

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.gallero.sdk.R
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.PictureCallback
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.camera.toFinderAspectRatios
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.entity.workflow.WorkflowStepError
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.workflow.camera.WorkflowAutoSnappingController
import io.gallero.sdk.ui.view.workflow.camera.WorkflowFrameHandler
import java.util.concurrent.atomic.AtomicBoolean

class WorkflowCameraView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IWorkflowCameraView {

    data class CameraMode(val detectionOn: Boolean)

    /**
     * Replaced by updateState. The flash, pictureProcessing and shutterSoundEnabled streams are
     * read with value!!, so they must already hold a value when the camera opens or a frame
     * arrives, otherwise a NullPointerException is thrown.
     */
    internal var state: IWorkflowCameraView.State = IWorkflowCameraView.State.DEFAULT

    /**
     * Starts as the NULL listener, so callbacks that fire before setListener need no null checks.
     */
    internal var listener: IWorkflowCameraView.Listener = IWorkflowCameraView.Listener.NULL
    /**
     * When true, OK_BUT_BAD_ASPECT_RATIO shows the same "don't move" hint as OK. The same flag is
     * also passed to the auto-snapping controller.
     */
    private var ignoreBadAspectRatio = false

    /**
     * Set true by the open callback and false by closeCamera. The delayed open task and
     * updateFlashState check it, so they do nothing once the camera has been closed.
     */
    internal val cameraOpened = AtomicBoolean(false)

    private val workflowFrameHandler: WorkflowFrameHandler
    private val autoSnappingController: WorkflowAutoSnappingController

    /**
     * Assigned in init before any other member uses it. permissionBinding is taken from inside
     * this binding.
     */
    lateinit var cameraBinding: GalleroSdkWorkflowCameraViewBinding
    lateinit var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding
    /**
     * A non-null value is forwarded to the frame handler. Assigning null does nothing.
     */
    var workflowScannersFactory: WorkflowScannersFactory? = null
        set(value) {
            if (value != null) {
                workflowFrameHandler.setWorkflowScannersFactory(value)
            }
        }

    /**
     * Collects the subscriptions from subscribeViews and from the delayed camera-open task.
     * closeCamera clears it.
     */
    internal val subscriptions = CompositeDisposable()

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view. It only
     * schedules the hint-hiding runnable.
     */
    private val hintHandler = Handler()
    /**
     * Holds the last result that made a hint visible, so an equal result arriving later is
     * skipped. The hide runnable resets it, which lets the same result show its hint again after
     * the timeout.
     */
    private var previousDetectionResult: WorkflowFrameHandler.DetectedFrameData? = null
    private val hideHintRunnable = {
        cameraBinding.hint.visibility = View.GONE
        previousDetectionResult = null
    }

    /**
     * An empty string means the hint text is read from the matching theme attribute instead.
     */
    var hintTooDark = ""
    var hintTooNoisy = ""
    var hintNothingDetected = ""
    var hintBadAspectRatio = ""
    var hintBadAngles = ""
    var hintOffCenter = ""
    var hintTooSmall = ""
    var hintDontMove = ""

    private fun initCameraView() {
        cameraBinding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)

        // Everything that needs a live camera waits for this callback rather than running in init.
        cameraBinding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            override fun onCameraOpened() {
                cameraOpened.set(true)

                // Runs 300 ms after opening. It checks cameraOpened again because closeCamera may
                // have run during the delay. It then applies focus, flash and shutter sound from
                // state, notifies the listener and subscribes to the processing and flash streams.
                cameraBinding.galleroCameraView.postDelayed({
                    if (!cameraOpened.get()) return@postDelayed
                    cameraBinding.galleroCameraView.continuousFocus()
                    cameraBinding.galleroCameraView.useFlash(state.flash.value!!)
                    cameraBinding.galleroCameraView.setShutterSound(state.shutterSoundEnabled.value!!)
                    listener.onCameraOpened()

                    // These subscriptions go into the same composite, so closeCamera drops them
                    // and the next camera open adds them again.
                    subscriptions.add(state.pictureProcessing
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updatePictureProcessing(it) })
                    subscriptions.add(state.errorProcessing
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateErrorProcessing(it) })

                    subscriptions.add(state.flash.subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateFlashState(it) })
                }, CAMERA_OPENED_DELAY_MILLIS)

                // One second after opening, this installs the same shutter action that init sets.
                // The button disables itself, so one tap takes one picture until
                // disablePreviousStep enables it again for a new step.
                cameraBinding.galleroCameraView.postDelayed({
                    cameraBinding.shutterBtn.setOnClickListener {
                        cameraBinding.shutterBtn.isEnabled = false
                        cameraBinding.galleroCameraView.takePicture(false)
                    }
                }, TAKE_PICTURE_BTN_DELAY_MILLIS)
            }
        })

        cameraBinding.galleroCameraView.addPictureCallback(object : PictureCallback() {
            override fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
                this@WorkflowCameraView.onPictureTaken(image, captureInfo)
            }
        })
    }

    /**
     * Turns the flash off and stops detection and auto-snapping so that no hints or further snaps
     * appear while the listener handles the image. Only switchToScan enables them again.
     */
    private fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo) {
        cameraBinding.galleroCameraView.useFlash(false)

        workflowFrameHandler.isEnabled = false
        autoSnappingController.isEnabled = false

        listener.pageSnapped(image, captureInfo)
    }

    /**
     * Skipping a result equal to the one on screen keeps its running hide timer. Otherwise every
     * pending hide is cancelled, so each new hint stays for the full HINT_DELAY_MS. Example: with
     * hintTooDark empty, ERROR_TOO_DARK shows the text of the theme's too_dark_hint and hides it
     * 5000 ms later unless a different result replaces it.
     */
    internal fun showUserGuidance(result: WorkflowFrameHandler.DetectedFrameData) {
        if (previousDetectionResult == result) {
            return
        }

        hintHandler.removeCallbacksAndMessages(null)

        when (result.detectionResult) {
            DetectionResult.OK -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintDontMove.ifEmpty {
                    // Reads the resource id at index 0, with 0 as the default, and recycles the
                    // TypedArray in finally even if reading fails. When the custom string is
                    // empty, the theme must define the attribute, because a 0 id cannot be
                    // resolved by getText.
                    context.obtainStyledAttributes(intArrayOf(R.attr.dont_move_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }
            DetectionResult.OK_BUT_BAD_ANGLES -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintBadAngles.ifEmpty {
                    context.obtainStyledAttributes(intArrayOf(R.attr.bad_angles_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }
            DetectionResult.OK_BUT_BAD_ASPECT_RATIO -> {
                // The auto-snapping controller receives the same flag, so the hint and the
                // snapping behaviour agree on this case.
                if (ignoreBadAspectRatio) {
                    cameraBinding.hint.visibility = View.VISIBLE
                    cameraBinding.hint.text = hintDontMove.ifEmpty {
                        context.obtainStyledAttributes(intArrayOf(R.attr.dont_move_hint)).run {
                            try {
                                getResourceId(0, 0)
                            } finally {
                                recycle()
                            }
                        }.let { context.getText(it) }
                    }
                } else {
                    cameraBinding.hint.visibility = View.VISIBLE
                    cameraBinding.hint.text = hintBadAspectRatio.ifEmpty {
                        context.obtainStyledAttributes(intArrayOf(R.attr.bad_aspect_ratio_hint)).run {
                            try {
                                getResourceId(0, 0)
                            } finally {
                                recycle()
                            }
                        }.let { context.getText(it) }
                    }
                }
            }
            DetectionResult.OK_OFF_CENTER -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintOffCenter.ifEmpty {
                    context.obtainStyledAttributes(intArrayOf(R.attr.off_center_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }

            DetectionResult.OK_BUT_TOO_SMALL -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintTooSmall.ifEmpty {
                    context.obtainStyledAttributes(intArrayOf(R.attr.too_small_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }

            DetectionResult.ERROR_NOTHING_DETECTED -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintNothingDetected.ifEmpty {
                    context.obtainStyledAttributes(intArrayOf(R.attr.nothing_detected_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }
            DetectionResult.ERROR_TOO_DARK -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintTooDark.ifEmpty {
                    context.obtainStyledAttributes(intArrayOf(R.attr.too_dark_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }
            DetectionResult.ERROR_TOO_NOISY -> {
                cameraBinding.hint.visibility = View.VISIBLE
                cameraBinding.hint.text = hintTooNoisy.ifEmpty {
                    context.obtainStyledAttributes(intArrayOf(R.attr.too_noisy_hint)).run {
                        try {
                            getResourceId(0, 0)
                        } finally {
                            recycle()
                        }
                    }.let { context.getText(it) }
                }
            }
            else -> cameraBinding.hint.visibility = View.GONE
        }

        // Only a visible hint gets a timeout and is remembered. The else branch hides the hint
        // without changing previousDetectionResult.
        if (cameraBinding.hint.visibility == View.VISIBLE) {
            hintHandler.postDelayed(hideHintRunnable, HINT_DELAY_MS)
            previousDetectionResult = result
        }
    }

    /**
     * Returns the view to its neutral state before a step starts. Buttons are enabled and shown,
     * detection and auto-snapping are off, the polygon handler is unregistered and both overlays
     * are hidden. The finder's aspect ratios are reset to an empty list.
     */
    private fun disablePreviousStep() {
        cameraBinding.flashBtn.isEnabled = true
        cameraBinding.shutterBtn.isEnabled = true
        cameraBinding.shutterBtn.visibility = View.VISIBLE

        workflowFrameHandler.isEnabled = false
        workflowFrameHandler.removeResultHandler(cameraBinding.polygonView.workflowResultHandler)
        autoSnappingController.isEnabled = false

        cameraBinding.finderOverlay.visibility = View.GONE
        cameraBinding.finderOverlay.setRequiredAspectRatios(emptyList())
        cameraBinding.polygonView.visibility = View.GONE
    }

    /**
     * In dialog mode, OK cancels the dialog. Cancelling, whether by OK or by dismissing it back,
     * fires the cancel listener and so reports onErrorDialogClosed. Toast mode never notifies the
     * listener.
     */
    private fun showWorkflowStepError(workflowStepError: WorkflowStepError) {
        when (workflowStepError.showMode) {
            WorkflowStepError.ShowMode.DIALOG -> {
                AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setMessage(workflowStepError.localizedDescription)
                        .setNegativeButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
                        .setOnCancelListener { listener.onErrorDialogClosed() }
                        .create()
                        .show()
            }

            WorkflowStepError.ShowMode.TOAST -> {
                Toast.makeText(context, workflowStepError.localizedDescription, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called from updateState. Each call adds another set of subscriptions to the current state.
     * All of them are observed on the main thread because they touch views.
     */
    private fun subscribeViews() {

        subscriptions.add(state.cameraPermissionGranted
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The camera is resumed only on a grant. A denial just shows the permission
                // placeholder.
                if (it) {
                    cameraBinding.galleroCameraView.onResume()
                }
                updateCameraPermissionView(it)
            })

        // Any emission closes the camera. The emitted value is ignored.
        subscriptions.add(state.cameraClosed
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                closeCamera()
            })

        // combineLatest emits only after all three streams have emitted once. While either
        // processing flag is true it emits a Signal, which the subscriber filters out. Example:
        // step A is current and pictureProcessing turns true, so a Signal is emitted and ignored.
        // When the flag returns to false, A is emitted again and the step is re-applied from
        // scratch.
        subscriptions.add(Flowable.combineLatest(
            state.currentStep,
            state.pictureProcessing,
            state.errorProcessing,
            Function3<WorkflowStep, Boolean, Boolean, Any> { currentStep, pictureProcessing, errorProcessing ->
                if (pictureProcessing || errorProcessing) Signal.signal()
                else currentStep
            }
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is WorkflowStep) {
                    updateWorkflowStep(it)
                }
            }
        )

        subscriptions.add(state.workflowStepError
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showWorkflowStepError(it)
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
     * While processing, it disables the controls, detection and snapping, hides the overlays,
     * stops the preview and runs the progress animation. On false it restores flash, focus and
     * preview. It does not re-enable the buttons or detection itself, because the step stream
     * re-emits the current step and updateWorkflowStep does that.
     */
    internal fun updatePictureProcessing(pictureProcessing: Boolean) {

        cameraBinding.progressView.visibility = if (pictureProcessing) View.VISIBLE else View.GONE

        if (pictureProcessing) {
            cameraBinding.flashBtn.isEnabled = false
            cameraBinding.shutterBtn.isEnabled = false

            workflowFrameHandler.isEnabled = false
            autoSnappingController.isEnabled = false
            cameraBinding.polygonView.visibility = View.GONE
            cameraBinding.shutterBtn.visibility = View.GONE
            cameraBinding.hint.visibility = View.GONE

            cameraBinding.galleroCameraView.stopPreview()
            cameraBinding.fadeAnimationView.startProgressAnimation()

        } else {
            cameraBinding.galleroCameraView.useFlash(state.flash.value!!)
            cameraBinding.galleroCameraView.continuousFocus()
            cameraBinding.galleroCameraView.startPreview()

            cameraBinding.fadeAnimationView.stopProgressAnimation()
        }
    }

    /**
     * Only handles the true case. Recovery happens when the combined step stream emits the current
     * step again and disablePreviousStep re-enables the buttons.
     */
    internal fun updateErrorProcessing(errorProcessing: Boolean) {
        if (errorProcessing) {
            cameraBinding.flashBtn.isEnabled = false
            cameraBinding.shutterBtn.isEnabled = false
            workflowFrameHandler.isEnabled = false
            autoSnappingController.isEnabled = false
            cameraBinding.polygonView.visibility = View.GONE
            cameraBinding.hint.visibility = View.GONE
        }
    }

    /**
     * Ignored while the camera is not open. The delayed open task applies the current flash value
     * anyway once the camera is ready.
     */
    internal fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            cameraBinding.flashBtn.isChecked = flash
            cameraBinding.galleroCameraView.useFlash(flash)
        }
    }

    /**
     * A step without required aspect ratios uses the polygon view and its result handler. A step
     * with ratios uses the finder overlay, whose handler init has already registered.
     * Auto-snapping is enabled only for steps that want a captured page. An empty title or message
     * is hidden instead of being shown blank.
     */
    private fun switchToScan(workflowStep: WorkflowStep) {
        if (workflowStep.requiredAspectRatios.isEmpty()) {
            cameraBinding.polygonView.visibility = View.VISIBLE
            workflowFrameHandler.addResultHandler(cameraBinding.polygonView.workflowResultHandler)
        } else {
            cameraBinding.finderOverlay.setRequiredAspectRatios(workflowStep.requiredAspectRatios.toFinderAspectRatios())
            cameraBinding.finderOverlay.visibility = View.VISIBLE
        }

        workflowFrameHandler.workflowStep = workflowStep
        workflowFrameHandler.isEnabled = true

        if (workflowStep.wantsCapturedPage) {
            autoSnappingController.isEnabled = true
        }

        cameraBinding.finderTitle.visibility = if (workflowStep.title.isEmpty()) View.GONE else View.VISIBLE
        cameraBinding.finderTitle.text = workflowStep.title
        cameraBinding.finderMessage.visibility = if (workflowStep.message.isEmpty()) View.GONE else View.VISIBLE
        cameraBinding.finderMessage.text = workflowStep.message
    }

    /**
     * The flag is cleared first so a pending delayed open task bails out. clear() disposes every
     * subscription but leaves the composite usable, so updateState must be called again to resume
     * reacting to state.
     */
    private fun closeCamera() {
        cameraOpened.set(false)
        cameraBinding.galleroCameraView.onPause()
        subscriptions.clear()
    }

    /**
     * Tearing down before setting up means handlers and overlays from the previous step never stay
     * active alongside the new ones.
     */
    private fun updateWorkflowStep(workflowStep: WorkflowStep) {
        disablePreviousStep()
        switchToScan(workflowStep)
    }

    /**
     * Returns false in every path. Successful frames without a step result are ignored. Hints
     * appear only for steps that want a captured page while no picture is being processed, and
     * they are posted to the hint view so the view changes run on the UI thread. Every frame with
     * a step result goes to the listener, and a license failure goes to onLicenseInvalid.
     */
    private val workflowFrameResultHandler = object : WorkflowFrameHandler.ResultHandler {
        override fun handle(result: FrameHandlerResult<WorkflowFrameHandler.DetectedFrameData, SdkLicenseError>): Boolean {
            when (result) {
                is FrameHandlerResult.Success -> {
                    val value = result.value

                    val wfData = value.workflowStepResult
                    if (wfData == null) {
                        return false
                    }

                    if (wfData.step.wantsCapturedPage && !state.pictureProcessing.value!!) {
                        cameraBinding.hint.post { showUserGuidance(value) }
                    }

                    listener.onNewDetectionResult(value)
                }
                is FrameHandlerResult.Failure -> listener.onLicenseInvalid()
            }
            return false
        }
    }

    /**
     * The binding is inflated first because everything below uses it. The frame handler and the
     * auto-snapping controller are attached to the camera view and left disabled until a step
     * calls switchToScan. The finder overlay's handler and this view's own handler stay registered
     * for the view's lifetime.
     */
    init {
        cameraBinding = GalleroSdkWorkflowCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        permissionBinding = cameraBinding.cameraPermissionView

        workflowFrameHandler = WorkflowFrameHandler.attach(cameraBinding.galleroCameraView)
        workflowFrameHandler.isEnabled = false
        workflowFrameHandler.addResultHandler(cameraBinding.finderOverlay.workflowResultHandler)
        workflowFrameHandler.addResultHandler(workflowFrameResultHandler)

        autoSnappingController = WorkflowAutoSnappingController.attach(cameraBinding.galleroCameraView, workflowFrameHandler)
        autoSnappingController.isEnabled = false

        cameraBinding.cancelBtn.setOnClickListener { listener.onCancelClicked() }
        cameraBinding.flashBtn.setOnClickListener { listener.onFlashClicked() }
        cameraBinding.shutterBtn.setOnClickListener {
            cameraBinding.shutterBtn.isEnabled = false
            cameraBinding.galleroCameraView.takePicture(false)
        }
        permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }

        // INVISIBLE rather than GONE keeps the flash button's space in the layout on devices
        // without a flash.
        val hasCameraFlash = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        cameraBinding.flashBtn.visibility = if (hasCameraFlash) View.VISIBLE else View.INVISIBLE

        initCameraView()
    }

    /**
     * Leaving the window closes the camera and disposes every subscription.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeCamera()
    }

    fun setAutosnappingSensitivity(sensitivity: Float) {
        autoSnappingController.setSensitivity(sensitivity)
    }

    // region Interface implementation

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.galleroCameraView.setCameraModule(cameraModule)
    }

    /**
     * Each mode locks the camera view to the matching orientation.
     */
    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> cameraBinding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> cameraBinding.galleroCameraView.lockToLandscape(true)
        }
    }

    override fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode) {
        cameraBinding.galleroCameraView.setPreviewMode(cameraPreviewMode)
    }

    /**
     * Stored for the hint logic and passed on to the auto-snapping controller, so both treat a bad
     * aspect ratio the same way.
     */
    override fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean) {
        this.ignoreBadAspectRatio = ignoreBadAspectRatio
        autoSnappingController.setIgnoreBadAspectRatio(ignoreBadAspectRatio)
    }

    override fun setListener(listener: IWorkflowCameraView.Listener) {
        this.listener = listener
    }

    /**
     * The state is replaced before subscribing so the new streams are the ones observed.
     * Subscriptions to an earlier state remain in subscriptions until closeCamera clears them.
     */
    override fun updateState(newState: IWorkflowCameraView.State) {
        state = newState
        subscribeViews()
    }
    // endregion

    companion object {
        /**
         * The delay after opening before the camera settings and stream subscriptions are applied.
         * TAKE_PICTURE_BTN_DELAY_MILLIS delays the shutter re-wiring, and HINT_DELAY_MS is how
         * long a hint stays visible.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
        private const val TAKE_PICTURE_BTN_DELAY_MILLIS = 1000L
        private const val HINT_DELAY_MS = 5000L
    }
}
