/*
 * Parcelable vCard result that holds its fields as strings and is tagged with the format "VCard".
 */
package io.gallero.barcodescanner.model.VCard

import io.gallero.barcodescanner.model.BarCodeFormattedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class VCardDocument(
    @JvmField var fields: List<String> = emptyList()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {
    companion object {
        const val DOCUMENT_FORMAT = "VCard"
    }
}
