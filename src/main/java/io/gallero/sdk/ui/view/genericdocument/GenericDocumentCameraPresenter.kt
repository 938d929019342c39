/*
 * Connects the document camera view's state subjects to permission checks, the scanning session
 * and navigation. On resume it registers itself as the view's listener and creates the default
 * state only if none exists, applying any flash preset. It then subscribes so that each
 * camera-open signal triggers a permission check whose result feeds the permission subject.
 * Permission values are forwarded to the session as scan readiness, and the session's paused state
 * is mirrored into the view state. Pause, cancel and license failure clear these subscriptions,
 * and pause also releases the permission use case.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.genericdocument.GenericDocumentRecognitionResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import javax.inject.Inject

class GenericDocumentCameraPresenter @Inject constructor(
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
    internal val navigator: Navigator,
    private val scanningSession: GenericDocumentScanningSession
) :
    CrossViewStatePresenter<IGenericDocumentCameraView.State, IGenericDocumentCameraView>(),
    IGenericDocumentCameraView.Listener {

    /**
     * Holds the three subscriptions made in resume so they can be dropped together.
     */
    private val subs = CompositeDisposable()
    /**
     * Null means no preset; it is applied only when resume creates a new state, so it must be set
     * before that.
     */
    private var flashEnabled: Boolean? = null
    fun setFlashEnabled(flashEnabled: Boolean) {
        this.flashEnabled = flashEnabled
    }

    override fun resume(view: IGenericDocumentCameraView) {
        super.resume(view)

        view.setListener(this)

        // An existing state is kept as is; defaults and the flash preset apply only when none
        // exists yet.
        if (state == null) {
            updateState(IGenericDocumentCameraView.State.DEFAULT)
            flashEnabled?.let { enabled -> state!!.flash.onNext(enabled) }
        }

        with(state) {
            if (this != null) {
                subs.add(
                    cameraOpened.flatMap {
                        checkCameraPermissionUseCase?.checkCameraPermission()
                    }.subscribe(CameraPermissionResultConsumer(state = this@with, presenter = this@GenericDocumentCameraPresenter))
                )

                subs.add(
                    cameraPermissionGranted.subscribe { granted -> scanningSession.pushScanReadyState(granted) }
                )

                subs.add(
                    scanningSession.observeScanningPausedState()
                        .subscribe(ScanningPausedConsumer(state = this@with))
                )

                // Emitted after the subscriptions exist, so this resume's permission check
                // actually runs.
                cameraOpened.onNext(Signal.signal())
            }


        }
    }

    override fun onCameraOpened() {
        // nothing
    }

    override fun pause() {
        super.pause()
        with(state) {
            this?.cameraClosed?.onNext(Signal.signal())
        }
        subs.clear()
        checkCameraPermissionUseCase = null
    }

    override fun cameraPermissionDenied() {
        with(state) {
            this?.cameraPermissionGranted?.onNext(false)
        }
    }

    override fun cameraPermissionGranted() {
        with(state) {
            this?.cameraPermissionGranted?.onNext(true)
        }
    }

    /**
     * Only results whose recognition status is Success reach the session; other Success results
     * are ignored. A Failure stops every subscription and leaves through the invalid-license
     * route.
     */
    override fun documentScanned(result: FrameHandlerResult<GenericDocumentRecognitionResult, SdkLicenseError>) {
        if (result is FrameHandlerResult.Success) {
            if (result.value.status == GenericDocumentRecognitionResult.RecognitionStatus.Success) {
                scanningSession.pushNewDocumentRecognitionResult(result.value)
            }
        } else if (result is FrameHandlerResult.Failure) {
            subs.clear()
            navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
        }
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun onCancelClicked() {
        subs.clear()
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }

    override fun onFlashClicked() {
        with(state) {
            // Flips the last emitted flash value and pushes the opposite.
            this?.flash?.onNext(!this.flash.value!!)
        }
    }

    companion object {
        const val NAVIGATE_CANCEL_LICENSE_INVALID: String = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS: String =
            "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_SNAPPING: String = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION: String =
            "NAVIGATE_REQUEST_CAMERA_PERMISSION"
    }
}
