package io.gallero.sdk.ui.view.barcode.configuration

/**
 * Which image the barcode scanner returns with a scanned barcode: none, the camera's preview frame
 * it was found in, or a picture taken when it was found.
 */
enum class BarcodeImageGenerationType {
    NONE,
    VIDEO_FRAME,
    CAPTURED_IMAGE
}
