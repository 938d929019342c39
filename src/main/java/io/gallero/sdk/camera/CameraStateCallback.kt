package io.gallero.sdk.camera

/**
 * Registered on a camera view (IGalleroCameraView.addCameraStateCallback) to hear of its camera's
 * state.
 */
interface CameraStateCallback {
    fun onResume()

    fun onPause()
}
