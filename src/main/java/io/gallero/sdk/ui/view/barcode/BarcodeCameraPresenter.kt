/*
 * Drives the barcode camera screen through the view's state object and the navigator. resume
 * creates the default state once, applies any flash setting, checks camera permission on each
 * cameraOpened signal, and starts that check with a first signal. barcodeScanned chooses the next
 * step by image generation type. It navigates at once, saves the preview frame first, or caches
 * the result until pageSnapped saves the taken picture. Every successful result is also pushed to
 * the session. pause and cancel clear all subscriptions, which drops the timer and any pending
 * saves.
 */
package io.gallero.sdk.ui.view.barcode

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeImageGenerationType
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.interactor.SaveBarcodePreviewFrameUseCase
import io.gallero.sdk.ui.view.interactor.SaveBarcodeTakenPictureUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BarcodeCameraPresenter @Inject constructor(
        var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
        private val saveBarcodeTakenPictureUseCase: SaveBarcodeTakenPictureUseCase,
        private val saveBarcodePreviewFrameUseCase: SaveBarcodePreviewFrameUseCase,
        private val barcodeScanningSession: BarcodeScanningSession,
        internal val navigator: Navigator
): CrossViewStatePresenter<IBarcodeCameraView.State, IBarcodeCameraView>(), IBarcodeCameraView.Listener {

    companion object {
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_SNAPPING_TIMEOUT = "NAVIGATE_SNAPPING_TIMEOUT"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
    }

    /**
     * Holds the permission subscription, the image-saving calls and the auto-cancel timer, so that
     * one clear stops all of them.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Set only when the generation type is neither NONE nor VIDEO_FRAME. If it is still null when
     * a picture is snapped, no navigation follows.
     */
    private var cachedBarcodeResult: BarcodeScanningResult? = null

    /**
     * A value of 0 disables the timer. A value of 30 navigates with NAVIGATE_SNAPPING_TIMEOUT 30
     * seconds after the camera opens.
     */
    private var autoCloseTimeInSeconds: Int = 0
    private var autoStopOnSuccess: Boolean = false
    /**
     * A null value leaves the flash as the default state sets it. The setting is applied only when
     * resume creates a new state.
     */
    private var flashConfiguration: Boolean? = null
    private var barcodeImageGenerationType: BarcodeImageGenerationType = BarcodeImageGenerationType.NONE

    fun setBarcodeImageGenerationType(barcodeImageGenerationType: BarcodeImageGenerationType) {
        this.barcodeImageGenerationType = barcodeImageGenerationType
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        flashConfiguration = flashEnabled
    }

    override fun setAutoCancelTimeout(timeoutInSeconds: Int) {
        autoCloseTimeInSeconds = timeoutInSeconds
    }

    override fun setAutoStopOnSuccess(autoStopOnSuccess: Boolean) {
        this.autoStopOnSuccess = autoStopOnSuccess
    }

    override fun resume(view: IBarcodeCameraView) {
        super.resume(view)
        view.setListener(this)

        // State is null only before the first resume. Later resumes keep the existing state, so
        // the flash setting is not applied again.
        if (state == null) {
            updateState(IBarcodeCameraView.State.DEFAULT)

            flashConfiguration?.let {
                state?.flash?.onNext(it)
            }
        }

        state?.let { state ->
            subscriptions.add(
                    state.cameraOpened
                            .flatMap {
                                // Each cameraOpened signal runs a permission check. A false result
                                // also asks the navigator to request permission, and either result
                                // is forwarded to cameraPermissionGranted.
                                checkCameraPermissionUseCase?.checkCameraPermission()
                            }
                            .subscribe {
                                if (!it) {
                                    navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                                }
                                state.cameraPermissionGranted.onNext(it)
                            })

            // Emitted after the subscription is added, so that this resume's permission check runs
            // through it.
            state.cameraOpened.onNext(Signal.signal())
        }
    }

    override fun onCameraOpened() {
        startAutoCloseTimer()
    }

    override fun onCancelClicked() {
        performCancel(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun onFlashClicked() {
        state?.apply {
            // Toggles from the current value. It throws if the flash subject holds no value yet.
            flash.onNext(!flash.value!!)
        }
    }

    override fun pageSnapped(imageRawData: ByteArray, imageOrientation: Int) {
        // Frames stop only if autoStopOnSuccess is true.
        state?.stopNewFrames?.onNext(autoStopOnSuccess)

        // On success it navigates with the saved image path. On failure it navigates without a
        // path. Both cases need a cached result.
        subscriptions.add(saveBarcodeTakenPictureUseCase
            .saveTakenPicture(imageRawData, imageOrientation)
            .subscribe({ barcodeImagePath ->
                cachedBarcodeResult?.also { result ->
                    navigator.navigate(BarcodeScanned(result, barcodeImagePath))
                }
            }, {
                // The picture could not be saved: the result goes without an image path.
                cachedBarcodeResult?.also { result -> navigator.navigate(BarcodeScanned(result)) }
            }))
    }

    override fun barcodeScanned(frameHandlerResult: FrameHandlerResult<BarcodeScanningResult, SdkLicenseError>) {
        when(frameHandlerResult) {
            is FrameHandlerResult.Success<BarcodeScanningResult> -> {
                // A null value is ignored and nothing is pushed to the session.
                frameHandlerResult.value?.let { result ->
                    when (barcodeImageGenerationType) {
                        BarcodeImageGenerationType.NONE -> {
                            state?.stopNewFrames?.onNext(autoStopOnSuccess)
                            navigator.navigate(BarcodeScanned(result))
                        }
                        BarcodeImageGenerationType.VIDEO_FRAME -> {
                            state?.stopNewFrames?.onNext(autoStopOnSuccess)
                            // If the result has no preview frame, no navigation happens, though
                            // frames may already have stopped.
                            result.previewFrame?.also { previewFrame ->
                                savePreviewFrameAndFinish(result, previewFrame)
                            }
                        }
                        else -> {
                            // kept until a picture is snapped
                            cachedBarcodeResult = result
                        }
                    }

                    // Runs for every non-null success, whatever the generation type.
                    barcodeScanningSession.pushNewBarcodeScanningResult(result)
                }
            }
            is FrameHandlerResult.Failure<SdkLicenseError> -> {
                navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
            }
        }
    }

    override fun pause() {
        super.pause()

        // The closed signal is emitted before the subscriptions are cleared.
        state?.cameraClosed?.onNext(Signal.signal())
        subscriptions.clear()
        checkCameraPermissionUseCase = null
    }

    private fun savePreviewFrameAndFinish(barcodeScanningResult: BarcodeScanningResult, previewFrame: Bitmap) {
        subscriptions.add(saveBarcodePreviewFrameUseCase
            .savePreviewFrame(previewFrame)
            .subscribe { barcodePreviewFramePath ->
                navigator.navigate(BarcodeScanned(barcodeScanningResult, barcodePreviewFramePath = barcodePreviewFramePath))
            })
    }

    /**
     * Clearing first keeps the timer and any pending saves from navigating after the cancel.
     */
    private fun performCancel(isTimeout: Boolean) {
        subscriptions.clear()
        navigator.navigate(if (isTimeout) NAVIGATE_SNAPPING_TIMEOUT else NAVIGATE_CANCEL_SNAPPING)
    }

    private fun startAutoCloseTimer() {
        if (autoCloseTimeInSeconds != 0) {
            // Completable.timer fires on RxJava's computation scheduler, so performCancel runs off
            // the main thread.
            subscriptions.add(Completable.timer(autoCloseTimeInSeconds.toLong(), TimeUnit.SECONDS)
                    .subscribe {
                        performCancel(true)
                    })
        }
    }

    /**
     * Navigation payload. This presenter fills at most one of the two paths: the taken picture
     * path from pageSnapped, or the preview frame path from savePreviewFrameAndFinish.
     */
    data class BarcodeScanned(val result: BarcodeScanningResult, val barcodeImagePath: String? = null, val barcodePreviewFramePath: String? = null)
}
