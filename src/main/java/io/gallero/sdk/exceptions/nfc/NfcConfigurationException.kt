package io.gallero.sdk.exceptions.nfc

/**
 * The NFC passport screen's configuration cannot be used (e.g. its photo callback class cannot be
 * instantiated).
 */
class NfcConfigurationException(message: String?) : RuntimeException(message)
