/*
 * Defines the contract for a license-plate scanner view: a State holding the reactive streams for
 * camera, permission and flash, a Listener that receives user actions and scan results, and
 * setters that hand the view its camera module, listener and orientation mode. Code that drives
 * the view pushes into the State processors, and the view reports back through whichever Listener
 * was last set.
 */
package io.gallero.sdk.ui.view.licenseplate

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.licenseplate.LicensePlateScanResult
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

interface ILicensePlateScannerView : StatelessView<ILicensePlateScannerView.State> {
    /**
     * The PublishProcessor fields deliver camera open and close signals only to subscribers
     * present at emission time, while the BehaviorProcessor fields replay their latest value to
     * new subscribers and start at false.
     */
    data class State(

        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),

        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    ) {
        companion object {
            /**
             * A getter, not a stored value, so every read builds a State with fresh processors and
             * no two views share subscriptions.
             */
            val DEFAULT: State
                get() = State()
        }
    }

    interface Listener {
        fun cameraPermissionGranted()
        fun cameraPermissionDenied()

        fun onActivateCameraPermission()
        fun onCancelClicked()
        fun onFlashClicked()

        fun licensePlateScanned(result: FrameHandlerResult<LicensePlateScanResult, SdkLicenseError>)

        companion object {
            // Placeholder that ignores every callback, including scan results, so a view can call
            // its listener before setListener is used.
            val NULL: Listener = object : Listener {
                override fun cameraPermissionGranted() = Unit
                override fun cameraPermissionDenied() = Unit
                override fun onActivateCameraPermission() = Unit
                override fun onCancelClicked() = Unit
                override fun onFlashClicked() = Unit
                override fun licensePlateScanned(result: FrameHandlerResult<LicensePlateScanResult, SdkLicenseError>) = Unit
            }
        }
    }

    /**
     * Provides a camera module.
     */
    fun setCameraModule(cameraModule: CameraModule)

    fun setListener(listener: Listener)

    fun onConfirmationPending()

    /**
     * Sets the currently used orientation mode for the camera.
     */
    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    fun onRetryClicked()
}
