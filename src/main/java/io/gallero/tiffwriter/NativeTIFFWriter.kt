/*
 * Writes bitmaps or image files as TIFF through native code, either to a target file with a
 * Boolean result or to a byte array that may be null. One native object is created at
 * construction, and its pointer goes to every call. File lists are turned into path strings first.
 * finalize releases the native object.
 */
package io.gallero.tiffwriter

import android.graphics.Bitmap
import io.gallero.tiffwriter.model.TIFFWriterParameters
import java.io.File

class NativeTIFFWriter {
    /**
     * This handle is shared by all four write methods and must not be used after dtor has run.
     */
    private val nativePtr: Long = ctor()

    fun finalize() {
        dtor(nativePtr)
    }

    /**
     * The paths keep the order of sourceFiles, and the same parameters object is passed unchanged
     * to native code.
     */
    fun writeTIFFFromFiles(sourceFiles: List<File>, targetFile: File, parameters: TIFFWriterParameters): Boolean =
            writeTIFFFromFilePaths(nativePtr,
                    sourceFiles.map { it.path }.toTypedArray(), targetFile.path,
                    parameters)

    fun writeTIFFFromImages(images: Array<Bitmap>, targetFile: File, parameters: TIFFWriterParameters): Boolean =
            writeTIFF(nativePtr,
                    images, targetFile.path,
                    parameters)

    /**
     * The bytes come back from native code, and a null result is passed straight to the caller.
     */
    fun writeTIFFFromImages(images: Array<Bitmap>, parameters: TIFFWriterParameters): ByteArray? =
            writeTIFFToBuffer(nativePtr, images, parameters)

    fun writeTIFFFromFiles(sourceFiles: List<File>, parameters: TIFFWriterParameters): ByteArray? =
            writeTIFFFromFilePathsToBuffer(nativePtr, sourceFiles.map { it.path }.toTypedArray(), parameters)

    /**
     * Each ctor result is freed by exactly one dtor call in finalize.
     */
    private external fun ctor(): Long
    private external fun dtor(nativePtr: Long)

    private external fun writeTIFF(nativePtr: Long,
                                   bitmaps: Array<Bitmap>, targetFilePath: String,
                                   parameters: TIFFWriterParameters): Boolean

    private external fun writeTIFFToBuffer(nativePtr: Long,
                                           bitmaps: Array<Bitmap>,
                                           parameters: TIFFWriterParameters): ByteArray?

    private external fun writeTIFFFromFilePaths(nativePtr: Long,
                                                sourceFilePaths: Array<String>, targetFilePath: String,
                                                parameters: TIFFWriterParameters): Boolean

    private external fun writeTIFFFromFilePathsToBuffer(nativePtr: Long,
                                                        sourceFilePaths: Array<String>,
                                                        parameters: TIFFWriterParameters): ByteArray?
}
