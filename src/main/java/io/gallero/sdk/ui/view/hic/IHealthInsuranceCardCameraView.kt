/*
 * Defines the contract between the health insurance card camera view and whatever drives it. The
 * view renders a State and is given a CameraModule and an orientation mode. It reports user
 * actions, permission outcomes and scan results back through one Listener.
 */
package io.gallero.sdk.ui.view.hic

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

interface IHealthInsuranceCardCameraView : StatelessView<IHealthInsuranceCardCameraView.State> {

    fun setListener(listener: Listener)
    fun setCameraModule(cameraModule: CameraModule)
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    /**
     * The one-off camera events use PublishProcessor, which delivers only to current subscribers.
     * Permission and flash use BehaviorProcessor, which replays the latest value to new
     * subscribers and starts at false.
     */
    data class State(
        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    ) {
        companion object {
            // A fresh state on every access
            val DEFAULT: State
                get() = State()
        }
    }

    interface Listener {
        fun onCancelClicked()
        fun onFlashClicked()
        fun onCameraOpened()
        fun cameraPermissionGranted()
        fun cameraPermissionDenied()
        /**
         * The result type pairs a nullable recognition result with SdkLicenseError as its error
         * type.
         */
        fun healthInsuranceCardScanned(result: FrameHandlerResult<HealthInsuranceCardRecognitionResult?, SdkLicenseError>)
        fun onActivateCameraPermission()

        companion object {
            // This listener ignores every callback, so it can be used wherever a Listener is
            // required but no reaction is wanted.
            val NULL = object : Listener {
                override fun onCancelClicked() {}
                override fun onFlashClicked() {}
                override fun onCameraOpened() {}
                override fun cameraPermissionGranted() {}
                override fun cameraPermissionDenied() {}
                override fun healthInsuranceCardScanned(result: FrameHandlerResult<HealthInsuranceCardRecognitionResult?, SdkLicenseError>) {}
                override fun onActivateCameraPermission() {}
            }
        }
    }
}
