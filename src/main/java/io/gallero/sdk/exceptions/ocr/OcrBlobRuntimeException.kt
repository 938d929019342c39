package io.gallero.sdk.exceptions.ocr

/**
 * Thrown when a blob (model or data file) the component needs is not available.
 */
class OcrBlobRuntimeException(message: String) : RuntimeException(message)
