/*
 * Defines the contract between the ID card camera view and the code that drives it. The view
 * reports scans, cancel and flash clicks, camera opening and permission outcomes through a
 * Listener. It receives its listener, camera module and orientation mode through setters. State
 * bundles the reactive streams: publish processors for one-off camera open and close signals, and
 * behavior processors for the permission and flash flags, which start as false.
 */
package io.gallero.sdk.ui.view.idcard

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

interface IIdCardCameraView : StatelessView<IIdCardCameraView.State> {

    interface Listener {
        fun idCardScanned(result: FrameHandlerResult<IdScanResult, SdkLicenseError>)
        fun onCancelClicked()

        fun onFlashClicked()
        fun onCameraOpened()

        fun onActivateCameraPermission()
        fun cameraPermissionGranted()
        fun cameraPermissionDenied()

        companion object {
            // A listener that does nothing, usable as a placeholder so callers need no null checks
            // before a real listener is set.
            val NULL: Listener = object : Listener {
                override fun idCardScanned(result: FrameHandlerResult<IdScanResult, SdkLicenseError>) {}
                override fun onCancelClicked() {}
                override fun onFlashClicked() {}
                override fun onCameraOpened() {}
                override fun onActivateCameraPermission() {}
                override fun cameraPermissionGranted() {}
                override fun cameraPermissionDenied() {}
            }
        }
    }

    /**
     * A PublishProcessor delivers only events emitted after subscription, while each
     * BehaviorProcessor gives a new subscriber its latest value, which is false until something is
     * pushed.
     */
    data class State(val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
                     val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
                     val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
                     val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    ) {

        companion object {
            /**
             * A getter rather than a stored value, so each read builds a fresh State with new
             * processors, and two reads never share streams.
             */
            val DEFAULT: IIdCardCameraView.State
                get() = IIdCardCameraView.State()
        }
    }

    fun setListener(listener: IIdCardCameraView.Listener)
    fun setCameraModule(cameraModule: CameraModule)
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)
}
