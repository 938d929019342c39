package io.gallero.sdk.core.contourdetector

/**
 * Aspect ratio (width : height) a detected page is expected to have.
 */
data class PageAspectRatio(val width: Double, val height: Double) {
    val ratio: Double
        get() = width / height
}
