/*
 * Runs the text data scanner screen and reports results to the navigator. On resume it builds the
 * state once from the defaults plus any flash and step settings given earlier. Then it checks
 * camera permission each time the camera opens. A validated, non-blank recognition result becomes
 * a TextDataScanned event tagged with the current step. A license failure or a cancel clears
 * subscriptions and posts a string event. Pause signals cameraClosed, disposes subscriptions and
 * drops the permission use case.
 */
package io.gallero.sdk.ui.view.generictext

import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.generictext.GenericTextRecognitionResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerStep
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerStepResult
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import javax.inject.Inject

class TextDataScannerPresenter @Inject
constructor(checkCameraPermissionUseCase: CheckCameraPermissionUseCase?, private val navigator: Navigator) :
        CrossViewStatePresenter<ITextDataScannerView.State, ITextDataScannerView>(), ITextDataScannerView.Listener {
    private val subscriptions = CompositeDisposable()

    // Stored here until resume, and applied only when the state is first created there.
    private var flashConfiguration: Boolean? = null
    private var stepConfiguration: TextDataScannerStep? = null

    // Set to null in pause; the resume stream reads this field at each cameraOpened emission.
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase? = checkCameraPermissionUseCase

    override fun onCancelClicked() {
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }

    override fun genericTextScanned(result: FrameHandlerResult<GenericTextRecognitionResult, SdkLicenseError>) {
        when (result) {
            is FrameHandlerResult.Success -> {
                val scanResult = result.value
                // Both checks must pass, so a validated result whose rawText is only spaces is
                // ignored.
                if (scanResult?.validationSuccessful == true && scanResult.rawText.isNotBlank()) {
                    // If no step has been set, there is no tag and nothing is navigated.
                    state?.currentStep?.value?.stepTag?.let { tag ->
                        navigator.navigate(TextDataScanned(TextDataScannerStepResult(tag, scanResult.rawText, scanResult.confidenceValue)))
                    }
                }
            }
            is FrameHandlerResult.Failure -> {
                // Disposes the permission subscription before the screen is cancelled.
                subscriptions.clear()
                navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
            }
        }

    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    override fun onFlashClicked() {
        // Toggles the current flash value, so true becomes false.
        state?.run { flash.onNext(!flash.value!!) }
    }

    override fun pause() {
        super.pause()
        state?.run { cameraClosed.onNext(Signal.signal()) }
        subscriptions.clear()
        this.checkCameraPermissionUseCase = null
    }

    fun setFlashEnabled(flashEnabled: Boolean) {
        this.flashConfiguration = flashEnabled
    }

    fun setStep(step: TextDataScannerStep) {
        this.stepConfiguration = step
    }

    override fun resume(view: ITextDataScannerView) {
        super.resume(view)
        view.setListener(this)

        // The state outlives pause, so the defaults and the stored settings are applied only on
        // the first resume.
        if (state == null) {
            updateState(ITextDataScannerView.State.DEFAULT)

            flashConfiguration?.let { flagConfiguration ->
                state?.run { flash?.onNext(flagConfiguration) }
            }
            stepConfiguration?.let { stepConfig ->
                state?.run { currentStep.onNext(stepConfig) }
            }
        }

        state?.run {
            // Each resume adds a new subscription, and pause clears it, so one check stream is
            // active at a time.
            val disposable = cameraOpened
                    .flatMap { checkCameraPermissionUseCase?.checkCameraPermission() }
                    .subscribe { authorized ->
                        if (!authorized) {
                            // A denial both posts the request event and still publishes false as
                            // the granted value.
                            navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                        }

                        cameraPermissionGranted.onNext(authorized)
                    }
            subscriptions.add(disposable)

            // Emitting here starts a permission check on every resume.
            cameraOpened.onNext(Signal.signal())
        }
    }

    companion object {
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
    }

    // Carries the step result to the navigator's type-matched scanned node.
    data class TextDataScanned(val result: TextDataScannerStepResult)
}
