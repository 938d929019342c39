package io.gallero.sdk.ui.view.generictext

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.generictext.GenericTextRecognitionResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerStep

/**
 * Interface of a text data scanner view.
 */
interface ITextDataScannerView : StatelessView<ITextDataScannerView.State> {

    /**
     * Defines a listener that is going to receive view events.
     */
    interface Listener {
        fun cameraPermissionGranted()
        fun cameraPermissionDenied()
        fun onActivateCameraPermission()

        /**
         * Calls when the user toggles the flash.
         */
        fun onFlashClicked()

        /**
         * Calls every time the scanner succeeds to scan generic text.
         */
        fun genericTextScanned(result: FrameHandlerResult<GenericTextRecognitionResult,
            SdkLicenseError>)

        /**
         * Is called when the user clicks the cancel button.
         */
        fun onCancelClicked()

        companion object {

            // No-op listener, so a view can hold a listener before setListener is called without
            // null checks.
            val NULL = object : Listener {
                override fun cameraPermissionGranted() {}
                override fun cameraPermissionDenied() {}
                override fun onActivateCameraPermission() {}
                override fun onFlashClicked() {}
                override fun genericTextScanned(result: FrameHandlerResult<GenericTextRecognitionResult, SdkLicenseError>) {}
                override fun onCancelClicked() {}
            }
        }
    }

    /**
     * Publish processors deliver camera open/close signals only to current subscribers. Behavior
     * processors replay the latest value: permission and flash start as false. currentStep has no
     * initial value, so its subscribers get nothing until a step is pushed.
     */
    data class State(
        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val currentStep: BehaviorProcessor<TextDataScannerStep> = BehaviorProcessor.create()
    ) {
        companion object {
            /**
             * A getter rather than a stored value, so each access builds a fresh State and no two
             * views share processors.
             */
            val DEFAULT: State
                get() = State()
        }
    }

    /**
     * Sets a custom camera UI orientation mode
     */
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    /**
     * Sets the view listener.
     */
    fun setListener(listener: Listener)

    /**
     * Sets the [CameraModule].
     */
    fun setCameraModule(cameraModule: CameraModule)
}
