/*
 * Declares a multiple-object camera view that the host configures through setters (camera module,
 * preview mode, orientation, detector parameters, save-button format) and that reports user and
 * camera events back through a Listener. Its observable state lives in a State of RxJava
 * processors plus a mutable list of snapped pages.
 */
package io.gallero.sdk.ui.view.multiple_objects

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode

interface IMultipleObjectsDetectorView : StatelessView<IMultipleObjectsDetectorView.State> {
    fun setCameraModule(cameraModule: CameraModule): Unit

    fun setCameraPreviewMode(cameraPreviewMode: CameraPreviewMode): Unit

    fun setCameraOrientationMode(cameraOrientationMode: CameraOrientationMode)

    fun setListener(listener: Listener)

    fun setMultipleObjectsDetectorParams(params: MultipleObjectsDetector.Params)

    fun setSaveButtonFormat(format: String): Unit

    interface Listener {
        fun onCancelClicked(): Unit
        fun cameraPermissionDenied(): Unit
        fun cameraPermissionGranted(): Unit
        fun onCameraOpened(): Unit
        fun onBatchModeClicked(): Unit
        fun onSaveClicked(): Unit
        fun onActivateCameraPermission(): Unit
        /**
         * Delivers the snapped image as a raw byte array together with its CaptureInfo.
         */
        fun imageSnapped(image: ByteArray, captureInfo: CaptureInfo): Unit
        fun onFlashClicked(): Unit
        fun onLicenseInvalid(): Unit
    }

    /**
     * BehaviorProcessor fields replay their latest value to each new subscriber, starting from the
     * defaults given here (for example, shutter sound true, flash false, count 0). The
     * cameraOpened and cameraClosed PublishProcessors deliver only signals emitted after
     * subscription. snappedObjects and snappedObjectsCount are separate fields, and nothing here
     * keeps them in step.
     */
    data class State(
        val cameraOpened: PublishProcessor<Signal> = PublishProcessor.create<Signal>(),
        val cameraClosed: PublishProcessor<Signal> = PublishProcessor.create<Signal>(),
        val snappedObjects: MutableList<Page> = mutableListOf(),
        val cameraPermissionGranted: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val flash: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val shutterSoundEnabled: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true),
        val pictureProcessing: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val batch: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false),
        val snappedObjectsCount: BehaviorProcessor<Int> = BehaviorProcessor.createDefault(0)
    ) {

        /**
         * Because every read builds a new State, subscribers attached to one DEFAULT read never
         * see values pushed into another.
         */
        companion object {
            // A fresh default state on every access
            val DEFAULT: State
                get() = State()
        }

    }

    companion object {
        /**
         * Every callback has an empty body, so a view given this listener discards all events.
         */
        val NULL: Listener = object : Listener {
            override fun imageSnapped(image: ByteArray, captureInfo: CaptureInfo) {
            }

            override fun onBatchModeClicked() {
            }

            override fun cameraPermissionGranted() {
            }

            override fun cameraPermissionDenied() {
            }

            override fun onCancelClicked() {
            }

            override fun onCameraOpened() {
            }

            override fun onSaveClicked() {
            }

            override fun onActivateCameraPermission() {
            }

            override fun onFlashClicked() {
            }

            override fun onLicenseInvalid() {
            }

        }
    }

}
