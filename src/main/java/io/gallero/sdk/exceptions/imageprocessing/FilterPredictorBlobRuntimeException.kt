package io.gallero.sdk.exceptions.imageprocessing

/**
 * Thrown when a blob (model or data file) the component needs is not available.
 */
class FilterPredictorBlobRuntimeException(message: String) : RuntimeException(message)
