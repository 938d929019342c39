package io.gallero.sdk.ui.view.base.configuration

/**
 * The orientation a screen without a camera (the cropping screen) locks its activity to.
 */
enum class OrientationMode {
    FORCE_PORTRAIT,
    FORCE_LANDSCAPE
}
