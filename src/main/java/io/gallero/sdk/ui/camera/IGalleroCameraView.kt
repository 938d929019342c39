/*
 * Declares the controls shared by camera views: focus modes, orientation locking, pinch and
 * optical zoom, flash, preview mode and picture capture. Frame handlers and the picture, state and
 * take-picture callbacks are attached with an add call and detached with the matching remove call,
 * while the open callback is set as a single value. Setting the camera module may throw
 * CameraAccessException.
 */
package io.gallero.sdk.ui.camera

import android.hardware.camera2.CameraAccessException
import io.gallero.sdk.camera.BasePictureCallback
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.CameraTakePictureCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.ZoomRange

/**
 * Basic interface defining API for all Gallero Camera Views
 */
interface IGalleroCameraView {

    fun usePinchToZoom(usePinchToZoom: Boolean)

    fun setDelayAfterFocusCompleteMs(delayAfterFocusCompleteMs: Long)

    fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean)

    fun continuousFocus()

    fun autoFocus()

    fun lockToLandscape(lockPicture: Boolean)

    fun lockToPortrait(lockPicture: Boolean)

    fun unlockOrientation()

    @Throws(CameraAccessException::class)
    fun setCameraModule(cameraModule: CameraModule)

    fun addFrameHandler(frameHandler: FrameHandler)

    fun removeFrameHandler(frameHandler: FrameHandler)

    /**
     * Looks a handler up by its class and returns T?, so callers must handle a null result.
     */
    fun <T : FrameHandler?> getAttachedFrameHandler(clazz: Class<T>): T?

    fun useFlash(useFlash: Boolean)

    fun setOpticalZoomLevel(zoomLevel: Float)

    fun setOpticalZoomRange(zoomRange: ZoomRange)

    fun addPictureCallback(pictureCallback: BasePictureCallback)

    fun removePictureCallback(pictureCallback: BasePictureCallback)

    fun addCameraStateCallback(cameraStateCallback: CameraStateCallback)

    fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback)

    fun addTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback)

    fun removeTakePictureCallback(cameraTakePictureCallback: CameraTakePictureCallback)

    fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback)

    fun setPreviewMode(mode: CameraPreviewMode)

    /**
     * The longer overload also flags whether the capture was triggered automatically rather than
     * by the user.
     */
    fun takePicture(acquireFocus: Boolean, isCapturedAutomatically: Boolean)

    fun takePicture(acquireFocus: Boolean)
}
