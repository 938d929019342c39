package io.gallero.sdk.process

import android.graphics.PointF
import kotlinx.parcelize.Parcelize

/**
 * Crops the image to the quadrilateral [polygon] (four corners as fractions of the image size,
 * clockwise from top left) and straightens it to a rectangle.
 */
@Parcelize
data class CropOperation(val polygon: List<PointF>) : Operation(OperationType.CROP)
