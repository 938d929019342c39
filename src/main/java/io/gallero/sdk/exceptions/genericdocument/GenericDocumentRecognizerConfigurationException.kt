package io.gallero.sdk.exceptions.genericdocument

/**
 * Thrown when a generic document frame handler is made for a recognizer that is not configured
 * for it.
 */
class GenericDocumentRecognizerConfigurationException(message: String) : IllegalStateException(message)
