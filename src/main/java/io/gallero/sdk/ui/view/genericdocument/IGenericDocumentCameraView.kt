/*
 * Describes a camera view that is driven by a State of Rx processors and that reports user and
 * camera events to a Listener. The State uses publish processors for one-off camera open and close
 * signals, which are not replayed. It uses behavior processors, all starting false, for paused,
 * permission and flash flags. Setters supply the camera module, the orientation mode and the
 * listener.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.genericdocument.GenericDocumentRecognitionResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

interface IGenericDocumentCameraView : StatelessView<IGenericDocumentCameraView.State> {

    interface Listener {
        fun onCancelClicked()

        fun onFlashClicked()

        fun onCameraOpened()

        fun onActivateCameraPermission()

        fun documentScanned(result: FrameHandlerResult<GenericDocumentRecognitionResult, SdkLicenseError>)

        fun cameraPermissionGranted()

        fun cameraPermissionDenied()

        companion object {
            // A listener whose callbacks do nothing, usable before a real listener is set.
            val NULL = object : Listener {
                override fun onCancelClicked() {}
                override fun onFlashClicked() {}
                override fun onCameraOpened() {}
                override fun onActivateCameraPermission() {}
                override fun documentScanned(result: FrameHandlerResult<GenericDocumentRecognitionResult, SdkLicenseError>) {}
                override fun cameraPermissionGranted() {}
                override fun cameraPermissionDenied() {}
            }
        }
    }

    data class State(
        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
        val scanningPaused: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    ) {
        companion object {
            /**
             * The getter builds a new State on each access, so separate callers never share
             * processors.
             */
            val DEFAULT: State
                get() = State()
        }
    }

    fun setCameraModule(cameraModule: CameraModule)
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)
    fun setListener(listener: Listener)
}
