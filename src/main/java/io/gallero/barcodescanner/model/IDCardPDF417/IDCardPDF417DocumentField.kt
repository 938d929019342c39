/*
 * Parcelable pair of a field type and its text; the type is nullable and the value defaults to
 * empty.
 */
package io.gallero.barcodescanner.model.IDCardPDF417

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IDCardPDF417DocumentField(
    @JvmField var type: IDCardPDF417DocumentFieldType? = null,
    @JvmField var value: String = ""
) : Parcelable
