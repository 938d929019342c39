/*
 * Holds one scan result from the native scanner, with an optional cropped bitmap of the plate.
 */
package io.gallero.licenseplate

import android.graphics.Bitmap

data class NativeLicensePlateScanResult(
    val countryCode: String,
    val licensePlate: String,
    val rawString: String,
    val confidenceValue: Double,
    val validationSuccessful: Boolean,
    val croppedImage: Bitmap?
)
