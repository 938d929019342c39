package io.gallero.sdk.exceptions.ehic

/**
 * Thrown when a blob (model or data file) the component needs is not available.
 */
class EhicBlobRuntimeException(message: String) : RuntimeException(message)
