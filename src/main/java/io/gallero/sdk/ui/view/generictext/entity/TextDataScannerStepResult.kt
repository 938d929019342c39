/*
 * Parcelable value holding one scanning step's tag, recognized text and confidence score.
 */
package io.gallero.sdk.ui.view.generictext.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextDataScannerStepResult(
    val tag: String,
    val text: String,
    val confidence: Double
) : Parcelable
