package io.gallero.sdk.exceptions.nfc

/**
 * The NFC passport screen could not set up its tag dispatch.
 */
class NfcScanningException(message: String?) : RuntimeException(message)
