/*
 * Turns each captured JPEG into a bitmap that is rotated by the reported orientation and, when a
 * finder polygon is given, cropped to it. It then hands the bitmap and the capture info to the
 * subclass.
 */
package io.gallero.sdk.camera

import android.graphics.Bitmap
import android.graphics.PointF
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.Operation
import io.gallero.sdk.process.RotateOperation

abstract class FinderPictureCallback(val imageProcessor: ImageProcessor) : BasePictureCallback() {

    /**
     * The bitmap is nullable, so implementations must handle a null image from processing.
     */
    abstract fun onPictureTaken(image: Bitmap?, captureInfo: CaptureInfo)

    /**
     * Implements [BasePictureCallback.onPictureTakenInternal]
     * @see [BasePictureCallback.onPictureTakenInternal]
     */
    override fun onPictureTakenInternal(
            image: ByteArray,
            imageOrientation: Int,
            finderRect: List<PointF>,
            isCapturedAutomatically: Boolean) {

        var ops = arrayListOf<Operation>()

        // Rotation is listed first and the crop second; with an empty finder list only the
        // rotation runs.
        ops.add(RotateOperation(imageOrientation))

        if (!finderRect.isEmpty()) {
            ops.add(CropOperation(finderRect))
        }

        val processedImage = imageProcessor.processJpeg(image, ops, true)

        onPictureTaken(processedImage, CaptureInfo(0, isCapturedAutomatically)) // rotation is already applied to the image, so 0 is reported
    }
}
