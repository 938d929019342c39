package io.gallero.sdk.persistence.fileio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the files the SDK stores. An implementation may transform the bytes on the
 * way (e.g. encrypt them); files written through it must be read through it.
 */
interface FileIOProcessor {

    @Throws(IOException::class)
    fun openFileInputStream(file: File): InputStream

    @Throws(IOException::class)
    fun openFileOutputStream(file: File): OutputStream

    /**
     * The decoded image, or null when the file is missing or not an image.
     */
    @Throws(IOException::class)
    fun readImage(file: File, options: BitmapFactory.Options? = null): Bitmap?

    @Throws(IOException::class)
    fun writeImage(image: Bitmap, format: Bitmap.CompressFormat, quality: Int, file: File)

    @Throws(IOException::class)
    fun write(bytes: ByteArray, file: File)
}
