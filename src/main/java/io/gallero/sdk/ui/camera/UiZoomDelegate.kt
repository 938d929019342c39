package io.gallero.sdk.ui.camera

/**
 * A view drawn over the camera preview that scales with the preview's zoom.
 */
interface UiZoomDelegate {
    fun setUiZoomLevel(zoomLevel: Float)
}
