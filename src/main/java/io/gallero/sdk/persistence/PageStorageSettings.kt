package io.gallero.sdk.persistence

/**
 * How pages are stored: the image format, its quality (0-100, JPG only) and the longest side of
 * the preview images in pixels.
 */
class PageStorageSettings @JvmOverloads constructor(
    val imageFormat: CameraImageFormat = CameraImageFormat.JPG,
    val imageQuality: Int = 90,
    val previewTargetMax: Int = 1000
)
