/*
 * Bundles the recognized fields with a detection status and an optional debug image. The secondary
 * constructor maps an integer status code to the enum, then stores the image.
 */
package io.gallero.hicscanner.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthInsuranceCardRecognitionResult(
        @JvmField val fields: List<HealthInsuranceCardField>,
        @JvmField val status: HealthInsuranceCardDetectionStatus
) : Parcelable {
    /**
     * Declared outside the primary constructor and ignored on parcel, so it is lost after
     * parcelling and left out of equals, hashCode and copy.
     */
    @IgnoredOnParcel
    var debugImage: Bitmap? = null
    constructor(fields: List<HealthInsuranceCardField>, status: Int, debugImage: Bitmap?) : this(fields, status.healthInsuranceCardDetectionStatusFromInt()) {
        this.debugImage = debugImage
    }

    companion object {
        // Maps a native status code; unknown codes count as failed detection.
        @JvmStatic
        private fun Int.healthInsuranceCardDetectionStatusFromInt() = when (this) {
            0 -> HealthInsuranceCardDetectionStatus.SUCCESS
            1 -> HealthInsuranceCardDetectionStatus.FAILED_DETECTION
            2 -> HealthInsuranceCardDetectionStatus.FAILED_VALIDATION
            else -> HealthInsuranceCardDetectionStatus.FAILED_DETECTION
        }
    }
}
