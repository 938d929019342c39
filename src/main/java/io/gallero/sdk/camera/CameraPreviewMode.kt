package io.gallero.sdk.camera

/**
 * How the preview fills the camera view: FIT_IN shows the whole frame, FILL_IN fills the view
 * and crops the frame's edges.
 */
enum class CameraPreviewMode {
    FIT_IN,
    FILL_IN
}
