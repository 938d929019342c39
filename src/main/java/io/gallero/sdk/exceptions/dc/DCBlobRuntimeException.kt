package io.gallero.sdk.exceptions.dc

/**
 * Thrown when a blob (model or data file) the component needs is not available.
 */
class DCBlobRuntimeException(message: String) : RuntimeException(message)
