/*
 * Runs a license plate camera screen. The init block inflates the layout, sends the cancel, flash
 * and permission buttons to the listener, sets up the finder overlay and registers a camera open
 * callback. When the camera opens, a delayed step attaches a frame handler for the scanner given
 * to setLicensePlateScanner and follows the flash stream of the state given to updateState.
 * updateState also watches the permission and camera-closed streams. Scan results pass the shake
 * pause controller on their way to the listener, and a validated success turns the frame handler
 * off until onRetryClicked turns it back on.
 */
package io.gallero.sdk.ui.view.licenseplate

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.licenseplate.LicensePlateScanResult
import io.gallero.sdk.licenseplate.LicensePlateScanner
import io.gallero.sdk.licenseplate.LicensePlateScannerFrameHandler
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.licenseplate.databinding.GalleroSdkLicensePlateCameraViewBinding
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.interactor.ShakePauseController
import java.util.concurrent.atomic.AtomicBoolean

class LicensePlateScannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ILicensePlateScannerView,
    LicensePlateScannerFrameHandler.ResultHandler {

    /**
     * Set true by the open callback and false by closeCamera; the delayed setup and
     * updateFlashState check it so they do nothing once the camera has been closed.
     */
    private val cameraOpened = AtomicBoolean(false)
    /**
     * Holds every state stream subscription; clear disposes them but leaves the container usable,
     * so a later updateState can add new ones.
     */
    private val subscriptions = CompositeDisposable()
    private val pauseController = ShakePauseController(context)

    private var listener : ILicensePlateScannerView.Listener = ILicensePlateScannerView.Listener.NULL
    private lateinit var frameHandler: LicensePlateScannerFrameHandler
    private var licensePlateScanner: LicensePlateScanner? = null
    /**
     * Set only by updateState; reading it earlier throws, so updateState must run before the
     * delayed camera setup does.
     */
    private lateinit var state: ILicensePlateScannerView.State

    internal lateinit var binding: GalleroSdkLicensePlateCameraViewBinding
    internal lateinit var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    init {
        binding = GalleroSdkLicensePlateCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        permissionBinding = binding.cameraPermissionView

        binding.cancelBtn.setOnClickListener { listener.onCancelClicked() }
        binding.flashBtn.setOnClickListener { listener.onFlashClicked() }
        permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }

        binding.finderOverlay.zoomLevel = DEFAULT_ZOOM_LEVEL
        // Converts the 70 dp height to pixels for the display density, e.g. 70 dp at density 2.0
        // gives 140 px.
        binding.finderOverlay.setFixedFinderHeight(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_FINDER_HEIGHT, resources.displayMetrics).toInt()
        )
        binding.finderOverlay.setRequiredAspectRatios(listOf(DEFAULT_ASPECT_RATIO))

        // INVISIBLE, not GONE, so the button keeps its place in the layout on devices without a
        // flash.
        binding.flashBtn.visibility = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) View.VISIBLE else View.INVISIBLE

        // Sets the delay the pause controller uses when handle calls check;
        // setSignificantShakeDelay can change it later.
        pauseController.delayAfterMove = DEFAULT_SHAKE_DELAY_LICENSE_PLATE
        initCameraView()
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> binding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> binding.galleroCameraView.lockToLandscape(true)
        }
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        binding.galleroCameraView.setCameraModule(cameraModule)
    }

    override fun setListener(listener: ILicensePlateScannerView.Listener) {
        this.listener = listener
    }

    override fun updateState(newState: ILicensePlateScannerView.State) {
        this.state = newState
        subscribeViews()
    }

    internal fun setSignificantShakeDelay(delay: Long) {
        pauseController.delayAfterMove = delay
    }

    private fun initCameraView() {
        binding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)
        binding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            override fun onCameraOpened() {
                cameraOpened.set(true)
                // Waits 300 ms before setup; the cameraOpened check skips everything if
                // closeCamera ran in the meantime.
                binding.galleroCameraView.postDelayed({
                    if (!cameraOpened.get()) return@postDelayed
                    // With no scanner set, no frame handler is attached and frameHandler stays
                    // uninitialized.
                    licensePlateScanner?.let {
                        frameHandler = LicensePlateScannerFrameHandler.attach(binding.galleroCameraView, it)
                        frameHandler.addResultHandler(this@LicensePlateScannerView)
                    }

                    binding.galleroCameraView.setShutterSound(false)
                    binding.galleroCameraView.continuousFocus()
                    // Applies the current flash value once; the !! requires the flash stream to
                    // already hold a value.
                    binding.galleroCameraView.useFlash(state.flash.value!!)

                    // Later flash emissions go through updateFlashState, which keeps the button
                    // and the camera in step.
                    subscriptions.add(
                        state.flash
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { flash -> updateFlashState(flash) })
                }, CAMERA_OPENED_DELAY_MILLIS)
            }
        })
    }

    private fun subscribeViews() {
        // Each updateState call adds fresh subscriptions alongside any still alive from an earlier
        // call.
        subscriptions.add(state.cameraPermissionGranted
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cameraPermissionGranted ->
                if (cameraPermissionGranted) {
                    // Resumes the camera on every granted emission, not just the first.
                    binding.galleroCameraView.onResume()
                }

                updateCameraPermissionView(cameraPermissionGranted)
            })

        subscriptions.add(state.cameraClosed
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Closing clears all subscriptions, this one included, so no stream is observed
                // again until updateState is called once more.
                closeCamera()
            })
    }

    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted) {
            permissionBinding.cameraPermissionView.visibility = View.GONE
        } else {
            permissionBinding.cameraPermissionView.visibility = View.VISIBLE
        }
    }

    private fun closeCamera() {
        cameraOpened.set(false)
        binding.galleroCameraView.onPause()
        // Also disposes the flash subscription added by the delayed setup.
        subscriptions.clear()
    }

    internal fun setLicensePlateScanner(recognizer: LicensePlateScanner) {
        licensePlateScanner = recognizer
    }

    private fun updateFlashState(flash: Boolean) {
        // Ignores flash changes while the camera is closed, leaving both the button and the camera
        // flash unchanged.
        if (cameraOpened.get()) {
            binding.flashBtn.isChecked = flash
            binding.galleroCameraView.useFlash(flash)
        }
    }

    /**
     * Always returns false; only results let through by pauseController.check reach the listener.
     */
    override fun handle(result: FrameHandlerResult<LicensePlateScanResult, SdkLicenseError>): Boolean {
        if (pauseController.check()) {
            listener.licensePlateScanned(result)

            // Only a success with validationSuccessful stops handling; failures and unvalidated
            // successes keep frames coming.
            if (result is FrameHandlerResult.Success && result.value.validationSuccessful) {
                // "disable" further handling
                frameHandler.isEnabled = false
            }
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pauseController.onResume()
    }

    /**
     * Stops the preview and drops queued recognitions while the result awaits confirmation;
     * onRetryClicked restarts the preview.
     */
    override fun onConfirmationPending() {
        binding.galleroCameraView.stopPreview()
        licensePlateScanner?.cleanRecognitionQueue()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing cameraOpened here also makes a pending delayed setup skip itself if the view is
        // detached within 300 ms.
        closeCamera()
        pauseController.onPause()
    }

    override fun onRetryClicked() {
        binding.galleroCameraView.startPreview()
        // Needs frameHandler to have been attached by the delayed setup; otherwise this access
        // throws.
        frameHandler.isEnabled = true
    }

    companion object {
        /**
         * Finder proportions of 4.0 wide per 1.0 high, applied together with the fixed height set
         * in init.
         */
        private val DEFAULT_ASPECT_RATIO = FinderAspectRatio(4.0, 1.0)

        private const val DEFAULT_FINDER_HEIGHT = 70f
        private const val CAMERA_OPENED_DELAY_MILLIS: Long = 300L
        private const val DEFAULT_SHAKE_DELAY_LICENSE_PLATE: Long = 1000L
        private const val DEFAULT_ZOOM_LEVEL = 1.4f
    }
}
