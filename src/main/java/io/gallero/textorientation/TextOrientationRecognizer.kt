/*
 * Wraps a native text-orientation recognizer. The constructor creates the native object from
 * tessDataPath and keeps its pointer. Each recognize call passes that pointer, the image and the
 * requested confidence to native code, then maps the returned integer to a TextOrientation.
 * finalize releases the native object.
 */
package io.gallero.textorientation

import android.graphics.Bitmap
import io.gallero.textorientation.model.TextOrientation

class TextOrientationRecognizer(tessDataPath: String) {
    /**
     * The pointer is created once and passed to every native call, so it must stay valid until
     * dtor runs.
     */
    private val nativePtr: Long = ctor(tessDataPath)

    fun finalize() {
        dtor(nativePtr)
    }

    fun recognizeBitmap(bitmap: Bitmap, requestedConfidence: Float): TextOrientation {
        // A code with no matching TextOrientation makes getByCode throw IllegalStateException.
        return TextOrientation.getByCode(recognizeBitmapNative(nativePtr, bitmap, requestedConfidence))
    }

    fun recognizeJPEG(jpeg: ByteArray, width: Int, height: Int, requestedConfidence: Float): TextOrientation {
        return TextOrientation.getByCode(recognizeJPEGNative(nativePtr, jpeg, width, height, requestedConfidence))
    }

    private external fun ctor(tessDataPath: String): Long

    private external fun dtor(recognizerPtr: Long)

    private external fun recognizeBitmapNative(recognizerPtr: Long, image: Bitmap, requestedConfidence: Float): Int

    private external fun recognizeJPEGNative(recognizerPtr: Long, jpeg: ByteArray, width: Int, height: Int, requestedConfidence: Float): Int
}
