/*
 * Shows a camera preview with a finder overlay and runs a generic text recognizer on its frames,
 * passing each accepted result to a listener. The init block inflates the layout, wires the
 * buttons, applies the default finder and registers a camera-open callback. After a delay, that
 * callback attaches the recognizer's frame handler and starts following the flash state.
 * updateState subscribes to the state streams, which toggle the permission placeholder, close the
 * camera and apply each step's recognizer and finder settings. updateState and
 * setGenericTextRecognizer must both run before that delayed setup, because it reads state and the
 * recognizer.
 */
package io.gallero.sdk.ui.view.generictext

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.generictext.GenericTextRecognitionResult
import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.generictext.GenericTextRecognizerFrameHandler
import io.gallero.sdk.generictext.TextFilterStrategy
import io.gallero.sdk.ui.base.databinding.GalleroSdkCameraViewPermissionPlaceholderBinding
import io.gallero.sdk.ui.camera.FinderAspectRatio
import io.gallero.sdk.ui.generictext.databinding.GalleroSdkGenericTextCameraViewBinding
import io.gallero.sdk.ui.utils.CheckableFrameLayout
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.interactor.ShakePauseController
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself as a result handler on the recognizer's frame handler, so recognition results
 * arrive in handle.
 */
class TextDataScannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), ITextDataScannerView,
    GenericTextRecognizerFrameHandler.ResultHandler {

    companion object {
        /**
         * Wait between the camera opening and attaching the handlers; the delayed task rechecks
         * cameraOpened, so a close during this window skips setup.
         */
        private const val CAMERA_OPENED_DELAY_MILLIS = 300L

        private const val DEFAULT_ZOOM_LEVEL = 1.4f
        private const val DEFAULT_FINDER_HEIGHT = 40f
        private const val DEFAULT_FINDER_LCD_HEIGHT = 70f
        /**
         * Shake delay in milliseconds, used when a step gives -1 and its strategy is not Document.
         */
        private const val DEFAULT_SHAKE_DELAY_LICENSE_PLATE_LCD = 1000L

        /**
         * Width to height of 4 to 1, kept until a step supplies its own ratio.
         */
        private val DEFAULT_ASPECT_RATIO = FinderAspectRatio(4.0, 1.0)
    }

    private var listener: ITextDataScannerView.Listener = ITextDataScannerView.Listener.NULL
    private lateinit var state: ITextDataScannerView.State

    /**
     * Set by the open callback and cleared by closeCamera; the delayed setup and updateFlashState
     * act only while it is true.
     */
    private val cameraOpened = AtomicBoolean(false)
    private var genericTextRecognizer: GenericTextRecognizer? = null
    /**
     * Assigned only when a recognizer is present at delayed setup; handle is called only through
     * this handler, so it is set by then.
     */
    private lateinit var frameHandler: GenericTextRecognizerFrameHandler
    /**
     * Holds both the state subscriptions and the flash subscription, so clearing it stops every
     * stream at once.
     */
    private val subscriptions = CompositeDisposable()
    private val pauseController = ShakePauseController(context)

    internal var cameraBinding: GalleroSdkGenericTextCameraViewBinding
    internal var permissionBinding: GalleroSdkCameraViewPermissionPlaceholderBinding

    init {
        cameraBinding = GalleroSdkGenericTextCameraViewBinding.inflate(LayoutInflater.from(context), this, true)
        permissionBinding = cameraBinding.cameraPermissionView
        cameraBinding.apply {
            cancelBtn.setOnClickListener { listener.onCancelClicked() }

            flashBtn.setOnClickListener {
                listener.onFlashClicked()
            }

            permissionBinding.enableCameraBtn.setOnClickListener {
                listener.onActivateCameraPermission()
            }
            finderOverlay.setZoomLevel(DEFAULT_ZOOM_LEVEL)
            // Converts 40 dp to pixels, for example 80 px at a display density of 2.0.
            finderOverlay.setFixedFinderHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DEFAULT_FINDER_HEIGHT,
                    resources.displayMetrics
                ).toInt()
            )
            finderOverlay.setRequiredAspectRatios(listOf(DEFAULT_ASPECT_RATIO))
            // we hide flash button if flash is not available on device
            flashBtn.visibility = if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                INVISIBLE
            } else {
                VISIBLE
            }
        }
        initCameraView()
    }

    /**
     * Clears the flag first, so a pending delayed setup or flash update does nothing. It then
     * disposes all subscriptions, so a later emission on the state streams is ignored until
     * updateState subscribes again.
     */
    private fun closeCamera() {
        cameraOpened.set(false)
        cameraBinding.apply {
            galleroCameraView.onPause()
        }
        subscriptions.clear()
    }

    private fun initCameraView() {
        cameraBinding.apply {
            galleroCameraView.setPreviewMode(CameraPreviewMode.FILL_IN)
            galleroCameraView.setCameraOpenCallback(object : CameraOpenCallback {
                override fun onCameraOpened() {
                    cameraOpened.set(true)
                    // The anonymous Runnable shadows this, which is why the listener is registered
                    // with this@TextDataScannerView.
                    galleroCameraView.postDelayed(object : Runnable {
                        override fun run() {
                            if (!cameraOpened.get()) return
                            // With no recognizer, no frame handler is attached and handle never
                            // receives results.
                            genericTextRecognizer?.let {
                                frameHandler = GenericTextRecognizerFrameHandler.attach(galleroCameraView, it)
                                frameHandler.addResultHandler(this@TextDataScannerView)
                            }
                            galleroCameraView.setShutterSound(false)
                            galleroCameraView.continuousFocus()
                            // Requires that state was set and that the flash stream already holds
                            // a value; otherwise this throws.
                            galleroCameraView.useFlash(state.flash.value!!)
                            subscriptions.add(state.flash
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    /* onNext = */ { flash ->
                                        updateFlashState(flash)
                                    }
                                )
                            )
                            // Records each preview frame's size and orientation so the word-box
                            // preview can place boxes drawn from later results.
                            galleroCameraView.addFrameHandler(object : FrameHandler {

                                override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
                                    cameraBinding.wordboxPreview.frameWidth = previewFrame.width
                                    cameraBinding.wordboxPreview.frameHeight = previewFrame.height
                                    cameraBinding.wordboxPreview.frameOrientation = previewFrame.frameOrientation
                                    return false
                                }
                            })
                        }
                    }, CAMERA_OPENED_DELAY_MILLIS)
                }
            })
        }
    }

    /**
     * Each call adds a fresh set of subscriptions to the shared container.
     */
    private fun subscribeViews() {
        subscriptions.add(state.cameraPermissionGranted
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cameraPermissionGranted ->
                if (cameraPermissionGranted) {
                    // Resumes the camera only on grant; the placeholder is updated in both cases.
                    cameraBinding.galleroCameraView.onResume()
                }
                updateCameraPermissionView(cameraPermissionGranted)
            }))

        subscriptions.add(state.cameraClosed
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ closeCamera() }))

        subscriptions.add(state.currentStep
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { step ->
                genericTextRecognizer?.apply {
                    matchSubstringForPattern = step.shouldMatchSubstring
                    setValidator(step.pattern, step.validationCallback)
                    setCleaner(step.cleanRecognitionResultCallback)
                    allowedSymbols = step.allowedSymbols
                    textFilterStrategy = step.textFilterStrategy
                    // A value of -1 picks a default: for example, LicensePlateML gives 1000 ms and
                    // Document gives 0. Any other value, such as 500, is used unchanged.
                    pauseController.delayAfterMove = if (step.significantShakeDelay == -1L) {
                        if (step.textFilterStrategy != TextFilterStrategy.Document) {
                            DEFAULT_SHAKE_DELAY_LICENSE_PLATE_LCD
                        } else {
                            0
                        }
                    } else {
                        step.significantShakeDelay
                    }

                    cameraBinding.finderDescription.text = step.guidanceText

                    cameraBinding.finderOverlay.setZoomLevel(step.preferredZoom)
                    // A height of -1 picks 70 dp for the LCD and license-plate strategies and 40
                    // dp for all others. An explicit height is used as given, and either value is
                    // then converted to pixels with the display density.
                    cameraBinding.finderOverlay.setFixedFinderHeight(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            if (step.unzoomedFinderHeight == -1f) {
                                when (step.textFilterStrategy) {
                                    TextFilterStrategy.LcdDotMatrixDisplay,
                                    TextFilterStrategy.LicensePlateClassic,
                                    TextFilterStrategy.LicensePlateML -> DEFAULT_FINDER_LCD_HEIGHT
                                    else -> DEFAULT_FINDER_HEIGHT
                                }
                            } else {
                                step.unzoomedFinderHeight
                            },
                            resources.displayMetrics
                        ).toInt()
                    )
                    cameraBinding.finderOverlay.setRequiredAspectRatios(listOf(step.aspectRatio))
                }
            })
    }

    private fun updateCameraPermissionView(cameraPermissionGranted: Boolean) {
        if (cameraPermissionGranted) {
            permissionBinding.cameraPermissionView.visibility = GONE
        } else {
            permissionBinding.cameraPermissionView.visibility = VISIBLE
        }
    }

    /**
     * Ignored until the camera has opened; the flash value at opening is applied separately by the
     * delayed setup.
     */
    internal fun updateFlashState(flashOn: Boolean) {
        if (cameraOpened.get()) {
            (cameraBinding.flashBtn as CheckableFrameLayout).setChecked(flashOn)
            cameraBinding.galleroCameraView.useFlash(flashOn)
        }
    }

    /**
     * Results are dropped while pauseController.check() is false. Every result that passes, error
     * or success, goes to the listener. A successful validation disables the frame handler, which
     * stops further results, and post moves the word-box update onto the UI thread.
     */
    override fun handle(result: FrameHandlerResult<GenericTextRecognitionResult, SdkLicenseError>): Boolean {
        if (pauseController.check()) {
            listener.genericTextScanned(result)
            if (result is FrameHandlerResult.Success) {
                if (result.value.validationSuccessful) {
                    frameHandler.isEnabled = false
                }
                post { cameraBinding.wordboxPreview.updateCharacters(result.value.wordBoxes) }
            }
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the pause controller each time the view is attached, pairing with onPause on
        // detach.
        pauseController.onResume()
    }

    override fun onDetachedFromWindow() {
        // Closes the camera and disposes the subscriptions before the view is detached.
        closeCamera()
        pauseController.onPause()
        super.onDetachedFromWindow()
    }

    override fun setCameraModule(cameraModule: CameraModule) {
        cameraBinding.galleroCameraView.setCameraModule(cameraModule)
    }

    /**
     * Both locks are called with true; the other orientation's lock is never called here.
     */
    override fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode) {
        when (cameraOrientationMode) {
            CameraOrientationMode.PORTRAIT -> cameraBinding.galleroCameraView.lockToPortrait(true)
            CameraOrientationMode.LANDSCAPE -> cameraBinding.galleroCameraView.lockToLandscape(true)
        }
    }

    /**
     * Must be set before the delayed setup runs and before currentStep emits, or frames and steps
     * are not routed to it.
     */
    fun setGenericTextRecognizer(recognizer: GenericTextRecognizer) {
        genericTextRecognizer = recognizer
    }

    override fun setListener(listener: ITextDataScannerView.Listener) {
        this.listener = listener
    }

    /**
     * Replaces the state and subscribes to it; the previous subscriptions stay in the container
     * until closeCamera clears them.
     */
    override fun updateState(newState: ITextDataScannerView.State) {
        this.state = newState
        subscribeViews()
    }
}
