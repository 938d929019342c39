/*
 * Parcelable pair of recognized text and its confidence score, so results can pass between Android
 * components.
 */
package io.gallero.mrzscanner.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MRZTextRecognitionResult(
        @JvmField var recognizedString: String,
        @JvmField var confidenceValue: Double
) : Parcelable
