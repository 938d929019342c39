/*
 * Stands in for the native scanner when pay form detection is not licensed. Each method asks the
 * SapManager about the PayformDetection license, ignores the answer and reports nothing found:
 * false for detection, null for the other calls. With a null SapManager, no check is made at all.
 */
package io.gallero.sdk.payformscanner

import android.graphics.Bitmap
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.core.payformscanner.model.PayFormDetectionResult
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult

/**
 * Used without a pay form license: reports the missing license and finds nothing.
 */
class StubPayFormScanner(private val sapManager: SapManager?) : PayFormScanner {

    override fun detectFormBitmap(image: Bitmap, orientation: Int): Boolean {
        // The Boolean result is discarded; the call is made only for the reporting done inside
        // checkLicenseStatus.
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return false
    }

    override fun preVerifyForm(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormDetectionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }

    override fun recognizeForm(nv21: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }

    override fun recognizeFormJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): PayFormRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.PayformDetection)
        return null
    }
}
