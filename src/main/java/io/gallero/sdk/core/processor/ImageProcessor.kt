package io.gallero.sdk.core.processor

import android.graphics.Bitmap

class ImageProcessor {

    /**
     * The native object is created before the init block runs, so the check below sees the result
     * of ctor().
     */
    private val nativeHandle: Long = ctor()

    init {
        // A zero handle means native setup failed. Throwing here means no instance ever passes 0
        // to the native calls.
        if (nativeHandle == 0L) {
            throw IllegalStateException("Failed to create native resources.")
        }
    }

    /**
     * Native resources are released only here, when the object is garbage collected; there is no
     * explicit close.
     */
    fun finalize() {
        dtor(nativeHandle)
    }

    /**
     * @param forceCpu Flag indicating whether the processing should be done on CPU only
     */
    @Deprecated(
        "Deprecated in favor of explicitly named method",
        ReplaceWith("processBitmap(image, operations, forceCpu)")
    )
    fun process(image: Bitmap, operations: String, forceCpu: Boolean = false): Bitmap? =
        processBitmap(image, operations, forceCpu)

    /**
     * @param forceCpu Flag indicating whether the processing should be done on CPU only
     */
    fun processBitmap(image: Bitmap, operations: String, forceCpu: Boolean = false): Bitmap? =
        processImage(nativeHandle, image, operations, forceCpu)

    /**
     * @param forceCpu Flag indicating whether the processing should be done on CPU only
     */
    fun processJpeg(jpeg: ByteArray, operations: String, forceCpu: Boolean = false): Bitmap? =
        processJpeg(nativeHandle, jpeg, operations, forceCpu)

    /**
     * @param forceCpu Flag indicating whether the processing should be done on CPU only
     */
    fun processNv21(nv21: ByteArray, width: Int, height: Int, operations: String, forceCpu: Boolean = false): Bitmap? =
        processNv21(nativeHandle, nv21, width, height, operations, forceCpu)


    private external fun ctor(): Long

    private external fun dtor(ptr: Long)

    /**
     * Every processing call takes the handle from ctor(), so it can only be called on a
     * constructed instance.
     */
    private external fun processImage(ptr: Long, bitmap: Bitmap, operations: String, forceCpu: Boolean = false): Bitmap?

    private external fun processJpeg(ptr: Long, jpeg: ByteArray, operations: String, forceCpu: Boolean = false): Bitmap?

    private external fun processNv21(ptr: Long, nv21: ByteArray, width: Int, height: Int, operations: String, forceCpu: Boolean = false): Bitmap?

}
