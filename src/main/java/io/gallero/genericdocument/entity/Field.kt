/*
 * Parcelable OCR field record: a type descriptor plus an optional value, image and validation
 * status.
 */
package io.gallero.genericdocument.entity

import android.graphics.Bitmap
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Field(val type: Type, val value: OcrResult?, val image: Bitmap?, val validationStatus: ValidationStatus?) : Parcelable {

    /**
     * Holds three name forms and an optional common type.
     */
    @Parcelize
    data class Type(val name: String, val fullName: String, val normalizedName: String, val commonType: CommonFieldType?) : Parcelable
}
