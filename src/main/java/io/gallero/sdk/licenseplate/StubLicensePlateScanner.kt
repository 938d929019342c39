/*
 * No-op LicensePlateScanner: the option properties just hold their values without effect,
 * cleanRecognitionQueue does nothing, and scanNv21 returns null for every frame, so a frame
 * handler using it never gets a detection.
 */
package io.gallero.sdk.licenseplate

import android.graphics.Rect

class StubLicensePlateScanner : LicensePlateScanner {

    override var minimumNumberOfRequiredFramesWithEqualScanResult: Int = 0

    override fun cleanRecognitionQueue() {
    }

    override var maximumNumberOfAccumulatedFrames: Int = 0

    override var shouldProvideCroppedImage: Boolean = true

    override var scanStrategy: LicensePlateScanStrategy = LicensePlateScanStrategy.LicensePlateML

    override fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): LicensePlateScanResult? =
        null

}
