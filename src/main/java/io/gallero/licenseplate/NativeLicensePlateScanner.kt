/*
 * Wraps a native recognizer whose handle is created from the data path at construction. Every
 * public call passes that handle to a JNI function, and finalization frees it.
 */
package io.gallero.licenseplate

import android.graphics.Rect

class NativeLicensePlateScanner(tessDataPath: String) {

    private val nativeHandle: Long
    /**
     * Starts with the companion defaults and the ML strategy, but native code only receives it
     * once setConfiguration is called.
     */
    private var configuration: NativeLicensePlateScannerConfig =
        NativeLicensePlateScannerConfig(
            DEFAULT_MINIMUM_REQUIRED_FRAME_COUNT,
            DEFAULT_MAXIMUM_ACCUMULATED_FRAME_COUNT,
            NativeLicensePlateScanStrategy.LicensePlateML.nativeId
        )

    init {
        nativeHandle = ctor(tessDataPath)
    }

    /**
     * Frees the native recognizer through the stored handle when the object is finalized, so the
     * handle must not be used afterwards.
     */
    fun finalize() {
        dtor(nativeHandle)
    }

    private external fun ctor(tessDataPath: String): Long
    private external fun dtor(recognizerPtr: Long)

    fun cleanRecognitionQueue() = jniCleanRecognitionQueue(nativeHandle)

    fun setConfiguration(config: NativeLicensePlateScannerConfig) {
        configuration = config
        jniSetConfiguration(nativeHandle, config)
    }

    /**
     * Orientation defaults to 0 and finderRect to null, and the native call may return null
     * instead of a result.
     */
    fun scanNv21(nv21: ByteArray,
                 width: Int,
                 height: Int,
                 orientation: Int = 0,
                 finderRect: Rect? = null): NativeLicensePlateScanResult? {
        return jniScanNv21(nativeHandle, nv21, width, height, orientation, finderRect)
    }


    private external fun jniCleanRecognitionQueue(recognizerPtr: Long)
    private external fun jniSetConfiguration(recognizerPtr: Long, config: NativeLicensePlateScannerConfig)
    private external fun jniScanNv21(recognizerPtr: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): NativeLicensePlateScanResult?

    companion object {
        // Used as the minimum equal-result frames and the maximum accumulated frames in the
        // initial configuration.
        const val DEFAULT_MINIMUM_REQUIRED_FRAME_COUNT = 2
        const val DEFAULT_MAXIMUM_ACCUMULATED_FRAME_COUNT = 3
    }
}
