/*
 * Wraps a native recognizer reached through an opaque Long handle: the constructor creates it from
 * the tessdata path, each public method passes that handle to a matching external function, and
 * finalize frees it. setConfiguration keeps a Kotlin copy of the settings and also pushes them to
 * native code.
 */
package io.gallero.generictext

import android.graphics.Rect

class NativeGenericTextRecognizer(tessDataPath: String) {

    /**
     * Created once per instance, and every external call below depends on this handle.
     */
    private val recognizerPtr = ctor(tessDataPath)
    private var config = NativeGenericTextRecognizerConfig(
            DEFAULT_MINIMUM_REQUIRED_FRAME_COUNT,
            DEFAULT_MAXIMUM_ACCUMULATED_FRAME_COUNT,
            DEFAULT_OCR_RESOLUTION_LIMIT,
            false)

    companion object {
        const val DEFAULT_MINIMUM_REQUIRED_FRAME_COUNT = 2
        const val DEFAULT_MAXIMUM_ACCUMULATED_FRAME_COUNT = 3
        const val DEFAULT_OCR_RESOLUTION_LIMIT = 0
    }

    /**
     * The garbage collector calls this; it frees the native object, so the handle is invalid
     * afterwards.
     */
    fun finalize() {
        dtor(recognizerPtr)
    }

    private external fun ctor(tessDataPath: String): Long;
    private external fun jniScanNv21(recognizerPtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): NativeTextRecognitionResult?;
    private external fun dtor(recognizerPtr: Long);
    private external fun jniCleanRecognitionQueue(recognizerPtr: Long);
    private external fun jniSetConfiguration(recognizerPtr: Long, config: NativeGenericTextRecognizerConfig);

    fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int = 0, finderRect: Rect? = null): NativeTextRecognitionResult? {
        return jniScanNv21(recognizerPtr, nv21, width, height, orientation, finderRect);
    }

    fun cleanRecognitionQueue() {
        jniCleanRecognitionQueue(recognizerPtr)
    }

    fun setConfiguration(config: NativeGenericTextRecognizerConfig) {
        this.config = config
        jniSetConfiguration(recognizerPtr, config)
    }

}
