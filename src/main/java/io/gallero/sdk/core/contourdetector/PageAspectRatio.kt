package io.gallero.sdk.core.contourdetector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Aspect ratio (width : height) a detected page is expected to have.
 */
@Parcelize
data class PageAspectRatio(val width: Double, val height: Double) : Parcelable {
    val ratio: Double
        get() = width / height
}
