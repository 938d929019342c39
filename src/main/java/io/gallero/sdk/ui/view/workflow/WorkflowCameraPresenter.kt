/*
 * Runs a camera workflow that goes through the steps of a `Workflow` in order, storing one result
 * per step and finishing with the collected pages. Preview frames come in through
 * `onNewDetectionResult`. Those that pass validation go into `frameDataFlow`, which `resume`
 * consumes one at a time to optionally save a video-frame page and record the result in
 * `stepsCache`. Snapped pictures go through `pageSnapped` and `storePageInDraftRepository`, which
 * detect, save a draft page and advance. After the last step, all draft pages are finalized and a
 * `FinishWorkflow` is navigated to. `resume` must run first, because it creates the state and
 * wires every stream; `pause` and the cancel paths clear those subscriptions.
 */
package io.gallero.sdk.ui.view.workflow

import android.graphics.Rect
import android.graphics.RectF
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.di.UiScheduler
import io.gallero.sdk.ui.entity.workflow.BasicWorkflowStepResult
import io.gallero.sdk.ui.entity.workflow.ScanBarCodeWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanDisabilityCertificateWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanDocumentPageWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanMachineReadableZoneWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanPayFormWorkflowStep
import io.gallero.sdk.ui.entity.workflow.Workflow
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.entity.workflow.WorkflowStepError
import io.gallero.sdk.ui.entity.workflow.WorkflowStepResult
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase
import io.gallero.sdk.ui.view.interactor.FinalizePagesUseCase
import io.gallero.sdk.ui.view.interactor.RemoveDraftPageUseCase
import io.gallero.sdk.ui.view.interactor.SaveCameraFrameUseCase
import io.gallero.sdk.ui.view.interactor.SaveTakenPictureUseCase
import io.gallero.sdk.ui.view.interactor.WorkflowDetectionUseCase
import io.gallero.sdk.ui.view.workflow.IWorkflowCameraView.Listener
import io.gallero.sdk.ui.view.workflow.IWorkflowCameraView.State
import io.gallero.sdk.ui.view.workflow.camera.WorkflowFrameHandler.DetectedFrameData
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as both the presenter and the view's `Listener`; `resume` registers it on the view with
 * `setListener(this)`.
 */
class WorkflowCameraPresenter @Inject constructor(
    var checkCameraPermissionUseCase: CheckCameraPermissionUseCase?,
    private val saveTakenPictureUseCase: SaveTakenPictureUseCase,
    private val saveCameraFrameUseCase: SaveCameraFrameUseCase,
    private val workflowDetectionUseCase: WorkflowDetectionUseCase,
    private val removeDraftPageUseCase: RemoveDraftPageUseCase,
    private val finalizePagesUseCase: FinalizePagesUseCase,
    private val navigator: Navigator,
    @BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler

) : CrossViewStatePresenter<State, IWorkflowCameraView>(), Listener {

    /**
     * Passed unchanged to both the taken-picture and camera-frame save use cases.
     */
    private var imageScale: Float = 1f

    /**
     * When true, draft pages of every step are deleted on cancel and when finalizing fails.
     */
    private var cleanupOnCancel = true

    /**
     * Null keeps the flash value from `State.DEFAULT`; it is applied only when `resume` creates a
     * fresh state.
     */
    private var flashConfiguration: Boolean? = null

    private var shutterSoundEnabledConfiguration: Boolean? = null

    /**
     * Size limit handed to both save use cases; it starts at the default `PageStorageProcessor`
     * configuration.
     */
    private var documentImageSizeLimit: PageStorageProcessor.Configuration.Size =
        PageStorageProcessor.Configuration.DEFAULT().documentImageSizeLimit

    /**
     * Holds the stream subscriptions made in `resume` and the error timer. The taken-picture and
     * draft-removal subscriptions are not added here, so clearing this does not dispose them.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * The order of `steps` defines progression; `goToNextStepOrShowResult` finds the next step
     * with `indexOf`.
     */
    internal var workflow = Workflow()
    /**
     * Holds the active step plus the latest result and frame geometry per step; every step
     * transition reads and writes it.
     */
    private val stepsCache = WorkflowStepsCache()

    /**
     * Disposed before each new save, so at most one taken-picture save runs at a time.
     */
    private var saveTakenPictureSubscription: Disposable? = null

    /**
     * Normalizes the cached finder rect from frame pixels to 0..1 fractions. Returns null when the
     * current step has no cached frame data or no finder rect. Example: a 1920x1080 frame at
     * orientation 90 is treated as 1080 wide by 1920 high, so a finder left edge of 108 becomes
     * 0.1.
     */
    private fun calculateFinderRectF(): RectF? {
        return stepsCache.currentStepFrameData()?.finderRect?.let { frameToFinder ->
            val stepFrameData = stepsCache.currentStepFrameData()!!
            // finder rect is in the rotated frame, so swap the frame sides for portrait orientations
            val rotated = stepFrameData.frameOrientation % 180 != 0
            val frameWidth = (if (rotated) stepFrameData.frameHeight else stepFrameData.frameWidth).toFloat()
            val frameHeight = (if (rotated) stepFrameData.frameWidth else stepFrameData.frameHeight).toFloat()
            RectF(
                frameToFinder.left / frameWidth,
                frameToFinder.top / frameHeight,
                frameToFinder.right / frameWidth,
                frameToFinder.bottom / frameHeight
            )
        }
    }

    /**
     * Requires a current step. Steps that want a captured page run detection on the picture with
     * the finder rect; other steps reuse the result already cached from preview frames, which must
     * exist.
     */
    private fun detectOrSkip(image: ByteArray, captureInfo: CaptureInfo): Single<WorkflowStepResult> {
        return if (stepsCache.currentStep!!.wantsCapturedPage) {
            workflowDetectionUseCase.detect(stepsCache.currentStep!!, image, captureInfo, calculateFinderRectF())
        } else Single.just(stepsCache.currentStepResult()!!)
    }

    /**
     * Resets the error flag after `ERROR_PROCESSING_DELAY_IN_SECONDS`. The timer lives in
     * `subscriptions`, so `pause` or cancel stops it.
     */
    internal fun disableErrorProcessingWithDelay() {
        subscriptions.add(
            Flowable
                .timer(ERROR_PROCESSING_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                .subscribe { state?.errorProcessing?.onNext(false) }
        )
    }

    /**
     * Clears subscriptions first so no further frames change the cache while finalizing. Pages are
     * gathered in workflow step order, captured page before video-frame page for each step, and
     * steps without a result are skipped.
     */
    private fun finalizePagesAndShowResult() {
        subscriptions.clear()
        val pages = mutableListOf<Page>()
        workflow.steps
            .mapNotNull {
                stepsCache.stepResults[it]
            }
            .forEach {
                it.capturedPage?.let { pages.add(it) }
                it.videoFramePage?.let { pages.add(it) }
            }
        finalizePagesUseCase.finalizePages(pages)
            .subscribe({
                navigator.navigate(
                    FinishWorkflow(workflow, workflow.steps
                        .filter { stepsCache.stepResults[it] != null }
                        .map { stepsCache.stepResults[it]!! }
                    )
                )
            }, {
                // On failure, the drafts may be removed and the workflow ends as a cancel rather
                // than a finish.
                logger.logException(it)
                if (cleanupOnCancel) {
                    removeCachedPages()
                }
                navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
            })
    }

    /**
     * If there is no current step, `indexOf` gives -1 and the code moves to index 0. With an empty
     * step list, -1 equals `lastIndex`, so it finalizes right away.
     */
    internal fun goToNextStepOrShowResult() {
        val currentStep = stepsCache.currentStep
        val currentStepIndex = workflow.steps.indexOf(currentStep)
        if (currentStepIndex != workflow.steps.lastIndex) {
            stepsCache.currentStep = workflow.steps[currentStepIndex + 1]
            state?.currentStep?.onNext(stepsCache.currentStep!!)
        } else {
            finalizePagesAndShowResult()
        }
    }

    /**
     * Only steps that finish without a snapped picture and are one of the four scan types listed
     * make the presenter beep.
     */
    private fun isBeepableStep(detectedFrameStep: WorkflowStep): Boolean {
        return !detectedFrameStep.wantsCapturedPage && detectedFrameStep.let {
            when (it) {
                is ScanMachineReadableZoneWorkflowStep -> true
                is ScanPayFormWorkflowStep -> true
                is ScanDisabilityCertificateWorkflowStep -> true
                is ScanBarCodeWorkflowStep -> true
                else -> false
            }
        }
    }

    /**
     * Collects the drafts from every stored step result, not only the current one, and deletes
     * them on the background scheduler.
     */
    private fun removeCachedPages() {
        val pages = mutableListOf<Page>()
        stepsCache.stepResults.forEach {
            it.value.capturedPage?.let { pages.add(it) }
            it.value.videoFramePage?.let { pages.add(it) }
        }
        removeDraftPageUseCase.removeDraftPages(pages)
            .subscribeOn(backgroundTaskScheduler)
            .observeOn(uiScheduler)
            .subscribe({ },
                { logger.logException(it) })
    }

    /**
     * Deletes the current step's draft pages before dropping its cached result and frame data,
     * because those pages are read from that result. Re-emitting the same step lets the view start
     * the step over.
     */
    internal fun restartCurrentStep() {
        state?.pictureProcessing?.onNext(false)
        stepsCache.currentStepResult()?.videoFramePage?.let { removeDraftPageUseCase.removeDraftPage(it) }
            ?.subscribeOn(backgroundTaskScheduler)
            ?.observeOn(uiScheduler)
            ?.subscribe({ },
                { logger.logException(it) })
        stepsCache.currentStepResult()?.capturedPage?.let { removeDraftPageUseCase.removeDraftPage(it) }
            ?.subscribeOn(backgroundTaskScheduler)
            ?.observeOn(uiScheduler)
            ?.subscribe({ },
                { logger.logException(it) })
        stepsCache.stepResults.remove(stepsCache.currentStep!!)
        stepsCache.stepFrameData.remove(stepsCache.currentStep!!)
        state?.currentStep?.onNext(stepsCache.currentStep!!)
    }

    /**
     * A missing rect of interest means the whole frame (0,0 to 1,1) is saved. The frame must carry
     * a step result for the aspect ratios.
     */
    internal fun saveCameraFrame(detectedFrameData: DetectedFrameData): Flowable<Page> {
        return saveCameraFrameUseCase.saveCameraFrame(
            detectedFrameData.frame,
            detectedFrameData.frameWidth,
            detectedFrameData.frameHeight,
            detectedFrameData.frameOrientation,
            imageScale,
            detectedFrameData.workflowStepResult!!.step.requiredAspectRatios,
            detectedFrameData.rectOfInterest ?: RectF(0f, 0f, 1f, 1f),
            documentImageSizeLimit
        )
    }

    /**
     * Carries validated frames of the current step; it is consumed only by the subscription set up
     * in `resume`.
     */
    private val frameDataFlow =
        PublishProcessor.create<DetectedFrameData>()

    /**
     * Each signal becomes a `NAVIGATE_PLAY_BEEP` navigation in `resume`.
     */
    private val beepFlow = PublishProcessor.create<Signal>()

    /**
     * All work happens when the `Flowable` is subscribed, which occurs inside the serial
     * `concatMap` in `resume`. It caches the frame geometry, merges the new result with any pages
     * stored before, optionally attaches a new video-frame page, may advance the step, then emits
     * one signal and completes.
     */
    internal fun saveDetectionResult(
        detectedFrameStep: WorkflowStep,
        detectedFrameData: DetectedFrameData,
        framePage: Page? = null
    ): Flowable<Signal> {
        return Flowable.create<Signal>({
            //cache frame
            stepsCache.stepFrameData[detectedFrameStep] = StepFrameData(
                detectedFrameData
            )

            //Update WorkflowStepResult
            val previousTakenPicture = stepsCache.stepResults[detectedFrameStep]
            // The beep check comes before the result is stored, so a step beeps only on its first
            // accepted frame.
            if (previousTakenPicture == null) {
                // Beep when each step is detected for the first time
                if (isBeepableStep(detectedFrameStep)) {
                    beepFlow.onNext(Signal.signal())
                }
            }
            // The new detection result replaces the old one but inherits its captured and
            // video-frame pages, so repeated frames do not lose saved drafts.
            stepsCache.stepResults[detectedFrameStep] =
                previousTakenPicture?.let {
                    detectedFrameData.workflowStepResult!!.also {
                        it.capturedPage = previousTakenPicture.capturedPage
                        it.videoFramePage = previousTakenPicture.videoFramePage
                    }
                } ?: detectedFrameData.workflowStepResult!!

            // A freshly saved frame page overrides any inherited video-frame page.
            framePage?.let {
                stepsCache.stepResults[detectedFrameStep]!!.apply {
                    videoFramePage = it
                }
            }

            // Steps that need a picture advance only after `pageSnapped` has saved it.
            if (!detectedFrameStep.wantsCapturedPage) {
                goToNextStepOrShowResult()
            }
            it.onNext(Signal.signal())
            it.onComplete()
        }, BackpressureStrategy.DROP)
    }

    /**
     * Does nothing without state. `pictureProcessing` stays true until the save succeeds or
     * `restartCurrentStep` resets it.
     */
    private fun storePageInDraftRepository(image: ByteArray, captureInfo: CaptureInfo) {
        state?.let { state ->
            state.pictureProcessing.onNext(true)
            saveTakenPictureSubscription?.dispose()
            saveTakenPictureSubscription = detectOrSkip(image, captureInfo)
                .flatMap { detectPageResult ->
                    stepsCache.currentStepResult()?.let {
                        // Both branches store the new detection result for the current step; when
                        // a result already exists, its draft pages are copied over first.
                        detectPageResult.capturedPage = it.capturedPage
                        detectPageResult.videoFramePage = it.videoFramePage
                        stepsCache.stepResults[stepsCache.currentStep!!] = detectPageResult
                    } ?: run {
                        stepsCache.stepResults[stepsCache.currentStep!!] = detectPageResult
                    }
                    // Crops with the rect of interest from the last cached frame of the step, or
                    // the full image if there is none.
                    saveTakenPictureUseCase.saveTakenPicture(
                        image,
                        captureInfo,
                        imageScale,
                        stepsCache.currentStep!!.requiredAspectRatios,
                        stepsCache.currentStepFrameData()?.rectOfInterest ?: RectF(0f, 0f, 1f, 1f),
                        documentImageSizeLimit
                    )
                }
                .subscribeOn(backgroundTaskScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        // Attaches the saved page to the current result. If the result was removed
                        // in the meantime, a `BasicWorkflowStepResult` is built from the page
                        // alone.
                        stepsCache.currentStepResult()?.let { result ->
                            result.capturedPage = it
                            stepsCache.stepResults[stepsCache.currentStep!!] = result
                        } ?: run {
                            stepsCache.stepResults[stepsCache.currentStep!!] = BasicWorkflowStepResult(
                                stepsCache.currentStep!!,
                                it
                            )
                        }
                        state.pictureProcessing.onNext(false)
                        goToNextStepOrShowResult()
                    },
                    {
                        // Invalid detections raise the error flag and publish the error. Toast
                        // errors clear themselves after the delay, while other show modes wait for
                        // `onErrorDialogClosed`. Every failure restarts the step.
                        when (it) {
                            is WorkflowDetectionUseCase.InvalidDetectionResult -> {
                                state.errorProcessing.onNext(true)
                                if (it.workflowStepError.showMode == WorkflowStepError.ShowMode.TOAST)
                                    disableErrorProcessingWithDelay()
                                state.workflowStepError.onNext(it.workflowStepError)
                            }
                        }
                        restartCurrentStep()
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

    override fun onCameraOpened() {
        state?.pictureProcessing?.onNext(false)
    }

    /**
     * Drafts are scheduled for removal before the stream subscriptions are cleared and the cancel
     * navigation runs.
     */
    override fun onCancelClicked() {
        if (cleanupOnCancel) {
            removeCachedPages()
        }
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_SNAPPING)
    }

    override fun onErrorDialogClosed() {
        state?.errorProcessing?.onNext(false)
    }

    /**
     * Requires the state to already hold a flash value, since it is read with `!!` before being
     * inverted.
     */
    override fun onFlashClicked() {
        state?.let {
            it.flash.onNext(!it.flash.value!!)
        }
    }

    override fun onLicenseInvalid() {
        subscriptions.clear()
        navigator.navigate(NAVIGATE_CANCEL_LICENSE_INVALID)
    }

    /**
     * Results for any step other than the current one are ignored, for example frames that arrive
     * late after a step change.
     */
    override fun onNewDetectionResult(detectedFrameData: DetectedFrameData) =
        with(detectedFrameData.workflowStepResult!!.step) {
            if (this == stepsCache.currentStep) validateStepResult(detectedFrameData)
            Unit
        }

    /**
     * Document-page steps and steps that want a captured page pass only with `DetectionResult.OK`.
     * Other steps pass when their own validation returns no error.
     */
    private fun validateStepResult(detectedFrameData: DetectedFrameData) {
        with(detectedFrameData.workflowStepResult!!) {
            when {
                this.step is ScanDocumentPageWorkflowStep ->
                    if (detectedFrameData.detectionResult == DetectionResult.OK) {
                        frameDataFlow.onNext(detectedFrameData)
                    }
                step.wantsCapturedPage ->
                    if (detectedFrameData.detectionResult == DetectionResult.OK) {
                        frameDataFlow.onNext(detectedFrameData)
                    }
                !step.wantsCapturedPage -> {
                    if (step.workflowStepValidation(this) == null) {
                        frameDataFlow.onNext(detectedFrameData)
                    }
                }
            }
        }
    }

    /**
     * Snapping a picture without a current step, or for a step that needs no picture, only
     * advances the workflow.
     */
    override fun pageSnapped(image: ByteArray, captureInfo: CaptureInfo) {
        if (stepsCache.currentStep != null && stepsCache.currentStep!!.wantsCapturedPage) {
            storePageInDraftRepository(image, captureInfo)
        } else {
            goToNextStepOrShowResult()
        }
    }

    /**
     * Emits `cameraClosed` before dropping all stream subscriptions. The permission use case is
     * released, so the permission check in `resume` yields nothing afterwards.
     */
    override fun pause() {
        super.pause()
        state?.cameraClosed?.onNext(Signal.signal())
        subscriptions.clear()
        checkCameraPermissionUseCase = null
    }

    /**
     * State is created once and survives pauses, while the streams are rewired on every resume.
     * `cameraOpened` is emitted last so the permission chain below is already listening.
     */
    override fun resume(view: IWorkflowCameraView) {
        super.resume(view)
        view.setListener(this)


        if (state == null) {
            updateState(State.DEFAULT)
            // start with explicitly configured flash mode
            flashConfiguration?.let { state!!.flash.onNext(it) }
            shutterSoundEnabledConfiguration?.let {
                state!!.shutterSoundEnabled.onNext(it)
            }
        }

        state?.let { state ->
            with(subscriptions) {
                // Each camera-open signal re-checks the permission and asks for it when it is
                // denied.
                add(state.cameraOpened
                    .flatMap { checkCameraPermissionUseCase?.checkCameraPermission() }
                    .subscribe { cameraPermissionGranted ->
                        if (!cameraPermissionGranted) {
                            navigator.navigate(NAVIGATE_REQUEST_CAMERA_PERMISSION)
                        }
                        state.cameraPermissionGranted.onNext(cameraPermissionGranted)
                    })
                // Once permission is granted, the first step is started if none is active;
                // otherwise the current step is re-emitted.
                add(state.cameraPermissionGranted
                    .filter { it }
                    .subscribe {
                        stepsCache.currentStep =
                            stepsCache.currentStep ?: workflow.steps.first()
                        state.currentStep.onNext(stepsCache.currentStep!!)
                    })
                // `concatMap` handles one frame at a time, and frames that arrive meanwhile are
                // dropped. A video-frame page is saved only once per step, and only for steps that
                // want one but need no captured picture. An error restarts the step and ends this
                // subscription until the next `resume`.
                add(frameDataFlow
                    .onBackpressureDrop()
                    .concatMap { detectedFrameData ->
                        val detectedFrameStep = detectedFrameData.workflowStepResult!!.step
                        if (detectedFrameStep.wantsVideoFramePage) {
                            if (stepsCache.stepResults[detectedFrameStep]?.videoFramePage != null ||
                                detectedFrameStep.wantsCapturedPage) {
                                saveDetectionResult(detectedFrameStep, detectedFrameData, null)
                            } else {
                                saveCameraFrame(detectedFrameData)
                                    .flatMap { framePage ->
                                        saveDetectionResult(detectedFrameStep, detectedFrameData, framePage)
                                    }
                            }
                        } else saveDetectionResult(detectedFrameStep, detectedFrameData, null)
                    }
                    .subscribeOn(backgroundTaskScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({ }, {
                        restartCurrentStep()
                        logger.logException(it)
                    }))
                // Beeps are raised from the frame pipeline but played on the UI scheduler.
                add(beepFlow
                    .onBackpressureDrop()
                    .subscribeOn(backgroundTaskScheduler)
                    .observeOn(uiScheduler)
                    .subscribe {
                        navigator.navigate(NAVIGATE_PLAY_BEEP)
                    })
            }

            state.cameraOpened.onNext(Signal.signal())
        }
    }

    /**
     * Sent to the navigator when finalizing succeeds, with results in workflow step order.
     */
    data class FinishWorkflow(
        val workflow: Workflow,
        val workflowResults: List<WorkflowStepResult>
    )

    /**
     * Keyed by `WorkflowStep`, so lookups depend on the step's `equals` and `hashCode`.
     */
    data class WorkflowStepsCache(
        var currentStep: WorkflowStep? = null,
        val stepResults: HashMap<WorkflowStep, WorkflowStepResult> = hashMapOf(),
        val stepFrameData: HashMap<WorkflowStep, StepFrameData> = hashMapOf()
    ) {
        fun currentStepFrameData(): StepFrameData? = stepFrameData[currentStep]
        fun currentStepResult(): WorkflowStepResult? = stepResults[currentStep]
    }

    /**
     * Keeps the frame geometry of the last accepted frame per step for cropping and finder
     * normalization.
     */
    data class StepFrameData(
        val frameOrientation: Int = 0,
        val frameWidth: Int = 0,
        val frameHeight: Int = 0,
        val finderRect: Rect? = null,
        val rectOfInterest: RectF? = null
    ) {
        constructor(detectedFrameData: DetectedFrameData) :
                this(
                    detectedFrameData.frameOrientation,
                    detectedFrameData.frameWidth,
                    detectedFrameData.frameHeight,
                    detectedFrameData.finderRect,
                    detectedFrameData.rectOfInterest
                )
    }

    /**
     * Used by every error handler in this presenter to log exceptions.
     */
    private val logger: Logger = LoggerProvider.logger

    companion object {
        const val NAVIGATE_CAMERA_PERMISSION_SETTINGS = "NAVIGATE_CAMERA_PERMISSION_SETTINGS"
        const val NAVIGATE_CANCEL_SNAPPING = "NAVIGATE_CANCEL_SNAPPING"
        const val NAVIGATE_CLOSE_SNAPPING = "NAVIGATE_CLOSE_SNAPPING"
        const val NAVIGATE_CANCEL_LICENSE_INVALID = "NAVIGATE_CANCEL_LICENSE_INVALID"
        const val NAVIGATE_REQUEST_CAMERA_PERMISSION = "NAVIGATE_REQUEST_CAMERA_PERMISSION"
        const val NAVIGATE_PLAY_BEEP = "NAVIGATE_PLAY_BEEP"

        /**
         * How long a toast-mode error stays flagged before `disableErrorProcessingWithDelay`
         * clears it.
         */
        const val ERROR_PROCESSING_DELAY_IN_SECONDS = 2L
    }

    /**
     * Read on cancel and when finalizing fails.
     */
    fun setCleanupOnCancel(cleanupOnCancel: Boolean) {
        this.cleanupOnCancel = cleanupOnCancel
    }

    /**
     * Takes effect for any save that starts after it is set.
     */
    fun setDocumentImageSizeLimit(documentImageSizeLimit: PageStorageProcessor.Configuration.Size) {
        this.documentImageSizeLimit = documentImageSizeLimit
    }

    /**
     * Only has an effect if set before `resume` first creates the state.
     */
    fun setFlashEnabled(flashEnabled: Boolean) {
        this.flashConfiguration = flashEnabled
    }

    /**
     * Used by saves that start after it is set.
     */
    fun setImageScale(imageScale: Float) {
        this.imageScale = imageScale
    }

    /**
     * Like the flash setting, it is applied only when the state is first created.
     */
    fun setShutterSoundEnabled(shutterSoundEnabled: Boolean) {
        this.shutterSoundEnabledConfiguration = shutterSoundEnabled
    }
}
