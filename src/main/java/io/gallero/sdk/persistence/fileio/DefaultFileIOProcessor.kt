/*
 * Plain file access that stores bytes unchanged and is open for subclasses such as the encrypted
 * processor. readImage, writeImage and write all go through the two open methods, so overriding
 * those changes every read and write.
 */
package io.gallero.sdk.persistence.fileio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Plain files: bytes are stored as they are. Parent directories are created on write.
 */
open class DefaultFileIOProcessor : FileIOProcessor {

    override fun openFileInputStream(file: File): InputStream = FileInputStream(file)

    override fun openFileOutputStream(file: File): OutputStream {
        val parent = file.parentFile
        // If the parent path exists but is not a directory, mkdirs fails and the write is refused
        // before any file is opened.
        if (parent != null && !parent.isDirectory && !parent.mkdirs()) {
            throw IOException("Could not create directory " + parent.path)
        }
        return FileOutputStream(file)
    }

    override fun readImage(file: File, options: BitmapFactory.Options?): Bitmap? {
        // A missing file returns null instead of failing when the stream is opened.
        if (!file.exists()) {
            return null
        }
        return openFileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }
    }

    override fun writeImage(image: Bitmap, format: Bitmap.CompressFormat, quality: Int, file: File) {
        openFileOutputStream(file).use {
            // use closes the stream on either outcome, and a false result from compress becomes an
            // IOException.
            if (!image.compress(format, quality, it)) {
                throw IOException("Could not write image " + file.path)
            }
        }
    }

    override fun write(bytes: ByteArray, file: File) {
        openFileOutputStream(file).use { it.write(bytes) }
    }
}
