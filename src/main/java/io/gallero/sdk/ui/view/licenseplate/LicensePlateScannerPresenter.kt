/*
 * Drives the license plate scanner screen by holding reactive view state, handling listener
 * callbacks from the view and turning outcomes into navigation events for the navigator. On resume
 * it creates the default state once and applies any flash configuration. It then subscribes the
 * camera-opened stream to the permission check and emits a camera-opened signal to start that
 * check. Pause signals that the camera closed, clears the subscriptions and releases the
 * permission use case.
 */
package io.gallero.sdk.ui.view.licenseplate

import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.FrameHandlerResult.Failure
import io.gallero.sdk.camera.FrameHandlerResult.Success
import io.gallero.sdk.licenseplate.LicensePlateScanResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.licenseplate.ILicensePlateScannerView.Listener
import io.gallero.sdk.ui.view.licenseplate.ILicensePlateScannerView.State
import io.gallero.sdk.ui.view.licenseplate.entity.LicensePlateScannerResult
import javax.inject.Inject

class LicensePlateScannerPresenter @Inject constructor(
        var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
        private val navigator: Navigator) : CrossViewStatePresenter<State, ILicensePlateScannerView>(), Listener {

    private val subscriptions = CompositeDisposable()

    /**
     * Stays null until setFlashEnabled is called, and is applied only at the moment resume first
     * creates the state.
     */
    private var flashConfiguration: Boolean? = null

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    /**
     * A Success is forwarded only when validation passed and the raw string is not blank. A
     * Failure clears the subscriptions and cancels the scan as license-invalid.
     */
    override fun licensePlateScanned(result: FrameHandlerResult<LicensePlateScanResult, SdkLicenseError>) {
        if (result is Success) {
            val scanResult = result.value

            // For example, validationSuccessful true with rawString "   " fails isNotBlank, so
            // that frame is ignored.
            if (scanResult?.validationSuccessful == true && scanResult.rawString.isNotBlank()) {
                navigator.navigate(LicensePlateScanned(LicensePlateScannerResult(scanResult.rawString,
                        scanResult.countryCode,
                        scanResult.licensePlate,
                        scanResult.confidenceValue))
                )
            }
        } else if (result is Failure) {
            subscriptions.clear()
            navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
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
            // Emits the negation of the current flash value, so true becomes false. The value must
            // already be set, which State.DEFAULT or the flash configuration provides.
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
        this.flashConfiguration = flashEnabled
    }

    override fun resume(view: ILicensePlateScannerView) {
        super.resume(view)
        view.setListener(this)

        // The state is kept across pause, so the defaults and flash configuration apply only on
        // the first resume, and later resumes keep the user's flash toggles.
        if (this.state == null) {
            this.updateState(State.DEFAULT)
            flashConfiguration?.let { flashEnabled ->
                state?.let {
                    it.flash?.onNext(flashEnabled)
                }
            }
        }

        state?.let { state ->

            subscriptions.add(state.cameraOpened.flatMap {
                checkCameraPermissionUseCase?.checkCameraPermission()
            }.subscribe {
                // A denied permission sends the request-permission event, and the result is
                // published to the state either way.
                if (!it) {
                    navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                }
                // publish the permission check result to the view state
                state.cameraPermissionGranted.onNext(it)
            })

            state.cameraOpened.onNext(Signal.signal())
        }
    }

    companion object {
        /**
         * These strings are the event keys that LicensePlateScannerNavigator matches with
         * Nodes.anyOf.
         */
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
    }

    /**
     * Wraps a validated scan so the navigator can match it by type and hand the result to the
     * activity.
     */
    data class LicensePlateScanned(val result: LicensePlateScannerResult)
}
