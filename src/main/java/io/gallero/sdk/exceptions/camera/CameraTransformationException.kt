package io.gallero.sdk.exceptions.camera

/**
 * A camera preview transformation can't be computed (e.g. an unknown surface rotation).
 */
class CameraTransformationException(message: String) : RuntimeException(message)
