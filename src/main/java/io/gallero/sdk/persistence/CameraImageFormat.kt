package io.gallero.sdk.persistence

import android.graphics.Bitmap

/**
 * Format of the page images the SDK stores.
 */
enum class CameraImageFormat(val formatExtension: String, val compressFormat: Bitmap.CompressFormat) {
    JPG(".jpg", Bitmap.CompressFormat.JPEG),
    PNG(".png", Bitmap.CompressFormat.PNG)
}
