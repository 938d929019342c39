/*
 * Parcelable type-and-value pair whose type is non-null and defaults to ServiceTag, with the value
 * defaulting to an empty string.
 */
package io.gallero.barcodescanner.model.SEPA

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SEPADocumentField(
    @JvmField var type: SEPADocumentFieldType = SEPADocumentFieldType.ServiceTag,
    @JvmField var value: String = ""
) : Parcelable
