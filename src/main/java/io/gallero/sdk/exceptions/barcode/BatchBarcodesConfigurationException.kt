package io.gallero.sdk.exceptions.barcode

/**
 * The batch barcode scanner's configuration can't be used (e.g. its data mapper class can't be
 * instantiated).
 */
class BatchBarcodesConfigurationException(message: String) : RuntimeException(message)
