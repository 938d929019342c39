package io.gallero.sdk.payformscanner

import android.graphics.Bitmap
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Used without a pay form license: reports the missing license and finds nothing.
 */
class StubPayFormScanner(private val sapManager: SapManager?) : PayFormScanner {

    override fun detectFormBitmap(image: Bitmap, orientation: Int): Boolean {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return false
    }
}
