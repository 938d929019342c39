package io.gallero.sdk.ui.view.nfc.interactor

/**
 * The device's NFC: not checked yet, missing, switched off, or ready to read a chip.
 */
enum class NfcState {
    UNKNOWN,
    NO_HARDWARE,
    DISABLED,
    READY
}
