package io.gallero.sdk.exceptions.imageprocessing

/**
 * Thrown when a blob (model or data file) the component needs is not available.
 */
class ImageProcessorBlobRuntimeException(message: String) : RuntimeException(message)
