package io.gallero.sdk.ui.camera.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

object PreviewImageUtil {
    /**
     * Converts the input byte buffer in NV21 format into a Bitmap image that is rotated
     * to the requested orientation.
     *
     * @param nv21Image        NV21 encoded byte buffer containing a preview image
     * @param imageWidth       Width of the image
     * @param imageHeight      Height of the image
     * @param imageOrientation Orientation of the image. Should be 0 for default.
     * @return Bitmap version of the `nv21Image`
     */
    @JvmStatic
    fun convertNV21ToBitmap(
        nv21Image: ByteArray,
        imageWidth: Int,
        imageHeight: Int,
        imageOrientation: Int = 0
    ): Bitmap {
        // BitmapFactory cannot decode raw NV21, so the frame goes through YuvImage's JPEG encoder
        // at quality 100 and is then decoded. This costs an encode and a decode for each call.
        ByteArrayOutputStream().use { outStream ->
            YuvImage(
                nv21Image,
                ImageFormat.NV21,
                imageWidth,
                imageHeight,
                null
            ).compressToJpeg(
                Rect(0, 0, imageWidth, imageHeight),
                100,
                outStream
            )

            val imageBytes = outStream.toByteArray()

            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size).let { bitmap ->
                if (imageOrientation == 0) return@let bitmap
                // With a 90 or 270 rotation the result has its width and height swapped. For
                // example, a 640x480 source comes out as 480x640. The filter is off, so no
                // smoothing is applied.
                Matrix()
                    .apply { postRotate(imageOrientation.toFloat()) }
                    .let { rotationMatrix ->
                        return@let Bitmap.createBitmap(
                            /* source = */ bitmap,
                            /* x = */ 0,
                            /* y = */ 0,
                            /* width = */ imageWidth,
                            /* height = */ imageHeight,
                            /* m = */ rotationMatrix,
                            /* filter = */ false
                        )
                    }
            }
        }
    }

    /**
     * Converts the input YUV420 Image Proxy into NV21 encoded byte buffer.
     *
     * @param image Image proxy containing a YUV420 formatted image.
     * @return the NV21 encoded byte buffer from the image arg.
     */
    @JvmStatic
    fun convertYUV420toNV21(image: ImageProxy): ByteArray {
        val crop = image.cropRect
        val format = image.format
        val width = crop.width()
        val height = crop.height()
        val planes = image.planes
        // For YUV_420_888, getBitsPerPixel gives 12, so the buffer holds 1.5 bytes per pixel. A
        // 640x480 crop gives 640*480*12/8 = 460800 bytes: the luma samples first, then the
        // interleaved chroma.
        val data = ByteArray(width * height * ImageFormat.getBitsPerPixel(format) / 8)
        // This scratch row is only used for strided planes. It is sized to the luma row stride,
        // which must be at least as long as any chroma row that is read.
        val rowData = ByteArray(planes[0].rowStride)
        var offset = 0
        var outputStride = 1

        for (i in planes.indices) {
            when (i) {
                0 -> {
                    offset = 0
                    outputStride = 1
                }
                // NV21 stores chroma as V,U pairs after the luma block. U (plane 1) therefore
                // fills the odd slots starting at width*height+1.
                1 -> {
                    offset = width * height + 1
                    outputStride = 2
                }
                // V (plane 2) fills the even slots starting at width*height, so each V byte comes
                // before its U byte.
                2 -> {
                    offset = width * height
                    outputStride = 2
                }
            }

            val plane = planes[i]
            val buffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            // Chroma planes are subsampled by 2 in both directions. Their size and crop origin are
            // therefore halved with a shift by 1.
            val planeCrop = if (i == 0) 0 else 1
            val planeWidth = width shr planeCrop
            val planeHeight = height shr planeCrop
            // This seeks to the crop's top-left sample in this plane's own coordinates.
            buffer.position(
                rowStride * (crop.top shr planeCrop) +
                    pixelStride * (crop.left shr planeCrop)
            )

            for (row in 0 until planeHeight) {
                val length: Int

                // This is the fast path: a packed luma row is copied in bulk, straight into the
                // output.
                if (pixelStride == 1 && outputStride == 1) {
                    length = planeWidth
                    buffer[data, offset, length]
                    offset += length
                } else {
                    // Only the bytes up to the last needed sample are read, not a full stride. For
                    // example, 320 samples with pixelStride 2 read 639 bytes, so the final row
                    // never runs past the buffer's end.
                    length = (planeWidth - 1) * pixelStride + 1
                    buffer[rowData, 0, length]

                    for (col in 0 until planeWidth) {
                        data[offset] = rowData[col * pixelStride]
                        offset += outputStride
                    }
                }

                // This skips the row padding to reach the next row's start. It is skipped after
                // the last row because the buffer may end before a full stride.
                if (row < planeHeight - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }

        return data
    }
}
