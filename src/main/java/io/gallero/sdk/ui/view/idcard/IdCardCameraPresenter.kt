/*
 * Drives the id card camera screen by keeping its view state streams, checking the camera
 * permission each time the camera opens and passing permission status and successful scans to the
 * shared IdCardScanningSession. Cancel, license failure and permission events become navigation
 * strings that IdCardCameraNavigator turns into activity calls. resume must run before view events
 * arrive, because it creates the state and subscriptions. pause signals that the camera closed,
 * clears the subscriptions and drops the permission use case.
 */
package io.gallero.sdk.ui.view.idcard

import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import javax.inject.Inject

class IdCardCameraPresenter @Inject constructor(var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
                                                val navigator: Navigator,
                                                private val idCardScanningSession : IdCardScanningSession
) : CrossViewStatePresenter<IIdCardCameraView.State, IIdCardCameraView>(), IIdCardCameraView.Listener {

    companion object {
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
    }

    /**
     * Flash preference held until resume first creates the state; while it is null, the default
     * state's flash value is kept.
     */
    private var flashConfiguration: Boolean? = null

    /**
     * Holds the subscriptions made in resume; clearing it on pause, cancel or license failure
     * stops further permission and scan-ready updates from reaching the session.
     */
    private val subscriptions = CompositeDisposable()

    fun setFlashEnabled(flashEnabled: Boolean) {
        flashConfiguration = flashEnabled
    }

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    /**
     * Only results with RecognitionStatus.Success are stored in the session; any other status is
     * dropped without notice.
     */
    override fun idCardScanned(result: FrameHandlerResult<IdScanResult, SdkLicenseError>) {
        when (result) {
            is FrameHandlerResult.Success -> {
                val idCardResult = result.value
                if (idCardResult.status == IdScanResult.RecognitionStatus.Success) {
                    idCardScanningSession.pushNewIdCardScanningResult(idCardResult)

                }
            }
            is FrameHandlerResult.Failure -> {
                // A Failure carries a license error, so permission tracking stops before the
                // screen is closed as license-invalid.
                subscriptions.clear()
                navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
            }
        }
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun onCameraOpened() {
        // Ignored
    }

    override fun onCancelClicked() {
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }

    override fun onFlashClicked() {
        state?.apply {
            // Requires the flash subject to already hold a value; the !! throws if it is empty.
            flash.onNext(!flash.value!!)
        }
    }

    override fun pause() {
        super.pause()
        state?.cameraClosed?.onNext(Signal.signal())
        subscriptions.clear()
        checkCameraPermissionUseCase = null
    }

    override fun resume(view: IIdCardCameraView) {
        super.resume(view)
        view.setListener(this)

        // State is built only on the first resume, so flashConfiguration is applied once and later
        // resumes keep the existing state.
        if (state == null) {
            updateState(IIdCardCameraView.State.DEFAULT)
            flashConfiguration?.let {
                state!!.flash.onNext(it)
            }
        }
        state?.apply {
            // Each cameraOpened signal runs a permission check; a denial first asks the navigator
            // to request permission and then still publishes false.
            subscriptions.add(cameraOpened.flatMap {
                checkCameraPermissionUseCase?.checkCameraPermission()
            }.subscribe { granted ->
                if (!granted) {
                    navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                }
                cameraPermissionGranted.onNext(granted)
            })

            // Every permission value, true or false, is forwarded to the session as its scan-ready
            // state.
            subscriptions.add(cameraPermissionGranted.subscribe {
                idCardScanningSession.pushScanReadyState(it)
            })

            // Emitted after both subscriptions exist, so the permission check runs on every
            // resume.
            cameraOpened.onNext(Signal.signal())
        }
    }
}
