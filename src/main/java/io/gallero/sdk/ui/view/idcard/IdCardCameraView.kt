/*
 * Shows a camera preview for ID card scanning and passes each scan result to a listener. The view
 * reacts to a state object given through updateState. Its permission stream resumes the camera and
 * toggles the permission placeholder, its closed stream shuts the camera, and its flash stream
 * drives the flash while the camera is open. When the camera reports open, a delayed task attaches
 * the scanner frame handler, but only if a scanner was set beforehand and the camera is still open
 * once the delay ends. The cameraOpened flag and the shared subscription container link these
 * paths, and closing resets both.
 */
package io.gallero.sdk.ui.view.idcard

import android.content.Context
import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.util.AttributeSet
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
import io.gallero.sdk.idcardscanner.IdCardScanner
import io.gallero.sdk.idcardscanner.IdCardScannerFrameHandler
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.idcard.databinding.GalleroSdkIdcardCameraViewBinding
import io.gallero.sdk.ui.utils.CheckableFrameLayout
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import java.util.concurrent.atomic.AtomicBoolean

class IdCardCameraView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), IIdCardCameraView, IdCardScannerFrameHandler.ResultHandler {
    private lateinit var idCardScannerFrameHandler: IdCardScannerFrameHandler

    private var idcardScanner: IdCardScanner? = null

    private var state: IIdCardCameraView.State = IIdCardCameraView.State.DEFAULT
    private var listener: IIdCardCameraView.Listener = IIdCardCameraView.Listener.NULL
    /**
     * Set to true by the open callback and to false by closeCamera. The delayed setup and the
     * flash updates check it, so they do nothing after a close.
     */
    private val cameraOpened = AtomicBoolean(false)

    /**
     * Holds every state and flash subscription. closeCamera clears it, so the view stops listening
     * until updateState is called again.
     */
    private val subscriptions = CompositeDisposable()

    internal var cameraBinding: GalleroSdkIdcardCameraViewBinding
    internal var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    /**
     * Runs when the state's closed stream emits and when the view is detached from the window.
     */
    private fun closeCamera() {
        cameraOpened.set(false)
        cameraBinding.galleroCameraView.onPause()
        subscriptions.clear()
    }

    init {
        cameraBinding = GalleroSdkIdcardCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        permissionBinding = cameraBinding.cameraPermissionView

        cameraBinding.cancelBtn.setOnClickListener { listener.onCancelClicked() }
        cameraBinding.flashBtn.setOnClickListener { listener.onFlashClicked() }
        permissionBinding.enableCameraBtn.setOnClickListener { listener.onActivateCameraPermission() }

        // INVISIBLE keeps the button's space in the layout while hiding it on devices without a
        // flash.
        cameraBinding.flashBtn.visibility = if (!context.packageManager.hasSystemFeature(FEATURE_CAMERA_FLASH)) View.INVISIBLE else View.VISIBLE

        initCameraView()
    }

    private fun initCameraView() {
        cameraBinding.galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)
        cameraBinding.galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
            override fun onCameraOpened() {
                cameraOpened.set(true)
                // If setIdScanner was not called before the camera opened, no frame handler is
                // attached and listener.onCameraOpened is never called.
                idcardScanner?.let { idcardScanner ->
                    cameraBinding.galleroCameraView.postDelayed({
                        // closeCamera may have run during the CAMERA_OPENED_DELAY_MILLIS wait, so
                        // the flag is checked again here to skip setup for a camera that is
                        // already closed.
                        if (!cameraOpened.get()) return@postDelayed
                        idCardScannerFrameHandler = IdCardScannerFrameHandler.attach(
                                cameraBinding.galleroCameraView,
                                idcardScanner)
                        idCardScannerFrameHandler.addResultHandler(this@IdCardCameraView)

                        cameraBinding.galleroCameraView.setShutterSound(false)
                        cameraBinding.galleroCameraView.continuousFocus()
                        // The flash stream must already hold a value at this point, because the !!
                        // throws otherwise.
                        cameraBinding.galleroCameraView.useFlash(state.flash.value!!)
                        listener.onCameraOpened()

                        // Later flash changes reach updateFlashState on the main thread. This
                        // subscription is cleared together with the others on close.
                        subscriptions.add(state.flash
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { updateFlashState(it) })
                    }, CAMERA_OPENED_DELAY_MILLIS)
                }
            }
        })
    }

    private fun subscribeViews() {
        subscriptions.add(state.cameraPermissionGranted
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { granted: Boolean ->
                    if (granted)
                        // Resuming the preview is what later leads to onCameraOpened and the
                        // delayed scanner setup.
                        cameraBinding.galleroCameraView.onResume()
                    updateCameraPermissionView(granted)
                })
        // Any emission on this stream closes the camera, whatever value it carries.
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

    private fun updateFlashState(flash: Boolean) {
        if (cameraOpened.get()) {
            (cameraBinding.flashBtn as CheckableFrameLayout).isChecked = flash
            cameraBinding.galleroCameraView.useFlash(flash)
        }
    }

    /**
     * Every result, whether a scan or a license error, is passed straight to the listener.
     */
    override fun handle(result: FrameHandlerResult<IdScanResult, SdkLicenseError>): Boolean {
        listener.idCardScanned(result)
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeCamera()
    }

    /**
     * Allows to limit the recognition to specific document types, instead of listening for all.
     *
     * @param documentTypes the list of [IdScanResult.DocumentType] values to accept
     */
    fun setAcceptedDocumentTypes(documentTypes: ArrayList<IdScanResult.DocumentType>) {
        // This has no effect unless setIdScanner has already been called.
        idcardScanner?.let {
            it.acceptedDocumentTypes = documentTypes
        }
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.galleroCameraView.setCameraModule(cameraModule)
    }

    /**
     * Sets the orientation mode for the camera.
     *
     * @see CameraOrientationMode
     */
    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> this.cameraBinding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> this.cameraBinding.galleroCameraView.lockToLandscape(true)
        }
    }

    /**
     * Call this before the camera opens, because the open callback reads the scanner only at that
     * moment.
     */
    fun setIdScanner(idCardScanner: IdCardScanner) {
        idcardScanner = idCardScanner
    }

    override fun setListener(listener: IIdCardCameraView.Listener) {
        this.listener = listener
    }

    /**
     * Determines the required minimum sharpness score for images that should be
     * used by the recognition process.
     */
    fun setSharpnessAcceptanceFactor(sharpnessAcceptanceFactor: Float) {
        // Like the document types, this is dropped silently when no scanner has been set.
        idcardScanner?.acceptedSharpnessScore = sharpnessAcceptanceFactor
    }

    /**
     * Each call subscribes to the new state's streams and adds those subscriptions to the shared
     * container.
     */
    override fun updateState(newState: IIdCardCameraView.State) {
        state = newState
        subscribeViews()
    }

    companion object {
        /**
         * Wait between the camera's open callback and attaching the frame handler.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L
    }
}
