/*
 * Carries scanner settings to native code, with @JvmField exposing plain fields; by default it
 * uses the ML strategy id and requests cropped images.
 */
package io.gallero.licenseplate

import kotlin.jvm.JvmField

data class NativeLicensePlateScannerConfig(
    @JvmField val minimumNumberOfRequiredFramesWithEqualScanResult: Int,
    @JvmField val maximumNumberOfAccumulatedFrames: Int,
    @JvmField val scannerStrategy: Int = NativeLicensePlateScanStrategy.LicensePlateML.nativeId,
    @JvmField val shouldProvideCroppedImage: Boolean = true
)
