/*
 * Presenter for the card camera screen that turns view callbacks into state updates and navigation
 * events. On first use, resume creates the default state and applies any preset flash setting. It
 * then subscribes to cameraOpened and fires it, so each resume runs the camera permission check on
 * the background scheduler and publishes the answer. pause signals cameraClosed, drops every
 * subscription and discards the permission use case. A scan result navigates onward only for a
 * successful detection, while a license failure cancels the screen.
 */
package io.gallero.sdk.ui.view.hic

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.gallero.hicscanner.model.HealthInsuranceCardDetectionStatus
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase

import javax.inject.Inject

class HealthInsuranceCardCameraPresenter @Inject constructor(
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
    private val navigator: Navigator,
    @BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler
) :
    CrossViewStatePresenter<IHealthInsuranceCardCameraView.State, IHealthInsuranceCardCameraView>(),
    IHealthInsuranceCardCameraView.Listener {

    companion object {
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
    }

    /**
     * Navigation payload sent in place of a string route when a card is recognized.
     */
    data class HealthInsuranceCardScanned(
        val healthInsuranceCardRecognitionResult: HealthInsuranceCardRecognitionResult
    )

    private val subscriptions = CompositeDisposable()
    /**
     * Takes effect only if set before the first resume, while the state is still null.
     */
    private var flashConfiguration: Boolean? = null


    override fun onCameraOpened() {
    }

    override fun onFlashClicked() {
        state?.run {
            // Inverts the current flash value, for example true becomes false, so flash must
            // already hold a value.
            flash.onNext(!flash.value!!)
        }

    }

    override fun onCancelClicked() {
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }

    override fun cameraPermissionGranted() {
        state?.run {
            cameraPermissionGranted.onNext(true)
        }
    }

    override fun cameraPermissionDenied() {
        state?.run {
            cameraPermissionGranted.onNext(false)
        }
    }

    override fun pause() {
        super.pause()
        state?.run {
            cameraClosed.onNext(Signal.signal())
        }
        subscriptions.clear()
        // With the use case gone, later resumes map cameraOpened to Flowable.empty and publish no
        // permission result unless the property is reassigned.
        checkCameraPermissionUseCase = null
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        flashConfiguration = flashEnabled
    }

    override fun resume(view: IHealthInsuranceCardCameraView) {
        super.resume(view)
        view.setListener(this)

        val currentState = state
        if (currentState == null) {
            updateState(IHealthInsuranceCardCameraView.State.DEFAULT)

            flashConfiguration?.let { flashEnabled ->
                state!!.flash.onNext(flashEnabled)
            }
        }

        state?.run {
            subscriptions.add(cameraOpened
                .observeOn(backgroundTaskScheduler)
                .flatMap { checkCameraPermissionUseCase?.checkCameraPermission() ?: Flowable.empty<Boolean>() }
                .subscribe { cameraPermissionGranted ->
                    if (!cameraPermissionGranted) {
                        navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                    }
                    this.cameraPermissionGranted.onNext(cameraPermissionGranted)
                })
            // Emitted after subscribing so that this resume's own signal reaches the permission
            // check.
            cameraOpened.onNext(Signal.signal())

        }
    }

    override fun healthInsuranceCardScanned(result: FrameHandlerResult<HealthInsuranceCardRecognitionResult?, SdkLicenseError>) {
        when (result) {
            is FrameHandlerResult.Success -> {
                // A null value or any status other than SUCCESS is ignored, and no navigation
                // happens.
                if (result.value?.status == HealthInsuranceCardDetectionStatus.SUCCESS) {
                    navigator.navigate(HealthInsuranceCardScanned(result.value!!))
                }
            }
            is FrameHandlerResult.Failure -> {
                // A failure carries an SdkLicenseError, so subscriptions are dropped before
                // leaving through the license-invalid route.
                subscriptions.clear()
                navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
            }
        }


    }

}
