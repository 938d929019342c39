package io.gallero.sdk.persistence

/**
 * Source of the document image.
 */
enum class PageImageSource {
    /**
     * Unknown source.
     */
    UNDEFINED,

    /**
     * Document image captured manually by user.
     */
    MANUAL_SNAP,

    /**
     * Document image obtained from the Auto Snapping feature.
     */
    AUTOSNAPPING,

    /**
     * Document image taken from a camera frame.
     */
    CAMERA_FRAME
}
