package io.gallero.sdk.camera

import android.graphics.PointF

/**
 * Callback of a taken picture. The image is the camera's JPEG data, not yet rotated;
 * [imageOrientation] is the rotation (degrees) that makes it upright, [finderRect] the finder area
 * (fractions of the image, empty when none).
 */
abstract class BasePictureCallback {

    abstract fun onPictureTakenInternal(
        image: ByteArray,
        imageOrientation: Int,
        finderRect: List<PointF>,
        isCapturedAutomatically: Boolean
    )
}
