/*
 * Stands in for the disability certificate recognizer. Every recognition method, whatever its
 * input, asks the license manager about the feature and returns null.
 */
package io.gallero.sdk.dcscanner

import android.graphics.Bitmap
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Used without a disability certificate license: reports the missing license and recognizes
 * nothing.
 */
class StubDCScanner(private val sapManager: SapManager?) : DCScanner {

    private fun unlicensed(): DisabilityCertificateRecognizerResultInfo? {
        // Without a license manager nothing is checked. The check's result is ignored, so the
        // answer is null either way.
        sapManager?.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)
        return null
    }

    /**
     * Each override returns the helper's null and never reads its input, so callers see the same
     * answer as for an image without a recognized certificate.
     */
    override fun detectAndRecognizeDCBitmap(image: Bitmap, orientation: Int) = unlicensed()

    override fun detectAndRecognizeDCJPEG(image: ByteArray, width: Int, height: Int, orientation: Int) = unlicensed()

    override fun recognizeDC(nv21: ByteArray, width: Int, height: Int, orientation: Int) = unlicensed()

    override fun recognizeDCBGR(bgr: ByteArray, width: Int, height: Int, orientation: Int) = unlicensed()

    override fun recognizeDCBitmap(image: Bitmap, orientation: Int) = unlicensed()

    override fun recognizeDCJPEG(image: ByteArray, width: Int, height: Int, orientation: Int) = unlicensed()
}
