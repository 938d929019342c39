package io.gallero.sdk.chequescanner

import android.graphics.Bitmap
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Used without a cheque license: reports the missing license and recognizes nothing.
 */
class StubChequeScanner(private val sapManager: SapManager?) : ChequeScanner {

    override fun recognizeChequeBitmap(image: Bitmap, orientation: Int): String? {
        sapManager?.checkLicenseStatus(SdkFeature.Cheque)
        return null
    }
}
