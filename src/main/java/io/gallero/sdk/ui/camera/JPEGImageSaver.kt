/*
 * Runnable that encodes a camera ImageProxy into a JPEG byte array and reports either the bytes
 * with the image's rotation or a classified SaveError to a callback. run closes the image once
 * encoding ends, maps IOException and each CodecFailedException failure type onto SaveError, and
 * then calls at most one of the two callback methods. Both notifications are dispatched on the
 * supplied executor, not on the thread running run.
 */
package io.gallero.sdk.ui.camera

import androidx.camera.core.ImageProxy
import io.gallero.sdk.exceptions.camera.CodecFailedException
import io.gallero.sdk.ui.camera.util.CameraImageUtils
import java.io.IOException
import java.util.concurrent.Executor

/**
 * @param image the mImage to save
 * @param executor the executor on which the callback is invoked
 */
class JPEGImageSaver(
    private val image: ImageProxy,
    private val executor: Executor,
    val callback: OnImageProcessedCallback,
) : Runnable {

    /**
     * The callback runs on the executor, so it may run after run has returned.
     */
    private fun notifyImageSaved(outputImage: ByteArray, rotationDegrees: Int) {
        executor.execute {
            callback.onImageSaved(outputImage, rotationDegrees)
        }
    }

    private fun notifyError(saveError: SaveError?, message: String?, cause: Throwable?) {
        executor.execute {
            callback.onError(saveError, message, cause)
        }
    }

    enum class SaveError {
        FILE_IO_FAILED,
        ENCODE_FAILED,
        CROP_FAILED,
        UNKNOWN
    }

    interface OnImageProcessedCallback {
        fun onImageSaved(outputImage: ByteArray, rotationDegrees: Int)

        fun onError(saveError: SaveError?, message: String?, cause: Throwable?)
    }

    /**
     * Converts the image to a JPEG byte array and reports the result through the callback.
     */
    override fun run() {
        // The message starts generic and is replaced for each known failure; an unrecognised codec
        // failure type keeps it and reports UNKNOWN.
        var saveError: SaveError? = null
        var errorMessage: String? = "Failed to transcode mImage"
        var cause: Throwable? = null
        var outputImage: ByteArray? = null

        try {
            // use closes the ImageProxy on success and on any exception, so the image is released
            // before either callback is dispatched.
            image.use {
                outputImage = CameraImageUtils.imageToJpegByteArray(it)
            }
        } catch (e: IOException) {
            saveError = SaveError.FILE_IO_FAILED
            errorMessage = "Failed to write or close the file"
            cause = e
        } catch (e: CodecFailedException) {
            cause = e
            when (e.failureType) {
                CodecFailedException.FailureType.ENCODE_FAILED -> {
                    saveError = SaveError.ENCODE_FAILED
                    errorMessage = "Failed to encode mImage"
                }
                CodecFailedException.FailureType.CROP_FAILED -> {
                    saveError = SaveError.CROP_FAILED
                    errorMessage = "Failed to crop mImage"
                }
                else -> saveError = SaveError.UNKNOWN
            }
        }

        // If encoding returns null without throwing, neither callback fires; exceptions other than
        // IOException and CodecFailedException escape run.
        if (saveError != null) {
            notifyError(saveError, errorMessage, cause);
        } else if (outputImage != null) {
            notifyImageSaved(outputImage!!, image.imageInfo.rotationDegrees)
        }
    }
}
