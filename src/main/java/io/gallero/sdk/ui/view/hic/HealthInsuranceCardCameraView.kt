/*
 * Shows a camera preview for scanning health insurance cards, with a placeholder over it while
 * camera permission is missing, and passes every recognition result to a listener. Init inflates
 * the layout, wires the buttons and registers a camera-open callback. Each time the camera opens
 * and a scanner has been set, a runnable 300 ms later attaches the frame handler, registers this
 * view as its result handler, applies the flash setting and subscribes to the flash stream.
 * updateState installs a state object whose permission and closed streams resume or close the
 * camera. closeCamera, run on a closed emission or on detach, clears the opened flag, pauses the
 * preview and disposes every subscription.
 */
package io.gallero.sdk.ui.view.hic

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.hicscanner.model.HealthInsuranceCardDetectionStatus
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner
import io.gallero.sdk.hicscanner.HealthInsuranceCardScannerFrameHandler
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.ehic.R
import io.gallero.sdk.ui.ehic.databinding.GalleroSdkHicCameraViewBinding
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.concurrent.atomic.AtomicBoolean

class HealthInsuranceCardCameraView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    IHealthInsuranceCardCameraView,
    HealthInsuranceCardScannerFrameHandler.ResultHandler {

    /**
     * Stays null until setHicScanner is called; if it is still null when the camera opens, only
     * the opened flag is set and no frame handler is attached.
     */
    private var ehicScanner: HealthInsuranceCardScanner? = null
    /**
     * Assigned afresh in the delayed attach on each camera open, and read only right after that
     * assignment.
     */
    private lateinit var healthInsuranceCardScannerFrameHandler: HealthInsuranceCardScannerFrameHandler

    /**
     * Replaced by updateState; the attach step reads state.flash.value with !!, so the flash
     * stream must already hold a value by then.
     */
    private var state: IHealthInsuranceCardCameraView.State =
        IHealthInsuranceCardCameraView.State.DEFAULT

    private var listener: IHealthInsuranceCardCameraView.Listener =
        IHealthInsuranceCardCameraView.Listener.NULL

    /**
     * Set true by the open callback and false by closeCamera; the delayed attach and
     * updateFlashState both check it, so a close inside the 300 ms window cancels the attach.
     */
    private val cameraOpened: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds the permission, closed and flash subscriptions together; clear() disposes all of them
     * but leaves the container usable, so updateState must run again to subscribe anew after a
     * close.
     */
    private val subscribtions = CompositeDisposable()

    internal val cameraBinding: GalleroSdkHicCameraViewBinding
    internal val permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    /**
     * A non-empty value here overrides the themed text for the matching status; while a value is
     * empty, the theme attribute is used.
     */
    var detectionStatusFailedDetectionText: String = ""
    var detectionStatusFailedValidationText: String = ""
    var detectionStatusSuccessText: String = ""
    var detectionStatusDefaultText: String = ""

    init {
        cameraBinding = GalleroSdkHicCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        permissionBinding = cameraBinding.cameraPermissionView
        cameraBinding.cancelBtn.setOnClickListener {
            listener.onCancelClicked()
        }
        cameraBinding.flashBtn.setOnClickListener {
            listener.onFlashClicked()
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout on devices without a
        // flash.
        cameraBinding.flashBtn.visibility =
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        permissionBinding.enableCameraBtn.setOnClickListener {
            listener.onActivateCameraPermission()
        }
        // Registering the callback during construction means every later camera open, including
        // one after a resume, goes through the delayed attach.
        initCameraView()
    }

    /**
     * The flag is cleared first so that a pending delayed attach or a flash update that runs
     * afterwards does nothing.
     */
    private fun closeCamera() {
        cameraOpened.set(false)
        cameraBinding.galleroCameraView.onPause()
        subscribtions.clear()
    }

    private fun initCameraView() {
        cameraBinding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)
        cameraBinding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            override fun onCameraOpened() {
                cameraOpened.set(true)
                ehicScanner?.let { ehic ->
                    // The frame handler is attached shortly after the camera has been opened
                    cameraBinding.galleroCameraView.postDelayed({
                        // Skips the attach when closeCamera ran during the delay.
                        if (!cameraOpened.get()) return@postDelayed
                        healthInsuranceCardScannerFrameHandler = HealthInsuranceCardScannerFrameHandler.attach(cameraBinding.galleroCameraView, ehic)
                        healthInsuranceCardScannerFrameHandler.addResultHandler(this@HealthInsuranceCardCameraView)
                        cameraBinding.galleroCameraView.setShutterSound(false)
                        cameraBinding.galleroCameraView.continuousFocus()
                        // Applies the current flash value once; the subscription below handles
                        // later changes.
                        cameraBinding.galleroCameraView.useFlash(state.flash.value!!)
                        listener.onCameraOpened()
                        // Added only after the attach, so the flash stream has no effect until the
                        // camera is open, and closeCamera disposes this subscription with the
                        // rest.
                        subscribtions.add(
                            state.flash
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    updateFlashState(it)
                                }
                        )
                    }, CAMERA_OPENED_DELAY_MILLIS)
                }
            }
        })
    }

    /**
     * A null status leaves the text as it is. For each status the custom string wins when
     * non-empty; otherwise the resource id is read from the theme attribute, and the TypedArray is
     * recycled in finally even if the lookup throws.
     */
    private fun showCurrentDetectionStatus(status: HealthInsuranceCardDetectionStatus?) {
        status?.let {
            when (it) {
                HealthInsuranceCardDetectionStatus.SUCCESS -> {
                    if (detectionStatusSuccessText != "") {
                        cameraBinding.finderDescription.text = detectionStatusSuccessText
                    } else {
                        cameraBinding.finderDescription.setText(
                            context.obtainStyledAttributes(intArrayOf(R.attr.hic_detection_status_success_text))
                                .run {
                                    try {
                                        getResourceId(0, 0)
                                    } finally {
                                        recycle()
                                    }
                                }
                        )
                    }
                }
                HealthInsuranceCardDetectionStatus.FAILED_DETECTION -> {
                    if (detectionStatusFailedDetectionText != "") {
                        cameraBinding.finderDescription.text = detectionStatusFailedDetectionText
                    } else {
                        cameraBinding.finderDescription.setText(
                            context.obtainStyledAttributes(intArrayOf(R.attr.hic_detection_status_failed_detection_text))
                                .run {
                                    try {
                                        getResourceId(0, 0)
                                    } finally {
                                        recycle()
                                    }
                                }
                        )
                    }
                }
                HealthInsuranceCardDetectionStatus.FAILED_VALIDATION -> {
                    if (detectionStatusFailedValidationText != "") {
                        cameraBinding.finderDescription.text = detectionStatusFailedValidationText
                    } else {
                        cameraBinding.finderDescription.setText(
                            context.obtainStyledAttributes(intArrayOf(R.attr.hic_detection_status_failed_validation_text))
                                .run {
                                    try {
                                        getResourceId(0, 0)
                                    } finally {
                                        recycle()
                                    }
                                }
                        )
                    }
                }
                else -> {
                    // Any status other than the three above shows the default finder description.
                    if (detectionStatusDefaultText != "") {
                        cameraBinding.finderDescription.text = detectionStatusDefaultText
                    } else {
                        cameraBinding.finderDescription.setText(
                            context.obtainStyledAttributes(intArrayOf(R.attr.hic_finder_description))
                                .run {
                                    try {
                                        getResourceId(0, 0)
                                    } finally {
                                        recycle()
                                    }
                                }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call adds two more subscriptions to the container; earlier ones are kept until
     * closeCamera clears it.
     */
    private fun subscribeViews() {
        subscribtions.add(
            state.cameraPermissionGranted
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // True resumes the preview, which leads to onCameraOpened and the delayed
                    // attach; false only shows the placeholder and does not pause the camera.
                    if (it) cameraBinding.galleroCameraView.onResume()
                    updateCameraPermissionView(it)
                }
        )
        subscribtions.add(
            state.cameraClosed
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Any emission closes the camera, which also disposes this subscription and
                    // the permission subscription.
                    closeCamera()
                }
        )
    }

    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted) {
            permissionBinding.root.visibility = View.GONE
        } else {
            permissionBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored while the camera is not open, so the toggle and the torch change only after the
     * attach has run.
     */
    internal fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            cameraBinding.flashBtn.isChecked = flash
            cameraBinding.galleroCameraView.useFlash(flash)
        }
    }

    /**
     * The text update is posted so it runs on the view's UI thread. A Failure, or a Success whose
     * value is null, passes a null status, which leaves the text as it is. The raw result reaches
     * the listener in every case, and the method always returns false.
     */
    override fun handle(result: FrameHandlerResult<HealthInsuranceCardRecognitionResult?, SdkLicenseError>): Boolean {
        when (result) {
            is FrameHandlerResult.Success -> cameraBinding.finderDescription.post { showCurrentDetectionStatus(result.value?.status) }
            is FrameHandlerResult.Failure -> cameraBinding.finderDescription.post { showCurrentDetectionStatus(null) }
        }

        listener.healthInsuranceCardScanned(result)
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching from the window pauses the preview and drops all stream subscriptions.
        closeCamera()
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.galleroCameraView.setCameraModule(cameraModule)
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        // Only one of the two lock calls is made; there is no branch that unlocks.
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> cameraBinding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> cameraBinding.galleroCameraView.lockToLandscape(true)
        }
    }

    /**
     * Must be called before the camera opens, or that open attaches no frame handler.
     */
    fun setHicScanner(healthInsuranceCardScanner: HealthInsuranceCardScanner) {
        ehicScanner = healthInsuranceCardScanner
    }

    override fun setListener(listener: IHealthInsuranceCardCameraView.Listener) {
        this.listener = listener
    }

    override fun updateState(newState: IHealthInsuranceCardCameraView.State) {
        // The new state's streams are subscribed straight away; the flash stream is subscribed
        // only at the next attach.
        state = newState
        subscribeViews()
    }

    companion object {
        /**
         * Gap between the camera-opened callback and the frame handler attach.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
    }
}
