package io.gallero.sdk.nfcscanner.passport

import java.util.Date

/**
 * Key data of a passport document: document code, birth date and expiry date.
 */
data class PassportNfcKey(
        val documentCode: String,
        val birthDate: Date,
        val expiryDate: Date
)
