package io.gallero.nfcscanner.passport

/**
 * Why reading a passport's chip failed.
 */
enum class PassportNfcLoadErrorType {
    /** The SDK's licence does not cover NFC scanning. */
    LICENSE_ERROR,
    /** The chip refused the key taken from the machine readable zone. */
    AUTHENTICATE_FAIL,
    /** The connection to the chip broke or its data could not be read. */
    READ_ERROR
}
