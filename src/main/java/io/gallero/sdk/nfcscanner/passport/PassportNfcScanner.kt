package io.gallero.sdk.nfcscanner.passport

/**
 * Reads the chip of electronic passports over NFC. One instance is shared by the SDK component.
 */
class PassportNfcScanner
