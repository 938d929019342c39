/*
 * Parcelable recognition result holding the raw text, its confidence, the per-word boxes and the
 * validation outcome.
 */
package io.gallero.sdk.generictext

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericTextRecognitionResult(
        val rawText: String,
        val confidenceValue: Double,
        val wordBoxes: List<GenericTextWordBox>,
        val validationSuccessful: Boolean
) : Parcelable
