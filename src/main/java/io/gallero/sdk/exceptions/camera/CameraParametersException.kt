package io.gallero.sdk.exceptions.camera

/**
 * Thrown when the camera reports parameters the SDK cannot work with (e.g. no preview sizes).
 */
class CameraParametersException(message: String) : RuntimeException(message)
