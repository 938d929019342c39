package io.gallero.sdk.camera

/**
 * Registered on a camera view (IGalleroCameraView.addTakePictureCallback): told when a picture is
 * about to be taken.
 */
interface CameraTakePictureCallback {
    fun onTakePictureCalled()
}
