package io.gallero.sdk.ui.view.idcard.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Text field entity
 * @param [text] - scanned text
 * @param [confidence] - field confidence
 */
@Parcelize
data class IdCardTextFieldResult(
    val text: String,
    val confidence: Float
) : Parcelable
