/*
 * Implements MRZScanner without recognizing anything. Each of the five methods ignores its input,
 * runs the MRZRecognition license check when a SapManager was given, and returns null. That null
 * is the same answer as for a frame with no machine readable zone.
 */
package io.gallero.sdk.mrzscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.mrzscanner.model.MRZTextRecognitionResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature

/**
 * Used without an MRZ license: reports the missing license and recognizes nothing.
 */
class StubMRZScanner(private val sapManager: SapManager?) : MRZScanner {

    override fun recognizeMRZBitmap(image: Bitmap, orientation: Int): MRZTextRecognitionResult? {
        // The check's Boolean result is dropped, so the return value stays null whatever the
        // license state; with a null sapManager no check is made.
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    /**
     * MRZScannerFrameHandler treats this null as a frame without a zone and posts no success for
     * it.
     */
    override fun recognizeMRZ(nv21: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeMRZWithFinderOverlay(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeMRZJPEG(jpeg: ByteArray, width: Int, height: Int, orientation: Int): MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }

    override fun recognizeMRZJPEGWithFinderOverlay(jpeg: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect, frameRotated: Boolean): MRZRecognitionResult? {
        sapManager?.checkLicenseStatus(SdkFeature.MRZRecognition)
        return null
    }
}
