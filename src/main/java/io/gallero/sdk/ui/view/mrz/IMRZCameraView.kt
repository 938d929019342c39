package io.gallero.sdk.ui.view.mrz

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

/**
 * Views are driven entirely by a State instance; they keep no state of their own.
 */
interface IMRZCameraView : StatelessView<IMRZCameraView.State> {

    /**
     * Set the listener interface of [IMRZCameraView].
     */
    fun setListener(listener: Listener)

    /*
     * Set a wrapper from gallero sdk camera.
     */
    fun setCameraModule(cameraModule: CameraModule)

    /**
     * Set the configuration of the new orientation when device orientation does change.
     */
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    /**
     * Interface definition for click events in [IMRZCameraView].
     */
    interface Listener {

        /**
         * Execute when the camera is opened.
         */
        fun onCameraOpened()

        fun onActivateCameraPermission()

        /**
         * Execute when user click on cancel scanner
         */
        fun onCancelClicked()

        /**
         * Execute when user click on flash button
         */
        fun onFlashClicked()

        /**
         * Execute when user cancel the request permission dialog
         */
        fun cameraPermissionDenied()

        /**
         * Execute when user grant permission to the camera on runtime.
         */
        fun cameraPermissionGranted()

        /**
         * Execute when sdk detect some MRZ code
         */
        fun mrzCodeScanned(
            result: FrameHandlerResult<MRZRecognitionResult,
            SdkLicenseError>
        )

        companion object {

            /**
             * Constant for the listener interface of [IMRZCameraView].
             * You can set the listener with this value and avoid unnecessary NullPointerExceptions.
             */
            val NULL = object : Listener {
                // Every callback is a no-op, so a view can hold this instead of a null listener
                // and call it unconditionally.
                override fun onActivateCameraPermission() {}

                override fun onCameraOpened() {}

                override fun onCancelClicked() {}

                override fun onFlashClicked() {}

                override fun cameraPermissionDenied() {}

                override fun cameraPermissionGranted() {}

                override fun mrzCodeScanned(result: FrameHandlerResult<MRZRecognitionResult, SdkLicenseError>) {}
            }
        }
    }

    /**
     * State object of [IMRZCameraView].
     */
    data class State(
        /**
         * Observable getting signal when camera is opened.
         */
        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),

        /**
         * Observable getting signal when camera is closed.
         */
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),

        /**
         * Observable getting data when camera permission is changed.
         */
        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),

        /**
         * Observable getting data when status of flash is changed.
         */
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    ) {
        /**
         * DEFAULT is a getter, so each access builds a new State with its own processors.
         * Subscribers of one view never receive another view's events.
         */
        companion object {
            val DEFAULT: State
                get() = State()
        }
    }
}
