package io.gallero.sdk.barcode.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point of a detected barcode's outline, in image coordinates.
 */
@Parcelize
data class ResultPoint(val x: Float, val y: Float) : Parcelable
