package io.gallero.sdk.ui.view.base.configuration

/**
 * The orientation a scanner screen locks its camera to.
 */
enum class CameraOrientationMode {
    PORTRAIT,
    LANDSCAPE
}
