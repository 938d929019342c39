package io.gallero.genericdocument.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling from the constructor properties, text then confidence.
 */
@Parcelize
data class OcrResult(
    /**
     * The OCR result of the field.
     */
    val text: String,
    /**
     * The OCR confidence of the field.
     */
    val confidence: Float
) : Parcelable
