package io.gallero.sdk.licenseplate

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param croppedImage can be null if `shouldProvideCroppedImage` was set to false. See [LicensePlateScanner].
 *
 */
@Parcelize
data class LicensePlateScanResult internal constructor(
    val countryCode: String,
    val licensePlate: String,
    val rawString: String,
    val confidenceValue: Double,
    val validationSuccessful: Boolean,
    val croppedImage: Bitmap?
) : Parcelable
