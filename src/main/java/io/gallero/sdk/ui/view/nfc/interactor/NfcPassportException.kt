package io.gallero.sdk.ui.view.nfc.interactor

import io.gallero.nfcscanner.passport.PassportNfcLoadErrorType

/**
 * Reading a passport's chip failed for [type].
 */
class NfcPassportException(val type: PassportNfcLoadErrorType, message: String? = null) : Exception(message ?: type.name)
