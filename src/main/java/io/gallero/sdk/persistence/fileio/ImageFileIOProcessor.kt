package io.gallero.sdk.persistence.fileio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.gallero.sdk.persistence.CameraImageFormat
import java.io.File
import java.io.IOException

/**
 * Image files through the SDK's [FileIOProcessor]: encoded bitmaps, raw image bytes, decoding.
 */
class ImageFileIOProcessor(private val fileIOProcessor: FileIOProcessor) {

    @Throws(IOException::class)
    fun saveImage(image: Bitmap, file: File, format: CameraImageFormat, quality: Int) {
        fileIOProcessor.writeImage(image, format.compressFormat, quality, file)
    }

    @Throws(IOException::class)
    fun writeImage(image: Bitmap, format: Bitmap.CompressFormat, quality: Int, file: File) {
        fileIOProcessor.writeImage(image, format, quality, file)
    }

    /**
     * Stores already encoded image bytes (e.g. a camera JPEG) as they are.
     */
    @Throws(IOException::class)
    fun saveBytes(image: ByteArray, file: File) {
        fileIOProcessor.write(image, file)
    }

    @Throws(IOException::class)
    fun readImage(file: File, options: BitmapFactory.Options? = null): Bitmap? =
        fileIOProcessor.readImage(file, options)
}
