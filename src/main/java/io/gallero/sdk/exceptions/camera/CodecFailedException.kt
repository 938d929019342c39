package io.gallero.sdk.exceptions.camera

/**
 * A camera picture could not be cropped or encoded; [failureType] tells which step failed.
 */
class CodecFailedException(message: String, val failureType: FailureType) : Exception(message) {

    enum class FailureType {
        ENCODE_FAILED,
        CROP_FAILED,
        UNKNOWN
    }
}
