package io.gallero.sdk.ui.view.camera

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.di.UiScheduler
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.interactor.FilterDocumentPageUseCase
import io.gallero.sdk.ui.view.interactor.FinalizePagesUseCase
import io.gallero.sdk.ui.view.interactor.RemoveDraftPageUseCase
import io.gallero.sdk.ui.view.interactor.SaveTakenPictureUseCase
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Presenter of the document snapping camera screen.
 * <p>
 * Snapped pages are stored as drafts, optionally filtered, and handed over as a list of [Page]s
 * when the snapping is closed.
 * </p>
 */
class CameraPresenter @Inject constructor(
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
    private val saveTakenPictureUseCase: SaveTakenPictureUseCase,
    private val filterDocumentPageUseCase: FilterDocumentPageUseCase,
    internal val removeDraftPageUseCase: RemoveDraftPageUseCase,
    private val finalizePagesUseCase: FinalizePagesUseCase,
    internal val navigator: Navigator,
    @param:BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler,
    @param:UiScheduler private val uiScheduler: Scheduler
) : CrossViewStatePresenter<ICameraView.State, ICameraView>(), ICameraView.Listener {

    // region Configuration
    private var multiPageConfiguration: Boolean? = null
    /**
     * A null configuration leaves the value from State.DEFAULT untouched.
     */
    private var autoSnappingConfiguration: Boolean? = null
    private var flashConfiguration: Boolean? = null
    /**
     * Null means no page limit.
     */
    private var maxNumberOfPagesConfiguration: Int? = null
    private var shutterSoundEnabledConfiguration: Boolean? = null
    // endregion

    internal var imageFilterType: ImageFilterType? = null

    /**
     * Passed unchanged to the save use case with every snapped picture.
     */
    internal var imageScale = 1f

    /**
     * Starts from the size limit of the default storage configuration.
     */
    internal var documentImageSizeLimit = PageStorageProcessor.Configuration.DEFAULT().documentImageSizeLimit

    /**
     * Cleared on pause, cancel, invalid license and finalization.
     */
    private val subscriptions = CompositeDisposable()

    private var saveTakenPictureSubscription: Disposable? = null

    /**
     * Marker holder for last snapped pages.
     */
    data class CloseSnapping(val snappedPages: List<Page> = emptyList())

    // region Constants
    companion object {
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_CLOSE_SNAPPING = "NAVIGATE_CLOSE_SNAPPING"
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"

        /**
         * Interval in seconds after which the startup message is hidden
         */
        const val STARTUP_MASSAGE_INTERVAL: Long = 5
    }
    // endregion

    private val logger: Logger = LoggerProvider.logger


    private fun finalizePagesAndClose() {
        // Clearing first stops the permission and startup-message streams while closing. The
        // finalize call is not added to subscriptions, so this clear does not cancel it.
        subscriptions.clear()
        state?.let { state ->

            finalizePagesUseCase.finalizePages(state.snappedPages)
                .subscribe({
                    // Navigate to CLOSE step
                    this@CameraPresenter.state?.let {
                        // State is read again on success; if it is null by then, no navigation
                        // happens.
                        navigator.navigate(CloseSnapping(it.snappedPages))
                    }
                },
                    { throwable ->
                        logger.logException(throwable)
                        // Remove the draft pages if the finalization fails:
                        removeDraftPageUseCase.removeDraftPages(state.snappedPages).subscribe()
                        // Navigate to CANCEL step
                        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
                    }
                )
        }
    }

    /**
     * Perform the following steps of image processing:
     *      - Save the snapped image as a page.
     *      - Apply the selected image filter, if any.
     *
     * If operation is successful: add the page into [state.snappedPages] list and either
     *                             finalize the pages or wait for the next snap.
     * If an error in thrown out: log error and update [state.pictureProcessing].
     */
    private fun storePageInDraftRepository(image: ByteArray, captureInfo: CaptureInfo) {
        // Step 1: Save the image and build page
        saveTakenPictureSubscription?.dispose()
        // The state is captured once here, so the callbacks below update the state that was
        // current when the snap arrived. The save is held in its own field rather than in
        // subscriptions, so clearing subscriptions does not stop it; only a newer snap disposes
        // it.
        state?.let { state ->
            saveTakenPictureSubscription = saveTakenPictureUseCase
                    .saveTakenPicture(image, captureInfo, imageScale, documentImageSizeLimit = documentImageSizeLimit)
                    // Step 2: Apply image filter, if selected
                    .flatMap { page -> imageFilterType?.let { filterType -> filterDocumentPageUseCase.applyFilter(page, filterType) } ?: Single.just(page) }
                    .subscribeOn(backgroundTaskScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({ page ->
                        state.snappedPages.add(page)

                        // Single-page mode closes after the first successfully stored page.
                        if (!state.multiPage.value!!)
                            finalizePagesAndClose()
                        else {

                            maxNumberOfPagesConfiguration?.let {
                                // The limit is checked after adding, so a limit of 3 closes on the
                                // third page, and a limit of 0 or 1 closes on the first.
                                if (state.snappedPages.size >= it)
                                    finalizePagesAndClose()
                                else {
                                    state.pictureProcessing.onNext(false)
                                    state.snappedPagesCount.onNext(state.snappedPages.size)
                                }
                            } ?: run {
                                // No limit configured: keep the camera open for the next snap.
                                state.pictureProcessing.onNext(false)
                                state.snappedPagesCount.onNext(state.snappedPages.size)
                            }
                        }
                    }, {
                        // A failed save or filter adds no page; the flag is reset so the view can
                        // snap again.
                        state.pictureProcessing.onNext(false)
                        logger.logException(it)
                    })
        }
    }

    override fun cameraPermissionDenied() {
        state?.cameraPermissionGranted?.onNext(false)
    }

    override fun cameraPermissionGranted() {
        state?.cameraPermissionGranted?.onNext(true)
    }

    override fun onActivateCameraPermission() {
        navigator.navigate(NAVIGATE_CAMERA_PERMISSION_SETTINGS)
    }

    override fun onAutoSnappingClicked() {
        // Flips the current value; the same applies to flash and multi-page.
        state?.let { state ->
            state.autoSnapping.onNext(!state.autoSnapping.value!!)
        }
    }

    override fun onCameraOpened() {
        state?.pictureProcessing?.onNext(false)
    }

    override fun onCancelClicked() {
        // Step 1: Delete the drafts.
        state?.let { state ->
            removeDraftPageUseCase.removeDraftPages(state.snappedPages)
                    .subscribe()
        }
        // The draft removal above is not tracked in subscriptions, so this clear does not cancel
        // it.
        subscriptions.clear()

        // Step 2: Navigate to CANCEL step
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }


    override fun onFlashClicked() {
        state?.let { state ->
            state.flash.onNext(!state.flash.value!!)
        }
    }


    override fun onLicenseInvalid() {
        // Unlike cancel, no draft pages are removed here.
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
    }


    override fun onMultiPageClicked() {
        state?.let { state ->
            state.multiPage.onNext(!state.multiPage.value!!)
        }
    }


    override fun onSavePagesClicked() {
        finalizePagesAndClose()
    }


    override fun pageSnapped(image: ByteArray, captureInfo: CaptureInfo) {
        // Stays true until the save succeeds and the screen stays open, or the save fails.
        state?.pictureProcessing?.onNext(true)

        // Store the taken page in drafts repository.
        storePageInDraftRepository(image, captureInfo)
    }


    override fun pause() {
        super.pause()

        // The closed signal is emitted before the stream subscriptions are dropped.
        state?.cameraClosed?.onNext(Signal.signal())
        subscriptions.clear()
        checkCameraPermissionUseCase = null
    }


    /**
     * Configures whether the automatic detection should be enabled by default when the user opens this screen.
     */
    fun setAutoSnappingEnabled(autoSnappingEnabled: Boolean) {
        this.autoSnappingConfiguration = autoSnappingEnabled
    }

    /**
     * Configures the size limit of the stored document images.
     */
    fun setDocumentImageSizeLimit(documentImageSizeLimit: PageStorageProcessor.Configuration.Size) {
        this.documentImageSizeLimit = documentImageSizeLimit
    }

    /**
     * Configures whether the flash should be enabled by default when the user opens this screen.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        this.flashConfiguration = flashEnabled
    }

    /**
     * Configures the image filter applied to each snapped page.
     */
    fun setImageFilterType(imageFilterType: ImageFilterType) {
        this.imageFilterType = imageFilterType
    }

    /**
     * Configures the scale applied to the snapped images.
     */
    fun setImageScale(imageScale: Float) {
        this.imageScale = imageScale
    }

    /**
     * Configures the maximum number of pages that can be scanned in this session.
     *
     * Default value is null (meaning no limit).
     */
    fun setMaxNumberOfPages(maxNumberOfPages: Int) {
        // Only consulted while multi-page mode is on.
        maxNumberOfPagesConfiguration = maxNumberOfPages
    }

    /**
     * Configures whether multi-page scanning should be enabled by default when the user opens this screen.
     */
    fun setMultiPageEnabled(multiPageEnabled: Boolean) {
        this.multiPageConfiguration = multiPageEnabled
    }

    /**
     * Configures whether the photo shutter sound should be enabled or disabled when taking photos.
     */
    fun setShutterSoundEnabled(shutterSoundEnabled: Boolean) {
        this.shutterSoundEnabledConfiguration = shutterSoundEnabled
    }


    override fun resume(view: ICameraView) {
        super.resume(view)
        view.setListener(this)

        // State is built only on the first resume, so the flash, multi-page, auto-snapping and
        // shutter-sound setters take effect only if called before that. Image scale, filter, size
        // limit and page limit are read on each snap and apply at any time.
        if (state == null) {
            updateState(ICameraView.State.DEFAULT)

            // Step 1: Configure the state
            flashConfiguration?.let { state!!.flash.onNext(it) }
            multiPageConfiguration?.let { state!!.multiPage.onNext(it) }
            autoSnappingConfiguration?.let { state!!.autoSnapping.onNext(it) }
            shutterSoundEnabledConfiguration?.let { state!!.shutterSoundEnabled.onNext(it) }
        }

        // These streams are added on every resume and removed by pause, so each resume after a
        // pause subscribes them once. Each permission grant adds a further startup-message
        // subscription that hides the message STARTUP_MASSAGE_INTERVAL seconds after it is shown.
        state?.let { state ->
            // Step 2: Check the camera permission as soon as the camera is opened
            subscriptions.add(state.cameraOpened
                    .flatMap { checkCameraPermissionUseCase?.checkCameraPermission() }
                    .subscribe { hasPermission ->
                        if (!hasPermission) navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)

                        // The result is published even when denied, after the permission request
                        // has been navigated to.
                        state.cameraPermissionGranted.onNext(hasPermission)
                    })

            // Step 3: Do something, as soon as user permission is granted.
            subscriptions.add(state.cameraPermissionGranted
                    .filter { it }
                    .subscribe {
                        // Reset the startup message flag.
                        state.showStartupMessage.onNext(false)

                        // Hide the startup message a while after it is shown.
                        subscriptions.add(state.showStartupMessage
                                .filter { it }
                                .delay(STARTUP_MASSAGE_INTERVAL, TimeUnit.SECONDS)
                                .subscribe { state.showStartupMessage.onNext(false) })
                    })

            // Step 4: Emit the camera opened signal to trigger the permission check
            state.cameraOpened.onNext(Signal.signal())
        }
    }
}
