package io.gallero.sdk.nfcscanner.passport

import android.nfc.Tag
import android.nfc.tech.IsoDep
import io.gallero.nfcscanner.NfcTagInterface
import io.gallero.nfcscanner.passport.PassportNfcData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the chip of electronic passports over NFC. One instance is shared by the SDK component.
 */
class PassportNfcScanner {

    /**
     * Opens the passport's chip on [tag] with [key] (the document number, birth and expiry dates
     * of its machine readable zone) and reads its data groups 1 and 2; the engine talks to the
     * chip through an [NfcTagInterface]. Null when the tag is no ISO-DEP chip or the chip gave no
     * data.
     */
    fun loadData(tag: Tag, key: PassportNfcKey): PassportNfcData? {
        val isoDep = IsoDep.get(tag) ?: return null
        isoDep.connect()
        try {
            val dateFormat = SimpleDateFormat("yyMMdd", Locale.US)
            return readPassport(NfcTagInterface(isoDep), key.documentCode, dateFormat.format(key.birthDate), dateFormat.format(key.expiryDate))
        } finally {
            isoDep.close()
        }
    }

    private external fun readPassport(tagInterface: NfcTagInterface, documentCode: String, birthDate: String, expiryDate: String): PassportNfcData?
}
