/*
 * Wraps the SDK camera preview with cancel, flash and permission-placeholder controls, passes
 * button taps and scan results to a replaceable listener, and runs a generic document recognizer
 * on camera frames. The recognizer must be set before the camera opens. 300 ms after opening, the
 * view attaches a frame handler, applies the flash value and subscribes to the state's flash and
 * pause streams. updateState subscribes to the permission and close streams; a granted permission
 * resumes the preview, while a close signal or detaching pauses it and clears all subscriptions.
 * The shared cameraOpened flag gates the delayed setup and flash changes.
 */
package io.gallero.sdk.ui.view.genericdocument

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.genericdocument.GenericDocumentRecognitionResult
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.genericdocument.GenericDocumentRecognizerFrameHandler
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentCameraViewBinding
import io.gallero.sdk.ui.utils.CheckableFrameLayout
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This view contains the Gallero Camera view that is wrapped by the UI controls
 * that are needed to provide flash toggle and cancel functionality to the user.
 */
class GenericDocumentCameraView(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs), IGenericDocumentCameraView, GenericDocumentRecognizerFrameHandler.ResultHandler {

    /**
     * Replaced by updateState; the delayed open setup reads whichever state is current when it
     * runs.
     */
    private var state: IGenericDocumentCameraView.State = IGenericDocumentCameraView.State.DEFAULT
    /**
     * Defaults to Listener.NULL so the click handlers and result callback never need a null check.
     */
    private var listener: IGenericDocumentCameraView.Listener = IGenericDocumentCameraView.Listener.NULL
    /**
     * While this is null, opening the camera attaches no frame handler, and
     * setAcceptedDocumentTypes and setSharpnessAcceptanceFactor are silently dropped, so set the
     * recognizer first.
     */
    private var documentRecognizer: GenericDocumentRecognizer? = null

    /**
     * Assigned only inside the delayed open setup, before the scanningPaused subscription that
     * reads it is added.
     */
    private lateinit var frameHandler: GenericDocumentRecognizerFrameHandler

    /**
     * True between the open callback and closeCamera; the delayed setup and updateFlashState check
     * it so they never touch a camera that has closed meanwhile.
     */
    private val cameraOpened = AtomicBoolean(false)
    /**
     * Holds every Rx subscription of this view; closeCamera clears them, and the next updateState
     * or camera open adds fresh ones.
     */
    private val subscriptions = CompositeDisposable()

    internal val binding = GalleroSdkGenericDocumentCameraViewBinding.inflate(LayoutInflater.from(context), this, true)

    internal val permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding = binding.cameraPermissionView

    init {
        binding.cancelBtn.setOnClickListener {
            listener.onCancelClicked()
        }
        binding.flashBtn.setOnClickListener {
            listener.onFlashClicked()
        }
        permissionBinding.enableCameraBtn.setOnClickListener {
            listener.onActivateCameraPermission()
        }
        // INVISIBLE rather than GONE keeps the button's layout space on devices without a flash.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.flashBtn.visibility = VISIBLE
        } else {
            binding.flashBtn.visibility = INVISIBLE
        }
        initCameraView()
    }

    private fun closeCamera() {
        // Cleared before pausing, so a setup still pending from postDelayed returns early.
        cameraOpened.set(false)
        binding.galleroCameraView.onPause()

        subscriptions.clear()
    }

    private fun initCameraView() {

        binding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN);

        binding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            override fun onCameraOpened() {
                cameraOpened.set(true)
                val docRecognizer = documentRecognizer
                // Setup runs 300 ms after the open callback, and the flag is rechecked because the
                // camera may have closed in that gap.
                if (docRecognizer != null) binding.galleroCameraView.postDelayed({
                    if (!cameraOpened.get()) return@postDelayed

                    frameHandler = GenericDocumentRecognizerFrameHandler.attach(binding.galleroCameraView, docRecognizer)
                    frameHandler.addResultHandler(this@GenericDocumentCameraView)
                    binding.galleroCameraView.setShutterSound(false)
                    binding.galleroCameraView.continuousFocus()

                    // Applies the current flash value once; the subscription below follows later
                    // changes.
                    binding.galleroCameraView.useFlash(state.flash.value!!)

                    listener.onCameraOpened()

                    subscriptions.add(state.flash
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { flash -> updateFlashState(flash) })

                    // Turns the frame handler off while scanning is paused and back on when it
                    // resumes.
                    subscriptions.add(state.scanningPaused
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { paused -> frameHandler.isEnabled = !paused })

                }, CAMERA_OPENED_DELAY_MILLIS)
            }
        })
    }

    //region SHOW USER CONTROLS CODE BLOCK

    private fun subscribeViews() {
        subscriptions.add(state.cameraPermissionGranted
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { cameraPermissionGranted: Boolean ->
                    if (cameraPermissionGranted) {
                        // Only a grant resumes the preview; a denial just shows the permission
                        // placeholder below.
                        this.binding.galleroCameraView.onResume()
                    }
                    updateCameraPermissionView(cameraPermissionGranted)
                })

        subscriptions.add(state.cameraClosed
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { closeCamera() })
    }

    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted)
            permissionBinding.cameraPermissionView.visibility = View.GONE
        else
            permissionBinding.cameraPermissionView.visibility = View.VISIBLE
    }

    /**
     * Ignored until the camera has opened, since the open setup applies the initial flash value
     * itself.
     */
    internal fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            (binding.flashBtn as CheckableFrameLayout).isChecked = flash
            binding.galleroCameraView.useFlash(flash)
        }
    }

    //endregion

    override fun handle(result: FrameHandlerResult<GenericDocumentRecognitionResult?, SdkLicenseError>): Boolean {
        // The frame handler reports a success only with a scan result.
        @Suppress("UNCHECKED_CAST")
        listener.documentScanned(result as FrameHandlerResult<GenericDocumentRecognitionResult, SdkLicenseError>)
        // Every result, success or license error, reaches the listener before false is returned.
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching releases the camera and subscriptions the same way a close signal does.
        closeCamera()
    }

    fun setAcceptedDocumentTypes(documentTypes: List<RootDocumentType>) {
        documentRecognizer?.acceptedDocumentTypes = documentTypes
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        binding.galleroCameraView.setCameraModule(cameraModule)
    }

    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> binding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> binding.galleroCameraView.lockToLandscape(true)
        }
    }

    fun setDocumentRecognizer(recognizer: GenericDocumentRecognizer) {
        documentRecognizer = recognizer
    }

    override fun setListener(listener: IGenericDocumentCameraView.Listener) {
        this.listener = listener
    }

    fun setSharpnessAcceptanceFactor(sharpnessAcceptanceFactor: Float) {
        documentRecognizer?.acceptedSharpnessScore = sharpnessAcceptanceFactor
    }

    override fun updateState(newState: IGenericDocumentCameraView.State) {
        // Permission and close streams are subscribed right away; flash and pause streams wait
        // until the camera next opens.
        state = newState
        subscribeViews()
    }

    companion object {
        /**
         * Wait between the camera reporting open and attaching the recognizer.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
    }
}
