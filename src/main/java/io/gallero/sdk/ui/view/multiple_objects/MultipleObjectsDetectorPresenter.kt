/*
 * Drives the multiple-objects camera screen by turning view events into state updates and
 * navigation. On the first resume with no state it creates the default state and applies any
 * flash, batch or shutter-sound settings stored earlier. Each resume subscribes to cameraOpened to
 * run the permission check, and pause clears that subscription. Each snapped image is detected and
 * saved on the background scheduler, and the resulting pages are added to the state's
 * snappedObjects on the UI scheduler. It then either stays in batch capture or navigates with the
 * collected pages.
 */
package io.gallero.sdk.ui.view.multiple_objects

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.di.UiScheduler
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.interactor.DetectSaveMultipleObjectsUseCase
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import javax.inject.Inject

class MultipleObjectsDetectorPresenter @Inject constructor(
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
    private val detectSaveMultipleObjectsUseCase: DetectSaveMultipleObjectsUseCase,
    internal val navigator: Navigator,
    @param:BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler,
    @param:UiScheduler private val uiScheduler: Scheduler
) : CrossViewStatePresenter<IMultipleObjectsDetectorView.State, MultipleObjectsDetectorView>(), IMultipleObjectsDetectorView.Listener {

    internal val logger: Logger = LoggerProvider.logger

    /**
     * Null means no upper limit on collected objects; otherwise it is compared with the running
     * total after each save.
     */
    internal var maxNumberOfScannedObjectsConfiguration: Int? = null
    private var batchConfiguration: Boolean? = null
    private var flashConfiguration: Boolean? = null
    private var shutterSoundEnabledConfiguration: Boolean? = null

    private val subscriptions = CompositeDisposable()
    private var saveDetectedObjectsSubscription: Disposable? = null

    override fun resume(view: MultipleObjectsDetectorView) {
        super.resume(view)
        view.setListener(this)

        // Configuration is applied only when state is created here, so the setters take effect
        // only if called before that first resume.
        state ?: run {
            updateState(IMultipleObjectsDetectorView.State.DEFAULT)

            flashConfiguration?.run {
                state?.flash?.onNext(this)
            }

            batchConfiguration?.run {
                state?.batch?.onNext(this)
            }

            shutterSoundEnabledConfiguration?.run {
                state?.shutterSoundEnabled?.onNext(this)
            }
        }

        state?.also { state ->
            subscriptions.add(
                state.cameraOpened.flatMap {
                    // A denied result navigates to the permission request and also records false
                    // in state.
                    checkCameraPermissionUseCase?.checkCameraPermission()
                }.subscribe { granted ->
                        if (!granted) navigator.navigate(MULTIPLE_DETECTOR_NAVIGATE_REQUEST_CAMERA_PERMISSION)
                        state.cameraPermissionGranted.onNext(granted)
                    }
            )
            // Signals after the subscription above is added, so the permission check runs on this
            // resume.
            state.cameraOpened.onNext(Signal.signal())
        }
    }

    fun setFlashEnabled(enabled: Boolean) {
        flashConfiguration = enabled
    }

    fun setBatchEnabled(enabled: Boolean) {
        batchConfiguration = enabled
    }

    fun setShutterSoundEnabled(enabled: Boolean) {
        shutterSoundEnabledConfiguration = enabled
    }

    fun setMaxScannedObjects(maxScannedObjects: Int) {
        maxNumberOfScannedObjectsConfiguration = maxScannedObjects
    }

    override fun pause() {
        state?.cameraClosed?.onNext(Signal.signal())
        // clear() rather than dispose() leaves the composite usable for the subscriptions added on
        // the next resume.
        subscriptions.clear()
        super.pause()
    }

    override fun imageSnapped(image: ByteArray, captureInfo: CaptureInfo) {
        state?.run {
            pictureProcessing.onNext(true)
            // Only the latest capture's result is applied; a save still in flight is dropped. This
            // subscription is kept apart from subscriptions, so pause does not cancel it.
            saveDetectedObjectsSubscription?.dispose()
            saveDetectedObjectsSubscription = detectSaveMultipleObjectsUseCase.detectAndSave(image, captureInfo)
                .subscribeOn(backgroundTaskScheduler)
                .observeOn(uiScheduler)
                .subscribe({ pages ->
                    snappedObjects += pages
                    // Example: with a limit of 5 and 4 pages already held, a save returning 1 page
                    // gives 5 < 5, which is false, so the presenter navigates to finish.
                    val maximumNotReached = maxNumberOfScannedObjectsConfiguration?.let { snappedObjects.count() < it } ?: true
                    // With batch off, the first successful save always finishes, whatever the
                    // count.
                    if (batch.value!! && maximumNotReached) {
                        pictureProcessing.onNext(false)
                        snappedObjectsCount.onNext(snappedObjects.count())
                    } else {
                        navigator.navigate(SaveAndFinishSnapping(snappedObjects))
                    }
                }, {
                    // On failure the processing flag is reset so another picture can be taken.
                    // Pages gathered so far stay in snappedObjects.
                    pictureProcessing.onNext(false)
                    logger.logException(it)
                })
        }
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(MULTIPLE_DETECTOR_NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun onBatchModeClicked() {
        // Toggles the current batch value, which the next successful save reads to decide whether
        // to continue.
        state?.batch?.onNext(!(state!!.batch.value!!))
    }

    override fun onCameraOpened() {
        state?.pictureProcessing?.onNext(false)
    }

    override fun onCancelClicked() {
        // Stops the permission subscription before leaving the screen.
        subscriptions.clear()
        navigator.navigate(MULTIPLE_DETECTOR_NAVIGATE_CANCEL_SNAPPING)
    }

    override fun onLicenseInvalid() {
        subscriptions.clear()
        navigator.navigate(MULTIPLE_DETECTOR_NAVIGATE_CANCEL_LICENSE_INVALID)
    }

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    override fun onFlashClicked() {
        state?.flash?.onNext(!(state!!.flash.value!!))
    }

    override fun onSaveClicked() {
        subscriptions.clear()
        // Finishes with whatever has been collected, which may be an empty list.
        state?.let { navigator.navigate(SaveAndFinishSnapping(it.snappedObjects)) }
    }

    companion object {
        const val MULTIPLE_DETECTOR_NAVIGATE_CANCEL_SNAPPING = "MULTIPLE_DETECTOR_NAVIGATE_CANCEL_SNAPPING"
        const val MULTIPLE_DETECTOR_NAVIGATE_REQUEST_CAMERA_PERMISSION = "MULTIPLE_DETECTOR_NAVIGATE_REQUEST_CAMERA_PERMISSION"
        const val MULTIPLE_DETECTOR_NAVIGATE_CAMERA_PERMISSION_SETTINGS = "MULTIPLE_DETECTOR_NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val MULTIPLE_DETECTOR_NAVIGATE_CANCEL_LICENSE_INVALID = "MULTIPLE_DETECTOR_NAVIGATE_CANCEL_LICENSE_INVALID"
        /**
         * The default value lets it be built with no pages.
         */
        data class SaveAndFinishSnapping(val snappedObjects: List<Page> = listOf())
    }
}
