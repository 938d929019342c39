/*
 * Wraps a native scanner object whose handle is created once during construction and passed to
 * every external call. Frames arrive as NV21 buffers, Bitmaps or JPEG bytes, and each scan returns
 * a nullable IdScanResult. The two settings are cached in Kotlin and forwarded to the native side
 * when they are assigned. Scans, clear and the setters are synchronized on the instance, so they
 * run one at a time, and finalize hands the handle to dtor.
 */
package io.gallero.idcardscanner

import android.graphics.Bitmap
import android.graphics.Rect

class NativeIdCardScanner(tessDataPath: String, accumulateFrames: Boolean) {

    /**
     * Set once from ctor and never reassigned; every external call receives this same value.
     */
    private val nativeHandle: Long = ctor(tessDataPath, accumulateFrames)

    @Synchronized
    fun scanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int = 0,
        finderRect: Rect? = null,
        shouldRecognize: Boolean
    ): IdScanResult? =
        jniScanNv21(nativeHandle, nv21, width, height, orientation, finderRect, shouldRecognize)

    @Synchronized
    fun clear() {
        clearNative(nativeHandle)
    }

    fun finalize() {
        dtor(nativeHandle)
    }

    @Synchronized
    fun scanBitmap(bitmap: Bitmap, shouldRecognize: Boolean, orientation: Int): IdScanResult? =
        jniScanBitmap(nativeHandle, bitmap, shouldRecognize, orientation)

    @Synchronized
    fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean, orientation: Int): IdScanResult? =
        jniScanJpeg(nativeHandle, jpeg, shouldRecognize, orientation)

    var acceptedDocumentTypes: List<IdScanResult.DocumentType> = emptyList()
        /**
         * The getter reads only the Kotlin copy, and the native side receives a value only when
         * this setter runs, so the initial empty list is never forwarded.
         */
        @Synchronized set(value) { field = value; setAcceptedDocumentTypesNative(nativeHandle, value) }

    var acceptedSharpnessScore: Float = 0f
        @Synchronized set(value) { field = value; setAcceptedSharpnessScoreNative(nativeHandle, value) }

    private external fun setAcceptedDocumentTypesNative(nativePtr: Long, acceptedDocumentTypes: List<IdScanResult.DocumentType>)
    private external fun setAcceptedSharpnessScoreNative(nativePtr: Long, acceptedSharpnessScore: Float)
    private external fun jniScanNv21(nativePtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?, shouldRecognize: Boolean): IdScanResult?
    private external fun jniScanJpeg(nativePtr: Long, jpeg: ByteArray, shouldRecognize: Boolean, orientation: Int): IdScanResult?
    private external fun jniScanBitmap(nativePtr: Long, bitmap: Bitmap, shouldRecognize: Boolean, orientation: Int): IdScanResult?
    private external fun clearNative(nativePtr: Long)
    private external fun ctor(tessDataPath: String, accumulateFrames: Boolean): Long
    private external fun dtor(nativePtr: Long)
}
