/*
 * Defines the contract for a workflow camera view. Setters configure the preview mode,
 * orientation, camera module, aspect-ratio handling and listener. State is a bundle of Rx
 * processors that drives the view. Listener receives events from the view, such as camera
 * lifecycle, permission results, detection results, snapped pages and button clicks.
 * PublishProcessors in State carry one-off events that only current subscribers receive.
 * BehaviorProcessors hold values that are replayed to anyone who subscribes later.
 */
package io.gallero.sdk.ui.view.workflow

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.entity.workflow.WorkflowStepError
import io.gallero.sdk.ui.entity.workflow.WorkflowStepResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.workflow.camera.WorkflowFrameHandler

interface IWorkflowCameraView : StatelessView<IWorkflowCameraView.State> {

    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode)
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)
    fun setCameraModule(cameraModule: CameraModule)
    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean)
    fun setListener(listener: Listener)

    /**
     * Processors made with createDefault emit their default to a subscriber at once. currentStep
     * and workflowResult are created without a default, so they emit nothing until a first value
     * is pushed. Flash, processing and permission start false, and the shutter sound starts true.
     */
    data class State(
            val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
            val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
            val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
            val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
            val shutterSoundEnabled: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true),
            val pictureProcessing: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
            val currentStep: BehaviorProcessor<WorkflowStep> = BehaviorProcessor.create(),
            val workflowResult: BehaviorProcessor<WorkflowStepResult> = BehaviorProcessor.create(),
            val workflowStepError: PublishProcessor<WorkflowStepError> = PublishProcessor.create(),
            val errorProcessing: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    ) {
        companion object {
            /**
             * This is a getter, not a stored value, so each read builds a new State with fresh
             * processors; two views that use DEFAULT never share streams.
             */
            val DEFAULT: State
                get() = State()
        }
    }

    interface Listener {
        fun onCameraOpened()
        fun cameraPermissionGranted()
        fun cameraPermissionDenied()
        fun onErrorDialogClosed()
        fun onNewDetectionResult(detectedFrameData: WorkflowFrameHandler.DetectedFrameData)
        fun pageSnapped(image: ByteArray, captureInfo: CaptureInfo)
        fun onCancelClicked()
        fun onLicenseInvalid()
        fun onFlashClicked()
        fun onActivateCameraPermission()

        companion object {
            // Every method here is empty, so a holder can keep a non-null listener and call it
            // without checking, before a real listener is set.
            val NULL: Listener = object : Listener {
                override fun onCameraOpened() { }
                override fun cameraPermissionGranted() { }
                override fun cameraPermissionDenied() { }
                override fun onErrorDialogClosed() { }
                override fun onNewDetectionResult(detectedFrameData: WorkflowFrameHandler.DetectedFrameData) { }
                override fun pageSnapped(image: ByteArray, captureInfo: CaptureInfo) { }
                override fun onCancelClicked() { }
                override fun onLicenseInvalid() { }
                override fun onFlashClicked() { }
                override fun onActivateCameraPermission() { }
            }
        }
    }
}
