/*
 * Runs a license check and then a chip read inside a Single, on each subscription. A failed
 * license, a null load result and an IOException each become an NfcPassportException of a matching
 * type.
 */
package io.gallero.sdk.ui.view.nfc.interactor

import android.nfc.Tag
import io.reactivex.Single
import io.gallero.nfcscanner.passport.PassportNfcData
import io.gallero.nfcscanner.passport.PassportNfcLoadErrorType
import io.gallero.sap.SdkFeature
import io.gallero.sdk.nfcscanner.passport.PassportNfcKey
import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner
import io.gallero.sdk.security.SapSingleton
import java.io.IOException
import javax.inject.Inject

/**
 * Reads a passport's chip from a discovered tag with the key taken from its machine readable
 * zone; fails with an [NfcPassportException] telling why.
 */
class ProcessNfcTagUseCase @Inject constructor(private val passportNfcScanner: PassportNfcScanner) {

    fun extract(tag: Tag, key: PassportNfcKey): Single<PassportNfcData> = Single.fromCallable {
        val sapManager = SapSingleton.getInstance()
        if (!sapManager.checkLicenseStatus(SdkFeature.NFCScanning)) {
            // The license status message becomes the exception text, replacing the default of
            // LICENSE_ERROR's name.
            throw NfcPassportException(PassportNfcLoadErrorType.LICENSE_ERROR, sapManager.licenseStatus.licenseStatusMessage)
        }
        try {
            // This NfcPassportException is not an IOException, so it passes the catch below
            // unchanged.
            passportNfcScanner.loadData(tag, key) ?: throw NfcPassportException(PassportNfcLoadErrorType.READ_ERROR)
        } catch (e: IOException) {
            // Only IOException is converted; other exceptions from loadData reach subscribers as
            // they are.
            throw NfcPassportException(PassportNfcLoadErrorType.READ_ERROR, e.message)
        }
    }
}
