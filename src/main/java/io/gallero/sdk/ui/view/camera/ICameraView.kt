/*
 * Declares the contract for a camera view whose state is a bundle of Rx processors and whose user
 * and camera events go out through a callback listener. Callers configure the view through
 * setters, hand it a State, and receive events via Listener. Listener.NULL gives a do-nothing
 * default, and State.DEFAULT builds fresh state.
 */
package io.gallero.sdk.ui.view.camera

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

interface ICameraView : StatelessView<ICameraView.State> {

    fun setCameraModule(cameraModule: CameraModule)

    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode)

    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    fun setIgnoreBadAspectRatio(ignoreBadAspectRatio: Boolean)

    fun setListener(listener: Listener)

    /**
     * PublishProcessor fields are one-shot events that reach only current subscribers, while
     * BehaviorProcessor fields hand their latest value to each new subscriber. Before any update,
     * auto-snapping and shutter sound read true, the other flags false, and the page count 0.
     */
    data class State(
            val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create(),
            val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create(),
            val snappedPages: MutableList<Page> = ArrayList(),

            val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
            val autoSnapping: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true),

            val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
            val shutterSoundEnabled: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true),

            val pictureProcessing: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),

            val multiPage: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
            val snappedPagesCount: BehaviorProcessor<Int> = BehaviorProcessor.createDefault(0),
            val showStartupMessage: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    ) {
        companion object {
            /**
             * A getter, not a stored value: each read builds a new State with its own processors
             * and list, so two callers of DEFAULT never share streams.
             */
            val DEFAULT: State
                get() = State()
        }
    }

    interface Listener {
        fun cameraPermissionGranted()

        fun cameraPermissionDenied()

        fun pageSnapped(image: ByteArray, captureInfo: CaptureInfo)

        fun onCameraOpened()

        fun onAutoSnappingClicked()

        fun onFlashClicked()

        fun onMultiPageClicked()

        fun onSavePagesClicked()

        fun onCancelClicked()

        fun onActivateCameraPermission()

        fun onLicenseInvalid()

        companion object {
            // Every callback has an empty body, so this can be supplied wherever a Listener is
            // required but no reaction is wanted.
            val NULL: Listener = object : Listener {
                override fun cameraPermissionGranted() {
                }

                override fun cameraPermissionDenied() {
                }

                override fun pageSnapped(image: ByteArray, captureInfo: CaptureInfo) {
                }

                override fun onCameraOpened() {
                }

                override fun onAutoSnappingClicked() {
                }

                override fun onFlashClicked() {
                }

                override fun onMultiPageClicked() {
                }

                override fun onSavePagesClicked() {
                }

                override fun onCancelClicked() {
                }

                override fun onActivateCameraPermission() {
                }

                override fun onLicenseInvalid() {
                }
            }
        }
    }
}
