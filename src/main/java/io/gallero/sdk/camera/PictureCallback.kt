package io.gallero.sdk.camera

import android.graphics.PointF

/**
 * Receives the taken picture as JPEG bytes with its orientation, unprocessed.
 */
abstract class PictureCallback : BasePictureCallback() {

    abstract fun onPictureTaken(image: ByteArray, captureInfo: CaptureInfo)

    override fun onPictureTakenInternal(
        image: ByteArray,
        imageOrientation: Int,
        finderRect: List<PointF>,
        isCapturedAutomatically: Boolean
    ) {
        onPictureTaken(image, CaptureInfo(imageOrientation, isCapturedAutomatically))
    }
}
