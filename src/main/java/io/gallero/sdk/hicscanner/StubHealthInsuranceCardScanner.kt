/*
 * Implements the scanner interface without doing any recognition: every detect or recognize method
 * asks the optional license manager to check the EHIC recognition feature, ignores the answer, and
 * returns null. When the manager is null, no check runs at all. The two validation-type methods
 * are empty, so the class keeps no state between calls.
 */
package io.gallero.sdk.hicscanner

import android.graphics.Bitmap
import android.graphics.Rect

import io.gallero.hicscanner.HealthInsuranceCardValidationType
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

internal class StubHealthInsuranceCardScanner(private val sapManager: SapManager?) : HealthInsuranceCardScanner {

    override fun detectAndRecognize(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        // The check's Boolean result is dropped, so a licensed and an unlicensed call both end in
        // null.
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun detectAndRecognizeJPEG(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    /**
     * The frame handler routes frames that carry a finder rectangle here, and wraps this null in a
     * Success result for its handlers.
     */
    override fun detectAndRecognizeWithFinderOverlay(image: ByteArray, width: Int, height: Int,
                                                     orientation: Int, finderRect: Rect): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognize(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognizeJPEG(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    override fun recognizeWithFinderOverlay(image: ByteArray, width: Int, height: Int,
                                            orientation: Int, finderRect: Rect): HealthInsuranceCardRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.EHICRecognition)
        return null
    }

    /**
     * Both setters do nothing, so a validation type set here never changes later results.
     */
    override fun reinitWithValidationType(validationType: HealthInsuranceCardValidationType) {}
    override fun setValidationType(validationType: HealthInsuranceCardValidationType) {}
}
