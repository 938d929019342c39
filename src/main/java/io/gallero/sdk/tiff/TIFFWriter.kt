/*
 * Produces TIFF data through NativeTIFFWriter, from either image files or bitmaps, and can store
 * the result with FileIOProcessor. The native writer returns null when it produces nothing, and
 * every method turns that null into an IOException. The two methods that take a target file catch
 * IOException, log it and return false, while the byte-returning overload lets it propagate.
 * Parameters are converted to the native form on each call.
 */
package io.gallero.sdk.tiff

import android.graphics.Bitmap

import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.tiff.model.TIFFImageWriterParameters
import io.gallero.sdk.tiff.model.toNative
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.tiffwriter.NativeTIFFWriter

import java.io.File
import java.io.IOException

class TIFFWriter(val fileIOProcessor: FileIOProcessor) {

    private val nativeWriter: NativeTIFFWriter = NativeTIFFWriter()
    private val logger: Logger = LoggerProvider.logger

    fun writeTIFFFromFiles(sourceFiles: List<File>, sourceFilesEncrypted: Boolean, targetFile: File, parameters: TIFFImageWriterParameters): Boolean {
        return try {
            // Plain files are passed to the native writer directly, and only encrypted ones go
            // through readImage and the bitmap overload.
            if (sourceFilesEncrypted) {
                // Encrypted files have to be decrypted into bitmaps before the native writer can use them
                val images = mutableListOf<Bitmap>()
                for (file in sourceFiles) {
                    // A single unreadable file aborts the whole run, and the method returns false.
                    images.add(fileIOProcessor.readImage(file) ?: throw IOException("TIFF generation failed! One of the source images files not found."))
                }
                // The bitmap overload catches and logs its own IOException, so its Boolean is
                // returned as is.
                return writeTIFFFromImages(images.toTypedArray(), targetFile, parameters)
            } else {
                val tiffBytes = nativeWriter.writeTIFFFromFiles(sourceFiles, parameters.toNative())
                    ?: throw IOException("TIFF generation failed! Initialized SDK license doesn't support TIFF generation feature.")
                fileIOProcessor.write(tiffBytes, targetFile)
                true
            }
        } catch (e: IOException) {
            logger.logException(e)
            false
        }
    }

    fun writeTIFFFromImages(images: Array<Bitmap>, targetFile: File, parameters: TIFFImageWriterParameters): Boolean {
        return try {
            val bytes = nativeWriter.writeTIFFFromImages(images, parameters.toNative())
                    ?: throw IOException("TIFF generation failed! Initialized SDK license doesn't support TIFF generation feature.")
            fileIOProcessor.write(bytes, targetFile)
            true
        } catch (e: IOException) {
            logger.logException(e)
            false
        }
    }

    @Throws(IOException::class)
    fun writeTIFFFromImages(images: Array<Bitmap>, parameters: TIFFImageWriterParameters): ByteArray {
        return nativeWriter.writeTIFFFromImages(images, parameters.toNative())
            ?: throw IOException("TIFF generation failed! Initialized SDK license doesn't support TIFF generation feature.")
    }
}
