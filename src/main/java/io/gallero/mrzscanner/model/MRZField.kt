package io.gallero.mrzscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recognized field of a machine readable zone.
 */
@Parcelize
data class MRZField(
        @JvmField var value: String,
        @JvmField var averageRecognitionConfidence: Double,
        @JvmField var name: MRZFieldName
) : Parcelable
