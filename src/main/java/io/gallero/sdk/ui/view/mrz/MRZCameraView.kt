/*
 * Hosts the MRZ camera preview and forwards button clicks to a listener. updateState subscribes to
 * the permission and camera-closed streams, and a granted permission resumes the camera. When the
 * camera reports that it opened, a delayed task attaches the frame handler, starts focus and
 * flash, and subscribes to flash changes. handle passes every scan result to the listener and may
 * disable further scanning. closeCamera pauses the preview and clears every subscription,
 * including those made by updateState.
 */
package io.gallero.sdk.ui.view.mrz

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.mrzscanner.MRZScannerFrameHandler
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.mrz.R
import io.gallero.sdk.ui.mrz.databinding.GalleroSdkMrzCameraViewBinding
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The camera of the MRZ scanner: the preview with its finder, the top bar (cancel, flash) and the
 * camera permission placeholder. Once the camera opened, the MRZ scanner reads its frames and each
 * result (or licence refusal) goes to the listener.
 */
open class MRZCameraView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IMRZCameraView,
    MRZScannerFrameHandler.ResultHandler {

    /**
     * Set in the open callback and cleared in closeCamera. The delayed start and flash updates
     * check it, so they do nothing on a camera that has closed meanwhile.
     */
    private val cameraOpened = AtomicBoolean(false)
    private val subscriptions = CompositeDisposable()
    /**
     * Starts as the no-op listener, so clicks before setListener do nothing.
     */
    private var listener: IMRZCameraView.Listener = IMRZCameraView.Listener.NULL
    /**
     * The delayed start reads state.flash, so updateState must be called before the camera opens,
     * or this lateinit access throws.
     */
    private lateinit var state: IMRZCameraView.State
    /**
     * Attached only if mrzScanner is set when the delayed start runs; handle uses it to stop
     * scanning.
     */
    private var frameHandler: MRZScannerFrameHandler? = null

    /**
     * Reads the frames; set it before the camera opens.
     */
    var mrzScanner: MRZScanner? = null

    private var singleCodeScanningMode = true

    val cameraBinding: GalleroSdkMrzCameraViewBinding
    val permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    /**
     * The layout of the camera; a screen with more over the preview gives its own, with the same
     * views.
     */
    open fun getLayoutRes(): Int = R.layout.gallero_sdk_mrz_camera_view

    init {
        // Attached to this view, so the inflated root becomes child 0, which is bound on the next
        // line.
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
        cameraBinding = GalleroSdkMrzCameraViewBinding.bind(getChildAt(0))
        permissionBinding = cameraBinding.cameraPermissionView

        cameraBinding.cancelBtn.setOnClickListener { listener.onCancelClicked() }
        cameraBinding.flashBtn.setOnClickListener { listener.onFlashClicked() }
        permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }
        // INVISIBLE rather than GONE keeps the button's space in the top bar on devices without
        // flash.
        cameraBinding.flashBtn.visibility =
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) View.VISIBLE else View.INVISIBLE

        cameraBinding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            override fun onCameraOpened() {
                cameraOpened.set(true)
                // Starts after CAMERA_OPENED_DELAY_MILLIS (300 ms). The check inside drops the
                // start if closeCamera ran during the delay.
                cameraBinding.galleroCameraView.postDelayed({
                    if (!cameraOpened.get()) return@postDelayed
                    // Without a scanner no frame handler is attached and no frames are read, but
                    // focus, flash and onCameraOpened still run.
                    mrzScanner?.let {
                        frameHandler = MRZScannerFrameHandler.attach(cameraBinding.galleroCameraView, it).also { handler ->
                            handler.addResultHandler(this@MRZCameraView)
                        }
                    }
                    cameraBinding.galleroCameraView.continuousFocus()
                    // state.flash must already hold a value here, or the !! throws.
                    cameraBinding.galleroCameraView.useFlash(state.flash.value!!)
                    listener.onCameraOpened()
                    // Flash changes are followed only from here on; the useFlash call above
                    // applies the value current at the start.
                    subscriptions.add(
                        state.flash
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { flash -> updateFlashState(flash) })
                }, CAMERA_OPENED_DELAY_MILLIS)
            }
        })
    }

    override fun setListener(listener: IMRZCameraView.Listener) {
        this.listener = listener
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.galleroCameraView.setCameraModule(cameraModule)
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> cameraBinding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> cameraBinding.galleroCameraView.lockToLandscape(true)
        }
    }

    override fun updateState(newState: IMRZCameraView.State) {
        state = newState
        // Subscriptions from earlier calls are not removed here; only closeCamera clears them.
        subscriptions.add(newState.cameraPermissionGranted
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cameraPermissionGranted ->
                if (cameraPermissionGranted) {
                    // Each true emission resumes the preview, and the open callback then completes
                    // the start.
                    cameraBinding.galleroCameraView.onResume()
                }
                updateCameraPermissionView(cameraPermissionGranted)
            })
        // Any emission closes the camera, whatever its value.
        subscriptions.add(newState.cameraClosed
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { closeCamera() })
    }

    /**
     * Shows the placeholder that asks for the camera while the permission is missing.
     */
    open fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        permissionBinding.cameraPermissionView.visibility = if (cameraPermissionGranted) View.GONE else View.VISIBLE
    }

    private fun updateFlashState(flash: Boolean) {
        // Ignored while the camera is closed; the next start reads the current flash value from
        // state.
        if (cameraOpened.get()) {
            cameraBinding.flashBtn.isChecked = flash
            cameraBinding.galleroCameraView.useFlash(flash)
        }
    }

    private fun closeCamera() {
        // Cleared first, so a delayed start still pending sees false and does nothing.
        cameraOpened.set(false)
        cameraBinding.galleroCameraView.onPause()
        // This also drops the permission and close subscriptions from updateState, so the view
        // reacts to them again only after another updateState.
        subscriptions.clear()
    }

    /**
     * In single code mode (the default) scanning stops at the first zone recognized; otherwise it
     * goes on for a screen that reads more than one.
     */
    fun setSingleCodeScanningMode(singleCodeScanningMode: Boolean) {
        this.singleCodeScanningMode = singleCodeScanningMode
    }

    override fun handle(result: FrameHandlerResult<MRZRecognitionResult, SdkLicenseError>): Boolean {
        listener.mrzCodeScanned(result)
        // Every result reaches the listener first. In single mode, only a successful recognition
        // disables the handler; failures and licence errors keep scanning.
        if (singleCodeScanningMode && result is FrameHandlerResult.Success && result.value.recognitionSuccessful) {
            frameHandler?.isEnabled = false
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching closes the camera even without a cameraClosed emission, so the preview is
        // paused and the subscriptions are released.
        closeCamera()
    }

    private companion object {
        const val CAMERA_OPENED_DELAY_MILLIS = 300L
    }
}
