/*
 * Turns a CameraX ImageProxy into JPEG bytes limited to its crop rect. A JPEG image is copied out
 * of its first plane. It is region-decoded and re-encoded only when the crop rect differs from the
 * full frame. A YUV_420_888 image is converted to NV21 and encoded at quality 100 over the crop's
 * size. Codec failures become CodecFailedException; any other format is logged and gives null.
 */
package io.gallero.sdk.ui.camera.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import io.gallero.sdk.exceptions.camera.CodecFailedException
import io.gallero.sdk.util.log.LoggerProvider
import java.io.ByteArrayOutputStream
import java.io.IOException

object CameraImageUtils {

    private const val TAG = "CameraImageUtils"

    /**
     * Converts a JPEG or YUV_420_888 camera image to JPEG bytes cut to the image's crop rect.
     *
     * @return the JPEG bytes, or null for an image of another format
     */
    @JvmStatic
    @Throws(CodecFailedException::class)
    fun imageToJpegByteArray(image: ImageProxy): ByteArray? {
        return when (image.format) {
            ImageFormat.JPEG -> {
                val buffer = image.planes[0].buffer
                // capacity, not remaining, sizes the array. rewind moves the position to 0, so get
                // fills the array from the first byte.
                val data = ByteArray(buffer.capacity())
                buffer.rewind()
                buffer.get(data)
                if (image.cropRect == Rect(0, 0, image.width, image.height)) data else cropJpeg(data, image.cropRect)
            }
            ImageFormat.YUV_420_888 -> {
                val crop = image.cropRect
                val nv21 = PreviewImageUtil.convertYUV420toNV21(image)
                val out = ByteArrayOutputStream()
                // The YuvImage is sized to the crop rect and compressed over all of it from 0,0,
                // so the output has the crop's dimensions.
                val yuv = YuvImage(nv21, ImageFormat.NV21, crop.width(), crop.height(), null)
                if (!yuv.compressToJpeg(Rect(0, 0, crop.width(), crop.height()), 100, out)) {
                    throw CodecFailedException("YuvImage failed to encode jpeg.", CodecFailedException.FailureType.ENCODE_FAILED)
                }
                out.toByteArray()
            }
            else -> {
                LoggerProvider.logger.e(TAG, "Unrecognized image format: " + image.format)
                null
            }
        }
    }

    private fun cropJpeg(data: ByteArray, cropRect: Rect): ByteArray {
        val bitmap: Bitmap? = try {
            BitmapRegionDecoder.newInstance(data, 0, data.size, false)?.let { decoder ->
                try {
                    decoder.decodeRegion(cropRect, BitmapFactory.Options())
                } finally {
                    // finally recycles the decoder whether decodeRegion returns or throws.
                    decoder.recycle()
                }
            }
        } catch (e: IllegalArgumentException) {
            throw CodecFailedException("Decode byte array failed with illegal argument.$e", CodecFailedException.FailureType.CROP_FAILED)
        } catch (e: IOException) {
            throw CodecFailedException("Decode byte array failed.", CodecFailedException.FailureType.CROP_FAILED)
        }
        // A null from newInstance or from decodeRegion is also reported as a crop failure.
        if (bitmap == null) {
            throw CodecFailedException("Decode byte array failed.", CodecFailedException.FailureType.CROP_FAILED)
        }
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            throw CodecFailedException("Encode bitmap failed.", CodecFailedException.FailureType.ENCODE_FAILED)
        }
        bitmap.recycle()
        return out.toByteArray()
    }
}
