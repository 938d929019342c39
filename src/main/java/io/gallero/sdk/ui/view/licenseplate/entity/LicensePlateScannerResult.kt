/*
 * Holds one license plate scan result as an immutable Parcelable value that can be passed between
 * Android components.
 */
package io.gallero.sdk.ui.view.licenseplate.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicensePlateScannerResult(
        val rawText: String,
        val countryCode: String,
        val licensePlate: String,
        val confidence: Double
    ) : Parcelable
