package io.gallero.sdk.exceptions.idcard

/**
 * Thrown when an ID card frame handler is made for a scanner that is not configured for it.
 */
class IdCardScannerConfigurationException(message: String) : IllegalStateException(message)
