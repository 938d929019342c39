package io.gallero.mrzscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The machine readable zone read from a camera frame: whether it was recognized (all check digits
 * valid) and its fields.
 */
@Parcelize
data class MRZRecognitionResult(
        @JvmField var recognitionSuccessful: Boolean,
        @JvmField var fields: List<MRZField>
) : Parcelable
