/*
 * Runs an MRZ camera screen by turning view events into navigation commands and keeping a screen
 * state of reactive streams for flash, camera opening and camera permission. On resume it creates
 * the default state once, applies any flash setting given earlier, subscribes a permission check
 * to the camera-opened stream and then emits that signal. Pause emits camera-closed, drops all
 * subscriptions and clears the permission use case. A successful recognition is stored in the
 * scanning session before navigating with it, and a failed frame result cancels with the
 * license-invalid command.
 */
package io.gallero.sdk.ui.view.mrz

import io.reactivex.disposables.CompositeDisposable
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.mrz.IMRZCameraView.State
import javax.inject.Inject

class MRZCameraPresenter @Inject constructor(checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
                                             private val navigator: Navigator,
                                             private val mrzScanningSession: MrzScanningSession)
    : CrossViewStatePresenter<State, IMRZCameraView>(), IMRZCameraView.Listener {

    /**
     * Stays null until setFlashEnabled is called, and is read only when resume builds a fresh
     * state, so it must be set before the first resume to have any effect.
     */
    private var flashConfiguration: Boolean? = null
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase? = checkCameraPermissionUseCase

    private val subscriptions = CompositeDisposable()

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    override fun onCameraOpened() {}

    override fun mrzCodeScanned(result: FrameHandlerResult<MRZRecognitionResult, SdkLicenseError>) {
        when (result) {
            is FrameHandlerResult.Success<MRZRecognitionResult> -> {
                val mrzRecognitionResult = result.value
                // A Success with a null value or an unsuccessful recognition is ignored, so
                // scanning simply continues.
                if (mrzRecognitionResult?.recognitionSuccessful == true) {
                    mrzScanningSession.pushNewMrzScanningResult(mrzRecognitionResult)
                    navigator.navigate(MRZCodeScanned(mrzRecognitionResult))
                }
            }
            is FrameHandlerResult.Failure -> {
                subscriptions.clear()
                navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
            }
        }
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun onCancelClicked() {
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }

    override fun onFlashClicked() {
        state?.let {
            // Flips the current flash value, which relies on the flash stream already holding a
            // value from the default state or the configured flash; otherwise the !! throws.
            it.flash.onNext(!it.flash.value!!)
        }
    }

    override fun pause() {
        super.pause()

        state?.cameraClosed?.onNext(Signal.signal())
        subscriptions.clear()
        checkCameraPermissionUseCase = null
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        flashConfiguration = flashEnabled
    }

    override fun resume(view: IMRZCameraView) {
        super.resume(view)
        view.setListener(this)

        // State is built only when none exists, so the default state and the configured flash are
        // applied once rather than on every resume.
        if (state == null) {
            updateState(State.DEFAULT)
            flashConfiguration?.let {
                state!!.flash.onNext(it)
            }
        }

        state?.let {
            // The subscription is made before the camera-opened signal below is emitted, so that
            // signal runs a permission check.
            subscriptions.add(
                    it.cameraOpened
                            .flatMap { checkCameraPermissionUseCase?.checkCameraPermission() }
                            .subscribe { permissionGranted ->
                                if (!permissionGranted) navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                                // Both granted and denied results are published to the state, and
                                // a denial also asks the navigator to request permission.
                                it.cameraPermissionGranted.onNext(permissionGranted)
                            }
            )

            it.cameraOpened.onNext(Signal.signal())
        }
    }

    companion object {
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
    }

    /**
     * Navigation payload carrying the successful recognition result.
     */
    data class MRZCodeScanned(val mrzRecognitionResult: MRZRecognitionResult)
}
