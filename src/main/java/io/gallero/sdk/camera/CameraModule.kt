package io.gallero.sdk.camera

/**
 * Which camera the view opens.
 */
enum class CameraModule {
    BACK,
    FRONT,
    CUSTOM
}
